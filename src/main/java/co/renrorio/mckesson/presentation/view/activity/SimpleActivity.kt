package co.renrorio.mckesson.presentation.view.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import co.renrorio.mckesson.presentation.AndroidApplication
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.navigation.IntentBuilder
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.delegate.LoyaltyCardViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.NavigationViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import com.f2prateek.dart.Dart
import com.guardianpharmacy.android.R
import javax.inject.Inject
import timber.log.Timber

/**
 * Base activity for screens that are not meant to be presented.
 */
abstract class SimpleActivity : AppCompatActivity() {

    @JvmField
    @BindView(R.id.header)
    var header: Header? = null

    private lateinit var loyaltyCardViewDelegate: LoyaltyCardViewDelegate

    private lateinit var navigationDelegate: NavigationViewDelegate

    private val viewDelegates: ArrayList<ViewDelegate> = ArrayList()
    private lateinit var unbinder: Unbinder

    private var screenName: String? = null

    /**
     * screenName is private and never assigned here, so this returns null unless overridden, and
     * trackScreen then sends nothing.
     */
    protected open fun getScreenName(): String? = screenName

    @Inject lateinit var eventTracker: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        timber().d("Creating.")

        // Extras and injection are done before super.onCreate, so fields are filled before
        // fragments are restored inside it.
        initializeDart()
        initializeInjector()
        initializeAdMob()
        super.onCreate(savedInstanceState)

        setContentView(getLayout())

        // Binding needs setContentView to have inflated the views first.
        initializeButterKnife()
        initializeHeader()
        @Suppress("LeakingThis")
        initializeViewDelegate()

        trackScreen()

        // Delegates learn the view is created only after the header, delegate list and screen
        // tracking are set up.
        ViewDelegate.notifyOnViewCreated(this, viewDelegates)
    }

    protected fun trackScreen() {
        getScreenName()?.also { eventTracker.trackScreen(it) }
    }

    private fun initializeButterKnife() {
        unbinder = ButterKnife.bind(this)
    }

    private fun initializeDart() {
        Dart.inject(this)
    }

    private fun initializeHeader() {
        this.header?.run { configureHeader(this) }
    }

    private fun initializeViewDelegate() {
        with(viewDelegates) {
            navigationDelegate = NavigationViewDelegate()
            // Both delegates are always created, so the lateinit fields are set. The loyalty
            // delegate gets lifecycle callbacks only when shouldShowCardActivity() is true.
            loyaltyCardViewDelegate = LoyaltyCardViewDelegate(navigationDelegate)

            add(navigationDelegate)

            if (shouldShowCardActivity()) {
                add(loyaltyCardViewDelegate)
            }
        }
    }

    protected fun navigate(intentBuilder: IntentBuilder) {
        // Valid only after onCreate; before that navigationDelegate is uninitialized and access
        // throws.
        navigationDelegate.navigate(intentBuilder, false)
    }

    private fun initializeInjector() {
        // Throws if the application has not yet built its component.
        val applicationComponent = (application as AndroidApplication).applicationComponent!!
        // Used by subclasses to inject their variables / fields
        inject(applicationComponent)
        // Used by subclasses to populate the dependency graph
        createComponent(applicationComponent, ActivityModule(this))
    }

    override fun onDestroy() {
        timber().d("Destroying.")

        unbinder.unbind()

        ViewDelegate.notifyOnViewDestroyed(viewDelegates)
        ViewDelegate.notifyOnDestroy(viewDelegates)

        // Clearing the list stops any later lifecycle call from reaching destroyed delegates.
        viewDelegates.clear()

        super.onDestroy()
    }

    override fun onPause() {
        timber().d("Pausing.")

        // Delegates pause before super.onPause and resume after super.onResume, mirroring each
        // other.
        ViewDelegate.notifyOnPause(viewDelegates)

        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        timber().d("Resuming fragments.")

        ViewDelegate.notifyOnResumeFragments(viewDelegates)
    }

    override fun onResume() {
        super.onResume()
        timber().d("Resuming.")

        ViewDelegate.notifyOnResume(viewDelegates)
    }

    /**
     * The tag uses the runtime subclass name, so logs show which screen emitted them.
     */
    private fun timber() = Timber.tag(javaClass.simpleName)

    /**
     * Override to perform any custom action on the header, such as setting the title
     *
     * @param header The header for the screen
     */
    protected open fun configureHeader(header: Header) {
        // nothing
    }

    /**
     * @return The layout id to use for the screen
     */
    @LayoutRes
    protected abstract fun getLayout(): Int

    /**
     * Override to populate the subclass's dependency graph
     *
     * @param applicationComponent The parent of the components
     * @param activityModule       The parent of the modules
     * @return A [ConnectedComponent] used to populate the dependency graph
     */
    protected abstract fun createComponent(applicationComponent: ApplicationComponent,
                                           activityModule: ActivityModule): ConnectedComponent

    /**
     * Override to perform any injection into the parent of the subclass components
     * @param applicationComponent The parent of all components down the chain
     */
    protected open fun inject(applicationComponent: ApplicationComponent) {
        // nothing by default
    }

    /**
     * Used to initialize AdMob library
     */
    private fun initializeAdMob() {
    }

    protected open fun shouldShowCardActivity() = true
}
