/*
 * Shows a pharmacy flyer page in a WebView. onCreate turns the flyerUrl extra into a full address
 * by formatting it with a fixed service host, the store code and the current language code, then
 * loads it. While the page loads, a WebChromeClient shows a loading dialog until progress reaches
 * 100. The dialog is created once, hidden between loads and dismissed in onDestroy.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer;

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

public class PharmacyFlyerActivity extends SimpleActivity {

    @BindView(R.id.flyer_webview)
    WebView webView;
    /**
     * Both fields are filled from the required intent extras and must be set before onCreate,
     * which builds the URL from them.
     */
    public String storeCode;
    public String flyerUrl;

    /**
     * Built lazily on the first progress update below 100 and reused afterwards;
     * hideProgressDialog only hides it.
     */
    private ProgressDialog dialog;

    @Inject
    LanguageProvider languageProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // webView and languageProvider are used right after this call, so binding and injection
        // must be done by the time it returns.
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

        // flyerUrl is the format pattern here: the host, store code and language code are passed
        // in that order to fill its placeholders, and String.format ignores any argument the
        // pattern does not use.
        webView.loadUrl(String.format(flyerUrl, "https://flyer-service.example", storeCode, languageProvider.getLanguage().getCode()));
    }

    @Override protected void configureHeader(Header header) {
        header.title(getString(R.string.pharmacy_promo));
    }

    @Override protected int getLayout() {
        return R.layout.activity_pharmacy_flyer;
    }

    @Override protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override protected ConnectedComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        return DaggerConnectedComponent.builder().applicationComponent(applicationComponent).activityModule(activityModule).connectedModule(new ConnectedModule()).build();
    }

    @Override
    protected void onDestroy() {
        // Unlike the hide in hideProgressDialog, dismiss removes the dialog window so it does not
        // outlive the activity; the field is then cleared.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    private void displayProgressDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(PharmacyFlyerActivity.this);
            dialog.setTitle(R.string.dialog_loading_title);
            dialog.setMessage(getString(R.string.dialog_loading_message));
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    private void hideProgressDialog() {
        // Progress can report 100 before any lower value, in which case no dialog exists yet.
        if (dialog == null) return;
        dialog.hide();
    }
}
