package co.renrorio.mckesson.presentation.view.delegate;

import android.app.ProgressDialog;

import com.guardianpharmacy.android.R;

import timber.log.Timber;

/**
 * Keeps one progress dialog per view and remembers whether it should be visible, so a pause/resume
 * cycle restores it.
 */
public class LoadingViewDelegate extends ViewDelegate {

    private String loadingTag;
    private ProgressDialog loadingDialog;
    private ProgressDialogConfigurator progressDialogConfigurator;
    private boolean isLoadingDisplayed;

    public LoadingViewDelegate(ProgressDialogConfigurator progressDialogConfigurator) {
        this.progressDialogConfigurator = progressDialogConfigurator;
    }

    /**
     * Display progress dialog.
     *
     * @see #showLoading(String)
     */
    public void showLoading() {
        showLoading(null);
    }

    /**
     * Shows a progress dialog using the underlying {@link #progressDialogConfigurator} to configure the
     * progress dialog for a given tag. If the tag is null, the delegate will configure the dialog using
     * the "default" tag.
     * <p>
     * After calling this method, the dialog can be hidden by {@link #hideLoading()}. The state of the dialog
     * is also kept during pause in order to show the dialog again on resume if it was previously shown.
     * <p>
     * This method can be called many times with the same or other parameters. Note that multiple calls can
     * change the characteristics of the dialog depending on the underlying {@link #progressDialogConfigurator}.
     * The delegate reuses the same dialog instance between calls.
     * <p>
     * When the view is destroyed, this delegate releases the {@link #loadingDialog} instance to avoid any
     * leaks. A new instance will be created and configured again via the {@link ProgressDialogConfigurator}.
     *
     * @param tag unique identifier
     */
    public void showLoading(String tag) {
        // The raw tag, null included, is stored before defaulting, so onResume calls back with
        // null and gets "default" again.
        setLoadingState(tag);

        tag = (tag == null) ? "default" : tag;

        // Created lazily: after onViewDestroyed the field is null and a fresh dialog is built for
        // the current activity.
        if (loadingDialog == null) {
            loadingDialog = createProgressDialog();
        }

        // Runs on every call, so a new tag can restyle the same dialog instance.
        progressDialogConfigurator.configure(tag, loadingDialog);
        loadingDialog.show();
    }

    /**
     * Dismisses the current displayed progress dialog if any.
     *
     * @see #showLoading(String)
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Clearing the state means a later onResume will not show the dialog again.
        unsetLoadingState();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isLoadingDisplayed) {
            Timber.d("Displaying a previously shown loading dialog.");
            showLoading(loadingTag);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The flag and tag are captured before dismissing and written back afterwards, so the
        // dialog stays marked as shown and onResume restores it.
        boolean isLoadingDisplayed = this.isLoadingDisplayed;
        String loadingTag = this.loadingTag;

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        setLoadingState(loadingTag, isLoadingDisplayed);
    }

    @Override
    public void onViewDestroyed() {
        // The reference is dropped before super so the dialog cannot outlive its activity; the
        // next showLoading rebuilds it.
        loadingDialog = null;
        super.onViewDestroyed();
    }

    private ProgressDialog createProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());

        progressDialog.setTitle(R.string.dialog_loading_title);
        progressDialog.setMessage(getActivity().getString(R.string.dialog_loading_message));
        // Touches outside do not close the dialog; only hideLoading or a pause dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);

        return progressDialog;
    }

    private void setLoadingState(String loadingTag) {
        setLoadingState(loadingTag, true);
    }

    private void setLoadingState(String loadingTag, boolean isLoadingDisplayed) {
        this.isLoadingDisplayed = isLoadingDisplayed;
        this.loadingTag = loadingTag;
    }

    private void unsetLoadingState() {
        this.isLoadingDisplayed = false;
        this.loadingTag = null;
    }

    public interface ProgressDialogConfigurator {
        void configure(String tag, ProgressDialog progressDialog);
    }
}
