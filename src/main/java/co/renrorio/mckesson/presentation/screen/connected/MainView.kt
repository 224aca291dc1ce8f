/*
 * Defines what the main screen must provide to MainPresenter: rewards tab visibility, navigation
 * to each menu destination (often paired as anonymous and signed-in variants), and the unread
 * badge count.
 */
package co.renrorio.mckesson.presentation.screen.connected

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.view.LoadDataView

interface MainView : LoadDataView {

    fun displayRewardsTab(inRewardProgram: Boolean)

    fun goToMoreOptionsFragment()

    fun goToNoFavoritePharmacyFragment()

    fun goToNotificationsFragment()

    fun goToNotificationsAnonymousFragment()

    fun goToPharmacyAnonymousFragment()

    fun goToPharmacyDetailsFragment(pharmacy: Pharmacy)

    fun goToPrescriptionAnonymousFragment()

    fun goToPrescriptionFragment()

    fun goToRewardsAnonymousFragment()

    fun goToRewardsFragment()

    fun goToWellWebViewFragment()

    fun updateNotificationsBadge(unreadMessagesCount: Int)
}
