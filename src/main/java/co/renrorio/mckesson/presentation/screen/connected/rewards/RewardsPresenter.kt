/*
 * Drives the rewards screen. Once the view is attached, it fetches the loyalty profile for the
 * account's preferred pharmacy and tells the view which page to show and what data to display.
 * Signing in checks the stored card number's length, adds the card, then shows the program page
 * and fetches again. Accepting the loyalty terms updates the opt-in flag and fetches again. Every
 * request is skipped silently when the pharmacy key chain is null.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards

import co.renrorio.mckesson.data.api.loyalty.response.AddLoyaltyCardResponse
import co.renrorio.mckesson.data.api.loyalty.response.GetLoyaltyProfileResponse
import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase
import co.renrorio.mckesson.data.interactor.loyalty.AddLoyaltyCardUseCase
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltyProfileUseCase
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

import javax.inject.Inject

class RewardsPresenter @Inject constructor(
    private val accountProvider: AccountProvider,
    private val getLoyaltyProfileUseCase: GetLoyaltyProfileUseCase,
    private val addLoyaltyCardUseCase: AddLoyaltyCardUseCase,
    private val updateOptInUseCase: UpdateOptInUseCase,
    private val cardRepository: CardRepository
) : LoadDataBasePresenter<RewardsView>() {

    /**
     * This holds the latest text typed into the card field, set by the fragment's text watcher,
     * and stays null until the first change.
     */
    private var cardNumber: String? = null

    fun setCardNumber(cardNumber: String?) {
        this.cardNumber = cardNumber
    }

    /**
     * The name is recomputed from the account's opt-in flag each time it is asked for, so it can
     * change after opting in.
     */
    override fun getScreenName(): String =
        if (accountProvider.provide().isOptingInRewardProgram)
            "LoyaltySummary" else "LoyaltyTeaser"

    override fun onViewCreated(view: RewardsView) {
        super.onViewCreated(view)
        fetchRewards()
    }

    private fun fetchRewards() {
        accountProvider.provide().preferredPatientPharmacy?.pharmacy?.pharmacyKey?.let { key ->
            getLoyaltyProfileUseCase.prepare(key)
            execute(getLoyaltyProfileUseCase, object : BaseSubscriber<GetLoyaltyProfileResponse>(this) {
                override fun onNext(response: GetLoyaltyProfileResponse) {
                    withView {
                        // A card with no points shows the program page but leaves its data
                        // unfilled. The barcode gets the raw card number, without the check digit
                        // the fragment appends for display.
                        if (response.card != null) {
                            it.displayRewardsProgramPage()
                            if (response.points != null) {
                                it.displayScreen(checkNotNull(response.card), checkNotNull(response.points))
                                it.displayBarcode(checkNotNull(response.card).number)
                            }
                        } else {
                            it.displayJoinProgramPage()
                        }
                    }
                }

                override fun onError(exception: Throwable) {
                    super.onError(exception)
                    // On failure, the join page is shown only when no card is stored locally.
                    // Otherwise the view is left as it was.
                    if (cardRepository.get() == null) {
                        withView {
                            it.displayJoinProgramPage()
                        }
                    }
                }
            })
        }
    }

    private fun addCard() {
        // Both the pharmacy key and a card number are needed; if either is null, nothing is sent
        // and the user gets no feedback.
        accountProvider.provide().preferredPatientPharmacy?.pharmacy?.pharmacyKey?.let { pharmacyKey ->
            cardNumber?.let { cardNumber ->
                addLoyaltyCardUseCase.prepare(pharmacyKey, cardNumber)
                execute(
                    addLoyaltyCardUseCase,
                    object : BaseSubscriber<AddLoyaltyCardResponse>(this@RewardsPresenter) {
                        override fun onNext(response: AddLoyaltyCardResponse) {
                            withView {
                                // The program page is shown at once, and the follow-up fetch fills
                                // in balance, card and barcode.
                                it.displayRewardsProgramPage()
                            }
                            fetchRewards()
                        }

                        override fun onError(exception: Throwable) {
                            super.onError(exception)
                        }
                    }
                )
            }
        }
    }

    fun onRewardsHistoryClick() {
        withView {
            it.navigateToRewardsHistory()
        }
    }

    fun onSignInClick() {
        // A null card number is checked as an empty string and so is rejected.
        if (isValidCardNumber(cardNumber ?: "")) {
            addCard()
        } else {
            withView {
                it.displayInvalidCard()
            }
        }
    }

    fun onAcceptLoyaltyTerms() {
        withEventTracker {
            it.trackLoyaltyOptedInEvent("loyaltyOptinJoin", true)
        }
        // `prepare` returns the use case itself, which is executed directly.
        execute(
            updateOptInUseCase.prepare(null, true),
            object : BaseSubscriber<Void>(this@RewardsPresenter) {
                override fun onNext(ignore: Void?) {
                    // The refetch is started before the page switch, and its own result decides
                    // the final page.
                    fetchRewards()
                    withView {
                        it.displayRewardsProgramPage()
                    }
                }
            }
        )
    }

    /**
     * Only the length is checked, not the characters. For example, "12345678901" passes, and the
     * fragment then appends a check digit to it for display.
     */
    fun isValidCardNumber(cardNumber: String) = cardNumber.length == 11 || cardNumber.length == 12
}
