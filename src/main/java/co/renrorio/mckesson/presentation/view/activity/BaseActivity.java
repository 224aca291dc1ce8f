/*
 * Provides the shared base for activities in the app. onCreate fills extras with Dart, builds the
 * DI component, inflates the layout, binds views with ButterKnife, configures the optional header
 * and creates the view delegates, which then receive every later lifecycle callback. While the
 * activity is resumed and sensitive to session changes, it subscribes to session expiration and
 * opens the password prompt on each emission; onPause drops that subscription. Errors, toasts and
 * navigation go through the delegates, and the fragment helpers replace whatever fragment a
 * container holds.
 */
package co.renrorio.mckesson.presentation.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.renrorio.mckesson.data.exception.ErrorBundle;
import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.presentation.AndroidApplication;
import co.renrorio.mckesson.presentation.internal.di.HasComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ActivityComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.navigation.IntentBuilder;
import co.renrorio.mckesson.presentation.view.delegate.ErrorDisplayViewDelegate;
import co.renrorio.mckesson.presentation.view.delegate.LoyaltyCardViewDelegate;
import co.renrorio.mckesson.presentation.view.delegate.NavigationViewDelegate;
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate;
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.f2prateek.dart.Dart;
import com.google.common.base.Preconditions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.guardianpharmacy.android.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

import timber.log.Timber;

/**
 * Base {@link android.app.Activity} class for every Activity in this application.
 */
public abstract class BaseActivity<C extends ActivityComponent> extends AppCompatActivity implements HasComponent<C> {

    /**
     * Set when views are bound in onCreate and released in onDestroy, so onDestroy assumes
     * onCreate got as far as binding.
     */
    private Unbinder unbinder;

    /**
     * Must be non-null before onResume while session sensitivity is on, because
     * listenToSessionTimeOut calls observe() on it.
     */
    @Inject
    SessionExpirationNotifier sessionExpirationNotifier;

    /**
     * Optional binding: stays null when the layout has no R.id.header view.
     */
    @BindView(R.id.header)
    public Header header;

    /**
     * Replaced by a new subscription on each onResume and unsubscribed in the following onPause.
     */
    private Subscription sessionManagerSubscription;

    /**
     * Throws NullPointerException with this message when the layout has no header, so call it only
     * after onCreate has bound views.
     */
    protected Header getHeader() {
        return Preconditions.checkNotNull(header, "Header must be set.");
    }

    /**
     * Both onResume and onPause read this to pair subscribe and unsubscribe, so keep it unchanged
     * between a resume and the next pause.
     */
    private boolean sensitiveToSessionChanges = true;

    /**
     * Filled by initializeViewDelegate and emptied in onDestroy; every delegate notification walks
     * it in insertion order.
     */
    private final List<ViewDelegate> viewDelegates = new ArrayList();

    private ErrorDisplayViewDelegate errorDisplayViewDelegate;
    private NavigationViewDelegate navigationDelegate;
    private LoyaltyCardViewDelegate loyaltyCardViewDelegate;

    /**
     * Built in initializeInjector and null until onCreate runs.
     */
    private C component;


    //region Activity Lifecycle Methods

    protected abstract C createComponent(ApplicationComponent appScopeComponent, ActivityModule module);

    /**
     * Called with the application component just before createComponent; the default does nothing.
     */
    protected void inject(ApplicationComponent component) {

    }

    /**
     * Called only when the layout supplied a header.
     */
    protected void configureHeader(@NotNull Header header) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in a fixed order: extras and the component are set up before
        // super.onCreate, which may restore fragments that ask for getComponent, and the layout is
        // set before ButterKnife looks up its views.
        timber().d("Creating.");

