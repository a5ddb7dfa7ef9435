/*
 * Holds the state of a service sales screen: an integer showcase state code and the data for an
 * advanced showcase, both exposed as read-only LiveData, plus one-shot events for purchase, retry
 * and navigation. The show methods log and then set the state code. purchaseService turns the
 * screen's service into an interactor showcase type and reports the event to the interactor.
 */
package unnamed

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import androidx.lifecycle.LiveData
import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor
import ru.lorrevio.client.v3.mvp.sales.view.IServiceSalesScreen

class ServiceSalesViewModel(
    private val interactor: GlobalScreenEventInteractor
) : BaseViewModel() {

    private val advancedShowcase = MutableLoadingLiveData<AdvancedShowcaseData>()
    val advancedShowcaseLiveData: LiveData<AdvancedShowcaseData>
        get() = advancedShowcase
    val purchaseEvent = SingleLiveEvent<Boolean>()
    val navigationEvent = SingleLiveEvent<Boolean>()
    /**
     * Starts at 21, the same code showLoading sets, so a newly created screen begins in that
     * state.
     */
    private val showcaseStateData = MutableLoadingLiveData<Int>(21)
    val showcaseState: LiveData<Int>
        get() = showcaseStateData
    val retryEvent = SingleLiveEvent<Boolean>()

    private fun logInfo(text: String) {
        logVerboseGroup("Billing", text)
    }

    private fun logError(text: String) {
        logDebugGroup("Billing", text)
    }

    fun showLoading() {
        logInfo("Go loading...")
        showcaseStateData.value = 21
    }

    fun showAdvancedShowcase(
        orderId: String,
        serviceId: String,
        amount: Long,
        showcaseType: Int,
        renewable: Boolean
    ) {
        logInfo("Apply advanced showcase for service '$serviceId' and order $${orderId}")
        // The data is set before the state code, so by the time the state becomes 29 the matching
        // showcase data is already in place.
        advancedShowcase.value = AdvancedShowcase(orderId, serviceId, amount, showcaseType, renewable)
        showcaseStateData.value = 29
    }

    fun showErrorState() {
        logError("Go to error state")
        showcaseStateData.value = 30
    }

    fun showShowcaseState(showcase: Int) {
        logInfo("Go to showcase state, with showcase=$showcase")
        // Posts the given code unchanged, with no check against the codes used by the other
        // methods.
        showcaseStateData.value = showcase
    }

    fun triggerPurchase() {
        purchaseEvent.dispatch(true)
    }

    fun triggerRetry() {
        retryEvent.dispatch(true)
    }

    fun purchaseService(withPurchase: Boolean, service: IServiceSalesScreen.Service) {
        // As an expression, this when must cover every service, so a new service will not compile
        // until it is mapped here. TRIAL_PRODUCT shares the VIP type, and CHARGED_VIP falls back
        // to UNKNOWN.
        val type = when (service) {
            IServiceSalesScreen.Service.VIP -> GlobalScreenEventInteractor.ShowcaseType.VIP
            IServiceSalesScreen.Service.PHOTOLINE -> GlobalScreenEventInteractor.ShowcaseType.PHOTOLINE
            IServiceSalesScreen.Service.FEATURED_PHOTO -> GlobalScreenEventInteractor.ShowcaseType.FEATURED_PHOTO
            IServiceSalesScreen.Service.MAKE_TOP -> GlobalScreenEventInteractor.ShowcaseType.MAKE_TOP
            IServiceSalesScreen.Service.GIFTS -> GlobalScreenEventInteractor.ShowcaseType.GIFT
            IServiceSalesScreen.Service.TOP_UP -> GlobalScreenEventInteractor.ShowcaseType.TOP_TUP
            IServiceSalesScreen.Service.CHARGED_VIP -> GlobalScreenEventInteractor.ShowcaseType.UNKNOWN
            IServiceSalesScreen.Service.TRIAL_PRODUCT -> GlobalScreenEventInteractor.ShowcaseType.VIP
            IServiceSalesScreen.Service.UNKNOWN -> GlobalScreenEventInteractor.ShowcaseType.UNKNOWN
        }
        interactor.onShowcaseEvent(type, withPurchase)
    }

    data class AdvancedShowcase(
        override val orderId: String,
        override val serviceId: String,
        override val amount: Long,
        override val showcaseType: Int,
        override val renewable: Boolean
    ) : AdvancedShowcaseData
}
