package co.renrorio.mckesson.data.interactor.pharmacy;

import android.os.Environment;

import co.renrorio.mckesson.data.bridge.LanguageProvider;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;

import com.google.common.base.Preconditions;
import com.google.common.io.Closeables;
import com.google.common.io.Files;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;

import timber.log.Timber;

/**
 * Use case that downloads a poster PDF locally. The url must be set using
 * setUrl and the local filename must be set in setFileName.
 */
public class DownloadPosterPdfUseCase extends UseCase<File> {

    private LanguageProvider languageProvider;
    private String url;
    private String fileName;

    public DownloadPosterPdfUseCase(
            PostExecutionThread postExecutionThread,
            ThreadExecutor threadExecutor,
            LanguageProvider languageProvider) {
        super(threadExecutor, postExecutionThread);
        this.languageProvider = languageProvider;
    }

    /**
     * Set the url of the poster PDF.
     *
     * @param url The url
     * @return This DownloadPosterPdfUseCase object.
     */
    public DownloadPosterPdfUseCase setUrl(String url) {
        this.url = Preconditions.checkNotNull(url, "Url must be set.");
        return this;
    }

    /**
     * Set the local filename of the downloaded poster pdf.
     *
     * @param fileName The filename
     * @return This DownloadPosterPdfUseCase object.
     */
    public DownloadPosterPdfUseCase setFileName(String fileName) {
        this.fileName = Preconditions.checkNotNull(fileName, "Filename must be set.");
        return this;
    }

    @Override
    protected Observable<File> buildUseCaseObservable() {
        Preconditions.checkState(fileName != null, "Filename must be set, did you forget to call setFileName?");
        Preconditions.checkState(url != null, "Url password must be set, did you forget to call setUrl?");
        return Observable.fromCallable(this::downloadFile);
    }

    /**
     * Download the PDF file locally. The url and filename must be set before calling the use case.
     *
     * @return The downloaded file.
     * @throws Exception If the download fails.
     */
    public File downloadFile() throws Exception {
        File posterFile = new File(Environment.getExternalStorageDirectory(), fileName);
        try {
            downloadFile(posterFile);
            return posterFile;
        } catch (Exception e) {
            Timber.e(e, "Downloading pdf failed.");
            throw e;
        }
    }

    private void downloadFile(File destination) throws Exception {
        URL url = new URL(this.url);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("Accept-Language", languageProvider.getLanguage().getCode());
        connection.setRequestProperty("Content-type", "application/pdf");
        connection.connect();

        Timber.d("Downloading file from [%s].", this.url);

        InputStream input = null;
        try {
            input = connection.getInputStream();
            Files.asByteSink(destination).writeFrom(input);
        } catch (Exception e) {
            Closeables.closeQuietly(input);
            throw e;
        } finally {
            Closeables.closeQuietly(input);
            connection.disconnect();
        }

    }
}
