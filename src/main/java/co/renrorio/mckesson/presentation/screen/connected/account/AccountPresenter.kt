/*
 * Runs the account screen: it shows either an anonymous view or the signed-in badge and family
 * panel, and forwards button clicks to view navigation. setupView reads the account from
 * AccountProvider, and each resume fetches a fresh copy through GetAccountSubscriber, which stores
 * it and redraws the view. Logout and deletion first cancel any pending refresh. A successful
 * deletion chains into logout, and logout always ends by sending the view to login.
 */
package co.renrorio.mckesson.presentation.screen.connected.account

import co.renrorio.mckesson.data.http.SessionExpirationNotifier
import co.renrorio.mckesson.data.interactor.account.DeleteAccountUseCase
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.account.AccountStatus
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.AccountRepository
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

class AccountPresenter(
    private val accountProvider: AccountProvider,
    private val getAccountUseCase: GetAccountUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val sessionExpirationNotifier: SessionExpirationNotifier,
    private val accountRepository: AccountRepository
) : LoadDataBasePresenter<AccountView>() {

    /**
     * Assigned in setupView; resume reads it, so onViewCreated must run first.
     */
    private lateinit var account: Account
    /**
     * Kept so that logout and deletion can unsubscribe a pending refresh, which stops a late
     * onNext from updating the repository and redrawing the view.
     */
    private var getAccountSubscriber: GetAccountSubscriber? = null

    public override fun onViewCreated(view: AccountView) {
        super.onViewCreated(view)
        setupView(view)
    }

    /**
     * Signed-in users get a network refresh on every resume, while anonymous users are skipped.
     */
    public override fun resume() {
        if (account.getStatus() == AccountStatus.ANONYMOUS) {
            return
        } else {
            val subscriber = GetAccountSubscriber()
            getAccountSubscriber = subscriber
            execute(getAccountUseCase, subscriber)
        }
    }

    fun setupView(view: AccountView) {
        // The account is always read from the provider here, so the value that
        // GetAccountSubscriber just assigned is replaced by whatever the provider returns.
        account = accountProvider.provide()
        if (account.getStatus() == AccountStatus.ANONYMOUS) {
            view.showAnonymousAccount()
        } else {
            view.showAccount(account.badgeName, account.badgeLetter, account.badgeColor)
            setupFamilyMembersView(view)
        }
    }

    private fun setupFamilyMembersView(view: AccountView) {
        view.showFamilyPanel(account.linkedPatients)
    }

    fun onAddFamilyMemberClicked() {
        view.navigateToAddFamilyMember()
    }

    fun onCreateAccountClicked() {
        view.navigateToCreateAccount()
    }

    fun onEditAccountClicked() {
        view.navigateToEditAccount()
    }

    fun onFamilyMemberClicked(patient: Patient) {
        view.navigateToEditFamilyMember(patient)
    }

    fun onHistoryClicked() {
        view.navigateToHistory()
    }

    fun onLogInClicked() {
        view.navigateToLogIn()
    }

    fun onLogoutClicked() {
        // Cancels a pending refresh, then only asks for the password; logout itself does not start
        // here.
        if (getAccountSubscriber != null && !getAccountSubscriber!!.isUnsubscribed) {
            getAccountSubscriber!!.unsubscribe()
        }

        withView { view -> view.gotoPromptPassword() }
    }

    fun onTaxReceiptClicked() {
        view.navigateToTaxReceipt()
    }

    fun onDeleteAccountClicked() {
        // Ask the view to confirm the account deletion.
        withView { view -> view.confirmDeleteAccount() }
    }

    fun deleteAccount() {
        if (getAccountSubscriber != null && !getAccountSubscriber!!.isUnsubscribed) {
            getAccountSubscriber!!.unsubscribe()
        }

        // prepare must run before execute, because the same use case instance carries the key into
        // the request.
        deleteAccountUseCase.prepare(account.key)
        execute(deleteAccountUseCase, DeleteAccountSubscriber())
    }

    override fun getScreenName(): String {
        return "Account"
    }

    fun shouldShowTaxReceipt(): Boolean {
        val preferredPatientPharmacy = accountProvider.provide().preferredPatientPharmacy

        // Returns false when there is no preferred pharmacy, and otherwise that pharmacy's
        // isLinked flag.
        return when (preferredPatientPharmacy) {
            null -> false
            else -> preferredPatientPharmacy.isLinked
        }
    }

    private inner class DeleteAccountSubscriber : BaseSubscriber<Void>(this@AccountPresenter) {

        override fun getPresenter(): BasePresenter<*> {
            return this@AccountPresenter
        }

        public override fun onError(exception: Throwable) {
            super.onError(exception)
        }

        public override fun onNext(element: Void?) {
            // Logout starts before super.onNext, so every successful deletion also ends the
            // session.
            logoutUseCase.execute(LogoutSubscriber())
            super.onNext(element)
        }
    }

    private inner class GetAccountSubscriber : BaseSubscriber<Account>(this@AccountPresenter) {

        /**
         * Runs in this order: the repository is updated, then the field is set, then the view is
         * rebuilt without a loading indicator.
         */
        public override fun onNext(account: Account) {
            super.onNext(account)
            accountRepository.update(account)
            this@AccountPresenter.account = account
            withView { view -> setupView(view) }
        }

        override fun shouldShowLoading(): Boolean = false
    }

    /**
     * Built without a presenter argument; getPresenter supplies the outer presenter instead.
     */
    private inner class LogoutSubscriber : BaseSubscriber<Void>() {

        public override fun getPresenter(): BasePresenter<*> {
            return this@AccountPresenter
        }

        public override fun onError(exception: Throwable) {
            // The view still moves to login when logout fails.
            onFinish()
            // Like the success path, this marks the session refresh finished before navigating,
            // and it calls onFinish instead of super.onError.
            sessionExpirationNotifier.sessionRefreshFinished()
            withView { view -> view.navigateToLogin() }
        }

        public override fun onNext(element: Void?) {
            sessionExpirationNotifier.sessionRefreshFinished()
            withView { view -> view.navigateToLogin() }
            super.onNext(element)
        }
    }
}
