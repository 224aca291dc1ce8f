package co.renrorio.mckesson.presentation.view.delegate;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.navigation.IntentBuilder;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Starts activities from Henson intent builders, silently doing nothing when the activity is gone
 * or finishing.
 */
public class NavigationViewDelegate extends ViewDelegate {

    /**
     * Start a new Activity by building the passed builder.
     *
     * @param builder Intent builder
     * @param clearTop If the previous activity found in the history stack must be brought to front (removes all
     *                 intervening activities) in a new task.
     */
    public void navigate(IntentBuilder builder, boolean clearTop) {
        if (!canNavigate()) {
            return;
        }

        final Intent intent = buildIntent(builder);
        if (clearTop) {
            // Both flags are needed: CLEAR_TOP removes activities above an existing instance of
            // the target, and NEW_TASK starts it as a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // The logged name comes from the built intent's target component.
        Timber.d("Navigating to [%s].", intent.getComponent().getShortClassName());

        getActivity().startActivity(intent);
    }

    /**
     * Starts a new Activity by building the passed builder and delivers callback result once this new Activity is
     * finished.
     *
     * @param requestCode request code used to start the activity
     * @param builder {@link IntentBuilder} applied to {@link Henson}
     */
    public void navigateForResult(int requestCode, IntentBuilder builder) {
        navigateForResult((intent) -> getActivity().startActivityForResult(intent, requestCode), requestCode, builder);
    }

    /**
     * @see #navigateForResult(int, IntentBuilder)
     */
    public void navigateForResult(Fragment fragment, int requestCode, IntentBuilder builder) {
        navigateForResult((intent) -> fragment.startActivityForResult(intent, requestCode), requestCode, builder);
    }

    /**
     * The start call is passed in so the activity and fragment variants share one guard and log;
     * results go to whoever started the activity.
     */
    private void navigateForResult(Action1<Intent> startActivityForResult, int requestCode, IntentBuilder builder) {
        if (!canNavigate()) {
            return;
        }

        final Intent intent = buildIntent(builder);
        Timber.d("Navigating for result to [%s] with request code [%d].",
                intent.getComponent().getShortClassName(),
                requestCode);

        startActivityForResult.call(intent);
    }

    private boolean canNavigate() {
        // The null check must come first; isActivityDestroyed and isFinishing dereference
        // getActivity().
        if (getActivity() == null || isActivityDestroyed() || getActivity().isFinishing()) {
            Timber.d("Unable to navigate has getActivity is either null or destroyed.");
            return false;
        }

        return true;
    }

    private boolean isActivityDestroyed() {
        return getActivity().isDestroyed();
    }

    private Intent buildIntent(IntentBuilder builder) {
        return builder.build(Henson.with(getActivity()));
    }
}