        // Hide non-system overlay windows drawn over this activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // setHideOverlayWindows exists only from API 31 (S), so older devices skip it.
            getWindow().setHideOverlayWindows(true);
        }

        bootstrapActivity();
        initializeAdMob();
        super.onCreate(savedInstanceState);

        setContentView(getLayout());

        initializeButterknife();
        initializeHeader();
        // Delegates are created after views are bound so that notifyOnViewCreated sees a complete
        // layout.
        initializeViewDelegate(viewDelegates);

        ViewDelegate.Companion.notifyOnViewCreated(this, viewDelegates);
        // For crashlytics
        FirebaseCrashlytics.getInstance().setCustomKey("current_class", this.getClass().getSimpleName());
    }

    private void listenToSessionTimeOut() {
        // The emitted value is ignored: every emission navigates to the password prompt, and
        // REORDER_TO_FRONT brings an existing instance of that activity forward instead of
        // stacking a new one.
        sessionManagerSubscription = sessionExpirationNotifier.observe().subscribe(isSessionExpired -> {
            navigate(state -> {
                Intent intent = state.gotoPromptPasswordActivity().build();
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                return intent;
            });
        });
    }

    @SuppressLint("ResourceType")
    private void bootstrapActivity() {
        initializeDart();
        // Runs after Dart.inject, so injection sees the extras already set.
        initializeInjector();
    }

    private void initializeButterknife() {
        unbinder = ButterKnife.bind(this);
    }

    private void initializeHeader() {
        if (header != null) {
            configureHeader(header);
        }
    }

    /**
     * Clears the list first so that repeated calls do not duplicate delegates; the loyalty card
     * delegate shares the navigation delegate, and the registration order (error, navigation,
     * loyalty) is the order of notification.
     */
    protected void initializeViewDelegate(@NotNull List<ViewDelegate> viewDelegates) {
        this.errorDisplayViewDelegate = new ErrorDisplayViewDelegate();
        this.navigationDelegate = new NavigationViewDelegate();
        this.loyaltyCardViewDelegate = new LoyaltyCardViewDelegate(this.navigationDelegate);

        viewDelegates.clear();
        viewDelegates.add(this.errorDisplayViewDelegate);
        viewDelegates.add(navigationDelegate);
        if (shouldShowCardActivity()) {
            viewDelegates.add(loyaltyCardViewDelegate);
        }

    }

    protected boolean shouldShowCardActivity() {
        // Subclasses return false to keep the loyalty card delegate out of lifecycle
        // notifications; it is still constructed.
        return true;
    }

    private void initializeDart() {
        Dart.inject(this);
    }

    private void initializeInjector() {
        // Assumes the Application is an AndroidApplication; any other type throws
        // ClassCastException.
        final ApplicationComponent applicationComponent = ((AndroidApplication) getApplication()).getApplicationComponent();
        inject(applicationComponent);
        this.component = createComponent(applicationComponent, new ActivityModule(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        timber().d("Starting.");
    }

    @Override
    protected void onStop() {
        timber().d("Stopping.");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        timber().d("Destroying.");
        // Nulls the header; a second unbind throws IllegalStateException.
        unbinder.unbind();
        ViewDelegate.Companion.notifyOnViewDestroyed(viewDelegates);
        ViewDelegate.Companion.notifyOnDestroy(viewDelegates);
        // Emptied after the destroy notifications so that no delegate is notified again.
        viewDelegates.clear();
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        timber().d("Restarting.");

        if (this.getSupportFragmentManager() == null) {
            return;
        }

        List<Fragment> fragments = this.getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }

        // Only BaseFragment instances are refreshed when the activity returns from being stopped;
        // other fragments are skipped.
        for (final Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) fragment;
                baseFragment.onRefresh();
            }
        }
    }

    @Override
    protected void onPause() {
        timber().d("Pausing.");

        // Delegates are paused before the subscription is dropped and before super.onPause.
        ViewDelegate.Companion.notifyOnPause(viewDelegates);
        if (sensitiveToSessionChanges) {
            // Stops the password prompt from being triggered while the activity is not in the
            // foreground.
            sessionManagerSubscription.unsubscribe();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sensitiveToSessionChanges) {
            // Subscribes after super.onResume, so a session expiry arriving now navigates from a
            // resumed activity.
            listenToSessionTimeOut();
        }

        timber().d("Resuming.");
        ViewDelegate.Companion.notifyOnResume(viewDelegates);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        ViewDelegate.Companion.notifyOnResumeFragments(viewDelegates);
    }

    protected int getLayout() {
        // Default layout; subclasses that override it may omit R.id.header, since the header is
        // optional.
        return R.layout.activity_layout;
    }

    //endregion

    //region Fragment Methods

    /**
     * Starts a particular fragment as the main one for this activity.
     *
     * @param containerViewId     the id of the container.
     * @param fragment            the fragment to be started.
     * @param fragmentName        the name of the fragment.
     * @param includeTransaction  whether the removal of a previous fragment is added to the back stack.
     * @param allowStateLoss      is state loss allowed.
     */
    protected void addFragment(Integer containerViewId, Fragment fragment, String fragmentName, boolean includeTransaction, boolean allowStateLoss) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // A back stack entry is added only when the container already held a fragment: on an empty
        // container with includeTransaction true, no entry is recorded.
        Fragment possibleReplacee = fragmentManager.findFragmentById(containerViewId);

        if (possibleReplacee != null) {
            transaction.remove(possibleReplacee);
            if (includeTransaction) {
                transaction.addToBackStack(fragmentName);
            }
        }
        transaction.add(containerViewId, fragment, fragmentName);
        if (allowStateLoss) {
            // Lets the commit go through after state has been saved, where commit() would throw
            // IllegalStateException.
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    protected void addFragment(Integer containerViewId, Fragment fragment, String fragmentName, boolean includeTransaction) {
        // State loss is not allowed by default.
        addFragment(containerViewId, fragment, fragmentName, includeTransaction, false);
    }

    protected void addFragment(Integer containerViewId, Fragment fragment, String fragmentName) {
        // No back stack entry by default.
        addFragment(containerViewId, fragment, fragmentName, false);
    }

    protected Fragment findFragmentByTag(String fragmentName) {
        return this.getSupportFragmentManager().findFragmentByTag(fragmentName);
    }

    //endregion

    //region View Interface

    public void showError(ErrorBundle error) {
        // errorDisplayViewDelegate is null until onCreate has created the delegates.
        this.errorDisplayViewDelegate.showError(error);
    }

    public void showToastMessage(@StringRes int resourceId, Object... args) {
        this.errorDisplayViewDelegate.showToastMessage(resourceId, args);
    }

    //endregion

    //region DI

    @Override
    public C getComponent() {
        return this.component;
    }

    public void navigate(IntentBuilder intentBuilderFactory, boolean isFinish) {
        // isFinish is passed to the navigation delegate unchanged.
        this.navigationDelegate.navigate(intentBuilderFactory, isFinish);
    }

    public void navigate(IntentBuilder intentBuilderFactory) {
        // Same as navigate(builder, false).
        this.navigationDelegate.navigate(intentBuilderFactory, false);
    }

    private void initializeAdMob() {
    }

    //endregion

    //region Logging


    private Timber.Tree timber() {
        // Tags log lines with the concrete subclass name.
        return Timber.tag(this.getClass().getSimpleName());
    }

    //endregion

    /**
     *
     * @param sensitive Shall the Activity be sensitive to session changes, i.e. listen to session
     *                  expiration while resumed?
     */
    protected void sensitiveToSessionChanges(boolean sensitive) {
        // Takes effect at the next onResume, so set it before the activity resumes.
        this.sensitiveToSessionChanges = sensitive;
    }


}
