/*
 * Looks up a voucher by its code for a loyalty card number and emits the response body as a
 * Voucher. prepare stores the code and an optional card number. When that number is null, the card
 * saved in CardRepository supplies it.
 */
package co.renrorio.mckesson.data.interactor.loyalty

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.loyalty.Voucher
import co.renrorio.mckesson.data.repository.CardRepository
import rx.Observable

class GetVoucherUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val loyaltyApi: LoyaltyApi,
    private val cardRepository: CardRepository
) : ApiUseCase<Voucher>(threadExecutor, postExecutionThread) {
    private lateinit var voucherCode: String
    private var cardNumber: String? = null

    public override fun buildUseCaseObservable(): Observable<Voucher> {
        // Falls back to the stored card when no card number was given
        val cardNumber = cardNumber ?: cardRepository.get()?.number ?: return Observable.error(Throwable("Could not find card number"))
        return loyaltyApi.getVoucher(cardNumber, voucherCode)
                .flatMap { getResponseBody(it) }
    }

    fun prepare(voucherCode: String, cardNumber: String?): GetVoucherUseCase {
        this.voucherCode = voucherCode
        this.cardNumber = cardNumber
        return this
    }
}
