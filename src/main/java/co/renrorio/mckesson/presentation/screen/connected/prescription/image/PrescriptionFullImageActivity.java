/*
 * Shows the image found at the url extra in a full-screen ImageView, with a back button in the
 * header. inject takes the app's OkHttpClient from the application component, and onCreate builds
 * a separate Picasso instance on that client and starts the load. onCreate needs both url and
 * okHttpClient to be set by the time super.onCreate returns. onDestroy shuts that Picasso instance
 * down.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.image;

import android.os.Bundle;
import android.widget.ImageView;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;

/**
 * Shows the photo of a filled prescription, from the history details, over the whole screen.
 */
public class PrescriptionFullImageActivity extends BaseActivity<ConnectedComponent> {

    /**
     * Filled from the "url" extra by the extra injector.
     */
    String url;

    /**
     * The image is served by the pharmacy API, so it is downloaded with the app's client, which
     * adds the session headers.
     */
    private OkHttpClient okHttpClient;

    /**
     * This is a separate instance rather than the shared singleton, because shutdown() is called
     * on it in onDestroy.
     */
    private Picasso picasso;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findViewById below depends on the layout from getLayout already being set, and Picasso
        // depends on okHttpClient already being injected.
        super.onCreate(savedInstanceState);

        ImageView imageView = findViewById(R.id.prescription_full_image);
        // OkHttp3Downloader sends every image request through the given client.
        picasso = new Picasso.Builder(this)
                .downloader(new OkHttp3Downloader(okHttpClient))
                .build();
        // Loading is asynchronous, and the ImageView stays empty until the download finishes.
        picasso.load(url)
                .into(imageView);
    }

    @Override
    protected void onDestroy() {
        // The null check and the reset make shutdown run at most once.
        if (picasso != null) {
            picasso.shutdown();
            picasso = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_prescription_full_image;
    }

    @Override
    protected void configureHeader(Header header) {
        // Back simply finishes this activity and returns to the screen that opened it.
        header.leftButton(R.string.back, this::finish);
    }

    @Override
    protected ConnectedComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        // A fresh ConnectedModule is created for each activity instance.
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(new ConnectedModule())
                .build();
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
        // The client is fetched from the component here and is not field-injected, so it is
        // available before onCreate builds Picasso.
        okHttpClient = applicationComponent.okHttpClient();
    }
}
