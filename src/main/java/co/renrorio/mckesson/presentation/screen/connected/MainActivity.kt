package co.renrorio.mckesson.presentation.screen.connected

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.databinding.ActivityMainBinding
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget.MORE_OPTIONS
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget.PHARMACY
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget.PRESCRIPTIONS
import co.renrorio.mckesson.presentation.screen.anonymous.AnonymousFragment
import co.renrorio.mckesson.presentation.screen.connected.account.AccountFragment
import co.renrorio.mckesson.presentation.screen.connected.message.MessagesFragment
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.MoreOptionsFragment
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsFragment
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite.NoFavoritePharmacyFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsFragment
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardsFragment
import co.renrorio.mckesson.presentation.view.activity.PresentableBaseActivity
import co.renrorio.mckesson.presentation.view.delegate.LoadingViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate

import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.guardianpharmacy.android.R

import java.util.Stack

import javax.inject.Inject

import me.leolin.shortcutbadger.ShortcutBadger

import timber.log.Timber

/**
 * Hosts the connected main screen, keeping a stack of bottom-menu targets so that Back can return
 * to the previously chosen tab.
 */
class MainActivity : PresentableBaseActivity<ConnectedComponent, MainPresenter>(), MainView {

    @Inject
    @get:JvmName("mainPresenter")
    lateinit var presenter: MainPresenter
    /**
     * Exposed as a plain field so the extra injector can assign it directly. It stays null when
     * the launching intent carries no "mainMenuTarget" extra.
     */
    @JvmField
    var mainMenuTarget: MainMenuTarget? = null
    private lateinit var binding: ActivityMainBinding
    private lateinit var loadingViewDelegate: LoadingViewDelegate
    /**
     * Holds menu targets in the order they were opened. The top entry is the tab currently shown.
     */
    private lateinit var targetStack: Stack<MainMenuTarget>

    override fun getPresenter() = presenter

    override fun getLayout() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        // Must exist before the menu handler below can fire and before the dynamic-link result
        // selects a starting tab.
        this.targetStack = Stack()
        binding.mainMenu.setOnClickHandler { onMainMenuClicked(it) }

