/*
 * Holds the make-top screen state as observable values. The presenter calls the show methods to
 * move between the loading, showcase, purchasing and error states, and passes showcase data in
 * through showShowcase. goAdvancedPayment later reads the stored showcase back to build payment
 * data. The raw flag saved with the showcase decides whether a market unavailable issue is
 * reported. For an unavailable market, a notice load starts before the issue is dispatched as an
 * event.
 */
package ru.lorrevio.client.v3.mvp.maketop.model

import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import unnamed.IPaymentViewModel
import unnamed.IcuLogger
import unnamed.ShowcaseViewProduct as ShowcaseProduct
import unnamed.MutableStateLiveData as StateLiveData
import unnamed.updateValue

class MakeTopViewModel(private val noticeController: NoticeController)
    : BaseViewModel(), IMakeTopViewModel {

    enum class MakeTopState {
        STATE_LOADING,
        STATE_SHOWCASE,
        STATE_ERROR,
        STATE_PURCHASING
    }

    /**
     * tariffId exists only on this class, not on the ShowcaseParams interface;
     * isAdvancedPaymentAllowed forwards advancedPaymentAvailable.
     */
    class ShowcaseParamsImpl(override val products: List<ShowcaseProduct>,
                             val tariffId: Int,
                             override val place: Int,
                             val advancedPaymentAvailable : Boolean,
                             override val orderId: String,
                             override val serviceId: String) : IMakeTopViewModel.ShowcaseParams {

        override val isAdvancedPaymentAllowed: Boolean
            get() = advancedPaymentAvailable

    }

    /**
     * Set by showShowcase; it stays false until the first showcase arrives.
     */
    private var raw: Boolean = false

    /**
     * Starts in STATE_LOADING, so the screen shows loading before any showcase call.
     */
    override val state: StateLiveData<MakeTopState>
            = StateLiveData(MakeTopState.STATE_LOADING)

    /**
     * Empty until showShowcase runs; goAdvancedPayment does nothing while it is empty.
     */
    override val showcase: StateLiveData<IMakeTopViewModel.ShowcaseParams>
            = StateLiveData()

    override val purchaseIssue: EventLiveData<IMakeTopViewModel.PurchaseIssue>
            = EventLiveData<IMakeTopViewModel.PurchaseIssue>()

    override val amount: EventLiveData<Long>
            = EventLiveData<Long>()

    override val paymentRestored: EventLiveData<Boolean>
            = EventLiveData<Boolean>()

    override val advancedPaymentEvent: EventLiveData<Boolean>
            = EventLiveData<Boolean>()

    override val paymentData: EventLiveData<IPaymentViewModel.PaymentData>
            = EventLiveData<IPaymentViewModel.PaymentData>()

    override fun log(message: String) {
        IcuLogger.log(this, "Billing", message)
    }

    override fun showLoading() {
        log("Go loading state")
        state.updateValue(MakeTopState.STATE_LOADING)
    }

    fun showShowcaseState() {
        log("Go showcase display state")
        state.updateValue(MakeTopState.STATE_SHOWCASE)
    }

    override fun isRaw(): Boolean
            = raw

    override fun showPurchasing() {
        log("Go to purchasing state")
        state.updateValue(MakeTopState.STATE_PURCHASING)
    }

    override fun showShowcase(products: List<ShowcaseProduct>,
                              tariffId: Int,
                              place: Int,
                              advancedPaymentAvailable: Boolean,
                              orderId: String,
                              serviceId: String,
                              isRaw: Boolean) {
        log("Apply showcase with tariff = ${tariffId} and place = ${place}")
        // The showcase params and the raw flag are updated before the state switches to
        // STATE_SHOWCASE.
        showcase.updateValue(ShowcaseParamsImpl(products, tariffId, place, advancedPaymentAvailable, orderId, serviceId))
        raw = isRaw
        showShowcaseState()
    }

    override fun goAdvancedPayment() {
        log("Go to advanced payment")
        // Builds PurchaseData from the last showcase, which takes the first product's amount; no
        // event is dispatched if showShowcase has not run.
        val showcaseParams = showcase.value
        if (showcaseParams != null) {
            paymentData.dispatch(PurchaseData(showcaseParams))
        }
    }

    override fun showError() {
        log("Go showcase load error")
        state.updateValue(MakeTopState.STATE_ERROR)
    }

    override fun onPurchaseIssue(type: IMakeTopViewModel.PurchaseIssue) {
        log("Purchase issue. Blocked=${type.isBlocking}, issue=${type}")
        // Only MARKET_UNAVAILABLE gets special handling. In raw mode the method returns without
        // dispatching anything. Otherwise it requests the payment-methods-not-found notice with a
        // callback that ignores the result, then dispatches like every other type.
        if (type == IMakeTopViewModel.PurchaseIssue.MARKET_UNAVAILABLE) {
            if (isRaw()) {
                return
            }
            noticeController.loadNoticeData(
                    NoticeId.BILLING_PAYMENT_METHODS_NOT_FOUND.id,
                    true,
                    NoticeCallback())
        }
        purchaseIssue.dispatch(type)
    }

}
