/*
 * Downloads a tax receipt PDF to external storage. prepare stores the date range and the patient
 * and pharmacy keys. buildUseCaseObservable checks the keys and asks PharmacyApi for the receipt,
 * and download copies the response body into a file and emits that File. A failed write is emitted
 * as an error rather than thrown.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import android.os.Environment;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.Closeables;
import co.renrorio.mckesson.data.interactor.UseCase;

import com.google.common.base.Preconditions;
import com.google.common.io.Files;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

import rx.Observable;

public class GetTaxReceiptUseCase extends UseCase<File> {

    private String filePath;
    private String dateFrom;
    private String dateTo;
    private String patientKey;
    private String pharmacyKey;

    private final PharmacyApi pharmacyApi;

    public GetTaxReceiptUseCase(
            PharmacyApi pharmacyApi,
            PostExecutionThread postExecutionThread,
            ThreadExecutor threadExecutor)
    {
        super(threadExecutor, postExecutionThread);
        this.pharmacyApi = pharmacyApi;
    }

    /**
     * Every argument must be non-null, otherwise a NullPointerException with the given message is
     * thrown. Fields assigned before a failing check keep their new values.
     */
    public GetTaxReceiptUseCase prepare(
            String filePath,
            String dateFrom,
            String dateTo,
            String patientKey,
            String pharmacyKey)
    {
        this.filePath = Preconditions.checkNotNull(filePath, "filePath must be set.");
        this.dateFrom = Preconditions.checkNotNull(dateFrom, "dateFrom must be set.");
        this.dateTo = Preconditions.checkNotNull(dateTo, "dateTo must be set.");
        this.patientKey = Preconditions.checkNotNull(patientKey, "Patient key must be set.");
        this.pharmacyKey = Preconditions.checkNotNull(pharmacyKey, "Pharmacy key must be set.");
        return this;
    }

    @Override
    public Observable<File> buildUseCaseObservable() {
        // prepare assigns pharmacyKey last, so a non-null pharmacyKey means the dates and the
        // patient key were set too.
        Preconditions.checkState(pharmacyKey != null,
                "Pharmacy key must be set, did you forget to call prepare?.");
        Preconditions.checkState(patientKey != null,
                "Patient key must be set, did you forget to call prepare?");

        return pharmacyApi.fetchTaxReceipt(patientKey, pharmacyKey, dateFrom, dateTo)
                .flatMap(this::download);
    }

    private Observable<File> download(ResponseBody body) {
        // The file name is fixed, so each download replaces the previous receipt at the same path.
        File receipt = new File(Environment.getExternalStorageDirectory(), "taxreceipt.pdf");
        try {
            receipt.createNewFile();
        } catch (Exception e) {
            // Just try the download, if the file exists we won't have exceptions.
        }

        InputStream in = null;
        try {
            in = body.byteStream();
            // A ByteSink opened without append mode truncates the file first, so bytes left from a
            // longer earlier receipt do not remain.
            Files.asByteSink(receipt).writeFrom(in);
        } catch (Exception e) {
            return Observable.error(e);
        } finally {
            // Runs on success and on failure, releasing the stream and the body before the File or
            // the error is returned.
            Closeables.closeQuietly(in);
            body.close();
        }
        return Observable.just(receipt);
    }
}
