/*
 * Opens the url extra in a WebView under a header that shows the title extra. onCreate sends the
 * app's language code as an Accept-Language request header, fits the page to the screen width and
 * logs the address. A WebChromeClient shows a loading dialog while progress is below 100 and hides
 * it at 100. The dialog is created once, reused across loads and dismissed in onDestroy.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.information;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.data.bridge.LanguageProvider;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Shows a website in a WebView
 */
public class PharmacyLicenseActivity extends SimpleActivity {

    /**
     * Both fields come from the required url and title extras. configureHeader and onCreate read
     * them, so they must be filled before either of those runs.
     */
    public String url;
    public String title;

    @BindView(R.id.webview) WebView webView;

    @Inject LanguageProvider languageProvider;

    /**
     * Built lazily on the first progress update below 100 and kept for later loads;
     * hideProgressDialog only hides it.
     */
    private ProgressDialog dialog;

    @Override protected void configureHeader(Header header) {
        header.title(title);
    }

    @Override protected int getLayout() {
        return R.layout.activity_webview;
    }

    @Override protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override protected ConnectedComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        return DaggerConnectedComponent.builder().applicationComponent(applicationComponent).activityModule(activityModule).connectedModule(new ConnectedModule()).build();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // webView and languageProvider are used right after this call, so binding and injection
        // must be done by the time super.onCreate returns.
        super.onCreate(savedInstanceState);

        //We need to set the webview client to avoid the default browser
        //popup to open
        webView.setWebViewClient(new WebViewClient());
        //enabling image loading - true by default
        webView.getSettings().setLoadsImagesAutomatically(true);
        //allows execution of the JavaScript within the WebView.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress < 100) {
                    displayProgressDialog();
                } else {
                    hideProgressDialog();
                }
            }
        });

        Map<String, String> options = new HashMap<>();
        // The language code is sent as an Accept-Language request header through the map passed to
        // loadUrl below, not placed in the URL.
        options.put("Accept-Language", languageProvider.getLanguage().getCode());
        // With overview mode and a wide viewport, the page lays out at its own declared width and
        // starts zoomed out to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.loadUrl(url, options);
        Timber.d("Opening %s", url);
    }

    private void displayProgressDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(PharmacyLicenseActivity.this);
            dialog.setTitle(R.string.dialog_loading_title);
            dialog.setMessage(getString(R.string.dialog_loading_message));
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    private void hideProgressDialog() {
        // Progress can reach 100 before any lower value was reported, in which case no dialog
        // exists yet.
        if (dialog == null) return;
        dialog.hide();
    }

    @Override protected void onDestroy() {
        if (dialog != null) {
            // Unlike hide, dismiss removes the dialog window so it does not outlive the activity.
            dialog.dismiss();
        }
        super.onDestroy();
    }

}
