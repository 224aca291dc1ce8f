/*
 * Drives the main signed-in screen: it picks which tab content to show, keeps the notifications
 * badge current and holds a dynamic link for later use. The account is read from AccountProvider
 * when the view is created, on resumeFragments and in checkForRewardsTab, and every navigation
 * choice depends on its status. renderView sends each menu target to the matching view method,
 * with separate anonymous and signed-in variants for most targets. The badge count comes from two
 * sources: the messages use case, through GetMessagesSubscriber, or the local message repository.
 * The stored link is cleared once the signed-in prescriptions or rewards screen is shown.
 */
package co.renrorio.mckesson.presentation.screen.connected

import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.account.AccountStatus
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.MessageRepository
import co.renrorio.mckesson.data.repository.preferences.LocalSessionRepository
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import timber.log.Timber

class MainPresenter(
    private val accountProvider: AccountProvider,
    private val getMessagesUseCase: GetMessagesUseCase,
    private val loyaltyTermsPreferencesRepository: LoyaltyTermsPreferencesRepository,
    private val updateOptInUseCase: UpdateOptInUseCase,
    private val messagesRepository: MessageRepository,
    private val getPharmacyUseCase: GetPharmacyUseCase,
    private val localSessionRepository: LocalSessionRepository
) : LoadDataBasePresenter<MainView>() {

    /**
     * This is lateinit and is first set in onViewCreated, so calling the badge or navigation
     * methods before that throws UninitializedPropertyAccessException.
     */
    private lateinit var account: Account
    /**
     * Holds the last rendered target and is null until the first renderView call; renderView reads
     * it to tell when the user is leaving notifications.
     */
    private var target: MainMenuTarget? = null

    public override fun onViewCreated(view: MainView) {
        super.onViewCreated(view)

        account = accountProvider.provide()
    }

    fun checkForRewardsTab() {
        // The account is read again so that a changed preferred pharmacy is reflected before
        // deciding whether the tab is visible.
        account = accountProvider.provide()
        val shouldShowRewards = account.doesPreferredPharmacySupportRewardProgram()
        withView { view -> view.displayRewardsTab(shouldShowRewards) }
    }

    /**
     * This method updates notifications badge with the real number of unread notifications.
     */
    fun updateNotificationsBadgeWithLatest() {
        // Anonymous accounts make no request, so the badge keeps its current value.
        if (account.getStatus() == AccountStatus.ANONYMOUS) {
            return
        } else {
            execute(getMessagesUseCase, GetMessagesSubscriber())
        }
    }

    private fun updateNotificationBadgeNumber() {
        // Uses the key of a freshly provided account rather than the cached field, and reads the
        // count locally without a network call.
        val unreadMessagesCount = messagesRepository.getUnreadCount(accountProvider.provide().key)
        withView { view -> view.updateNotificationsBadge(unreadMessagesCount) }
    }

    override fun resumeFragments() {
        account = accountProvider.provide()
    }

    /**
     * Renders the view for the specified presentation target, such as Rewards, Notifications, or
     * Pharmacy.
     * @param target the target to render
     */
    fun renderView(target: MainMenuTarget?) {
        // The previous target is checked before it is overwritten, so leaving notifications (or
        // selecting it again) refreshes the badge from local data. Example: previous
        // NOTIFICATIONS, new PHARMACY refreshes the badge, then opens the pharmacy screen.
        if (this.target == MainMenuTarget.NOTIFICATIONS) {
            updateNotificationBadgeNumber()
        }

        this.target = target

        // A null or unlisted target throws IllegalArgumentException after this.target has already
        // been updated.
        when (target) {
            MainMenuTarget.REWARDS -> goToRewardsFragment()
            MainMenuTarget.NOTIFICATIONS -> goToNotificationsFragment()
            MainMenuTarget.PHARMACY -> goToPharmacyFragment()
            MainMenuTarget.PRESCRIPTIONS -> goToPrescriptionFragment()
            MainMenuTarget.MORE_OPTIONS -> withView { it.goToMoreOptionsFragment() }
            MainMenuTarget.WELL_WEB_VIEW -> goToWellWebViewFragment()
            else -> throw IllegalArgumentException(
                String.format("Don't know how to handle main menu target [%s].", target)
            )
        }
    }

    /**
     * Stores the Firebase dynamic link.
     */
    fun rememberFirebaseDynamicLink(url: String?) {
        if (url != null) {
            localSessionRepository.saveFirebaseDynamicLink(url)
        }
    }

    /**
     * Removes the stored Firebase dynamic link once the account screen is shown, as showing the
     * prescriptions or rewards screen does.
     */
    fun forgetFirebaseDynamicLink() {
        localSessionRepository.removeFirebaseDynamicLink()
    }

    /**
     * Return the previously saved Firebase dynamic link.
     */
    fun firebaseDynamicLink(): String? {
        return localSessionRepository.getFirebaseDynamicLink()
    }

    private fun goToNotificationsFragment() {
        if (account.getStatus() == AccountStatus.ANONYMOUS) {
            withView { it.goToNotificationsAnonymousFragment() }
        } else {
            withView { it.goToNotificationsFragment() }
        }
    }

    private fun goToPrescriptionFragment() {
        if (account.getStatus() == AccountStatus.ANONYMOUS) {
            withView { it.goToPrescriptionAnonymousFragment() }
        } else {
            withView { it.goToPrescriptionFragment() }
            // Removes the stored Firebase dynamic link once the prescriptions screen is shown.
            localSessionRepository.removeFirebaseDynamicLink()
        }
    }

    private fun goToRewardsFragment() {
        if (account.getStatus() == AccountStatus.ANONYMOUS) {
            withView { it.goToRewardsAnonymousFragment() }
        } else {
            withView { it.goToRewardsFragment() }
            // Removes the stored Firebase dynamic link once the rewards screen is shown.
            localSessionRepository.removeFirebaseDynamicLink()
        }
    }

    private fun goToPharmacyFragment() {
        // The screen is tracked before the status check, so anonymous visits are counted too.
        withEventTracker { it.trackScreen("MyPharmacy") }

        if (account.getStatus() == AccountStatus.ANONYMOUS) {
            withView { it.goToPharmacyAnonymousFragment() }
        } else {
            val pharmacy = account.preferredPatientPharmacy
            // A signed-in user without a preferred pharmacy goes to the no-favorite screen instead
            // of a lookup.
            if (pharmacy != null) {
                // The pharmacy is fetched by key, and navigation happens only when onNext delivers
                // the result.
                execute(getPharmacyUseCase.prepare(pharmacy.pharmacy.pharmacyKey), object : BaseSubscriber<Pharmacy>(this) {
                    public override fun onNext(pharmacy: Pharmacy) {
                        withView { it.goToPharmacyDetailsFragment(pharmacy) }
                    }
                })
            } else {
                withView { it.goToNoFavoritePharmacyFragment() }
            }
        }
    }

    private fun goToWellWebViewFragment() {
        withView { it.goToWellWebViewFragment() }
    }

    /**
     * A background badge refresh: it shows no loading indicator, and its onError only logs without
     * calling super.
     */
    private inner class GetMessagesSubscriber : BaseSubscriber<List<Message>>(this@MainPresenter) {

        override fun onError(exception: Throwable) {
            Timber.e(exception, "Error trying to update notifications badge count.")
        }

        public override fun onNext(messages: List<Message>) {
            super.onNext(messages)

            // Example: five messages with two not read gives a badge of 2.
            val unreadMessagesCount = messages.count { !it.isRead }

            withView { it.updateNotificationsBadge(unreadMessagesCount) }
        }

        override fun shouldShowLoading(): Boolean = false
    }

}