        setContentView(binding.root)
        // The presenter needs the view before the dynamic-link listener calls into it.
        presenter.onViewCreated(this)
        handleFirebaseDynamicLinks()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the unread count stays current after messages
        // arrive in the background.
        presenter.updateNotificationsBadgeWithLatest()
    }

    override fun onStart() {
        super.onStart()
        presenter.checkForRewardsTab()
    }

    private fun onMainMenuClicked(target: MainMenuTarget) {
        // Tapping the tab already on top neither pushes a duplicate nor re-renders it.
        if (targetStack.isNotEmpty() && targetStack.peek() == target) return

        targetStack.add(target)

        presenter.renderView(target)
    }

    override fun goToPrescriptionAnonymousFragment() {
        switchFragment((AnonymousFragment.prescription()), AnonymousFragment.TAG)
    }

    override fun goToRewardsFragment() {
        switchFragment(RewardsFragment(), RewardsFragment.TAG)
    }

    override fun goToRewardsAnonymousFragment() {
        switchFragment(AnonymousFragment.rewards(), AnonymousFragment.TAG)
    }

    override fun goToNoFavoritePharmacyFragment() {
        val frag = NoFavoritePharmacyFragment()
        switchFragment(frag, NoFavoritePharmacyFragment.TAG)
    }

    override fun displayRewardsTab(inRewardProgram: Boolean) {
        binding.mainMenu.displayRewardsTabButton(inRewardProgram)
    }

    override fun goToWellWebViewFragment() {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example"))
        startActivity(i)
    }

    override fun goToPharmacyAnonymousFragment() {
        switchFragment(AnonymousFragment.pharmacy(), AnonymousFragment.TAG)
    }

    override fun goToPharmacyDetailsFragment(pharmacy: Pharmacy) {
        switchFragment(PharmacyDetailsFragment.newInstance(pharmacy, true), PharmacyDetailsFragment.TAG)
    }

    override fun goToPrescriptionFragment() {
        val frag = PrescriptionsFragment()
        switchFragment(frag, PrescriptionsFragment.TAG)
        // Keeps the menu highlight in step when this screen is opened by something other than a
        // menu tap.
        binding.mainMenu.selectButton(PRESCRIPTIONS)
    }

    override fun goToMoreOptionsFragment() {
        val fragment = MoreOptionsFragment()
        switchFragment(fragment, MoreOptionsFragment.TAG)
    }

    override fun goToNotificationsFragment() {
        switchFragment(MessagesFragment(), MessagesFragment.TAG)
    }

    /**
     * Updates both the in-app menu badge and the launcher icon count with the same value.
     */
    override fun updateNotificationsBadge(unreadMessagesCount: Int) {
        binding.mainMenu.updateNotificationsBadge(unreadMessagesCount)

        // Updates the launcher icon
        ShortcutBadger.applyCount(this, unreadMessagesCount)
    }

    override fun goToNotificationsAnonymousFragment() {
        switchFragment(AnonymousFragment.notifications(), AnonymousFragment.TAG)
    }

    fun goToAccountFragment() {
        // More Options is added before Account so that Account sits on top of it in the container.
        val fragMoreOptions = MoreOptionsFragment()
        switchFragment(fragMoreOptions, MoreOptionsFragment.TAG)

        val accountFragment = AccountFragment()
        switchFragment(accountFragment, AccountFragment.TAG)
        binding.mainMenu.selectButton(MORE_OPTIONS)
        presenter.forgetFirebaseDynamicLink()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // With one target or none, there is no earlier tab to restore.
        if (targetStack.size <= 1) return

        // Drops the current tab, then re-renders the one beneath it and moves the menu highlight
        // back to it.
        targetStack.pop()
        val target = targetStack.peek()
        presenter.renderView(target)
        binding.mainMenu.selectButton(target)
    }

    private fun switchFragment(fragment: Fragment, fragmentTag: String) {
        addFragment(R.id.main_activity_fragment_container, fragment, fragmentTag, true)
    }

    override fun createComponent(applicationComponent: ApplicationComponent,
                                 activityModule: ActivityModule): ConnectedComponent =
            DaggerConnectedComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .connectedModule(ConnectedModule())
                    .build()

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    /**
     * Returns the application context, not this activity.
     */
    override fun context(): Context = applicationContext

    override fun showLoading(tag: String) {
        loadingViewDelegate.showLoading(tag)
    }

    override fun showLoading() {
        loadingViewDelegate.showLoading()
    }

    override fun hideLoading() {
        loadingViewDelegate.hideLoading()
    }

    override fun initializeViewDelegate(viewDelegates: MutableList<ViewDelegate>) {
        super.initializeViewDelegate(viewDelegates)

        // Both arguments are asserted non-null, so a null tag or dialog from the delegate throws
        // here.
        loadingViewDelegate = LoadingViewDelegate { tag, dialog -> configureLoadingDialog(tag!!, dialog!!) }
        viewDelegates.add(loadingViewDelegate)
    }

    private fun configureLoadingDialog(tag: String, progressDialog: ProgressDialog) {
    }

    override fun promptPassword() {
        navigate {
            it.gotoPromptPasswordActivity().build()
        }
    }

    fun showLoyaltyTab() {
        val target = MainMenuTarget.REWARDS
        binding.mainMenu.selectButton(target)
        onMainMenuClicked(target)
    }

    fun showAccountTab() {
        val target = MainMenuTarget.MORE_OPTIONS
        // If More Options is already on top, this returns early, but the account screen below is
        // still opened.
        binding.mainMenu.selectButton(target)
        onMainMenuClicked(target)
        goToAccountFragment()
    }

    fun showPrescriptionsTab() {
        val target = PRESCRIPTIONS
        binding.mainMenu.selectButton(target)
        onMainMenuClicked(target)
    }

    private fun handleFirebaseDynamicLinks() {
        // Activity-scoped listeners are dropped when the activity stops, so a late result cannot
        // touch a stopped screen.
        Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    val deepLink: String? = if (pendingDynamicLinkData != null) {
                        // A fresh link is stored in the presenter so that a later launch without
                        // pending link data can reuse it.
                        pendingDynamicLinkData.link?.toString()?.also { link ->
                            presenter.rememberFirebaseDynamicLink(link)
                        }
                    } else {
                        // With no pending data, falls back to the link the presenter remembered
                        // earlier. Pending data without a link goes to the default tab instead.
                        presenter.firebaseDynamicLink()
                    }

                    if (deepLink != null) {
                        // Matching ignores case, and the first matching path wins. A link that
                        // matches none of these selects no tab.
                        when {
                            deepLink.contains("/prescriptions", true) -> showPrescriptionsTab()
                            deepLink.contains("/account", true) -> showAccountTab()
                            deepLink.contains("/rewards", true) -> showLoyaltyTab()
                        }
                    } else {
                        // Opens the tab requested by the launching intent, or Pharmacy when none
                        // was given.
                        Timber.d("getDynamicLink: No link found")
                        (mainMenuTarget ?: PHARMACY)
                                .apply {
                                    binding.mainMenu.selectButton(this)
                                    onMainMenuClicked(this)
                                }
                    }
                }
                .addOnFailureListener(this) { e ->
                    Timber.w(e, "getDynamicLink:onFailure")
                    (mainMenuTarget ?: PHARMACY)
                            .apply {
                                binding.mainMenu.selectButton(this)
                                onMainMenuClicked(this)
                            }
                }
    }
}
