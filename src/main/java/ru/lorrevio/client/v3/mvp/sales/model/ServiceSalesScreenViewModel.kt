/*
 * Holds the service sales screen's state as LiveData: an Int state that starts at 21, the current
 * advanced showcase record and three Boolean notice events. Callers switch the state with
 * goLoading, goShowcase, goError or applyAdvancedShowcase. The notice methods fire the matching
 * event. onCloseShowcase turns the screen's service into the interactor's showcase type and
 * reports the close together with the purchase flag. The mutable holders stay private, and
 * observers get them only through the read-only getters.
 */
package ru.lorrevio.client.v3.mvp.sales.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.sales.view.IServiceSalesScreen

import unnamed.AdvancedShowcaseInfo
import unnamed.Logger

/**
 * The interactor is used only by onCloseShowcase, to report closed showcases.
 */
class ServiceSalesScreenViewModel(
    private val globalScreenEventInteractor: GlobalScreenEventInteractor
) : BaseViewModel() {

    /**
     * Live data of state, starts in the loading state
     */
    private val _state = MutableLiveData(21)

    /**
     * Advanced showcase result live data
     */
    private val _advancedShowcase: MutableLiveData<AdvancedShowcaseInfo> = MutableLiveData()

    /**
     * Notice about purchase compensation
     */
    private val _purchaseCompensationEvent = EventLiveData<Boolean>()

    /**
     * Live data of state
     */
    val state: LiveData<Int>
        get() = _state

    /**
     * Notice about restored purchase
     */
    private val _purchaseRestoreEvent = EventLiveData<Boolean>()

    /**
     * Notice about restored vip
     */
    private val _vipRestoreEvent = EventLiveData<Boolean>()

    /**
     * Advanced showcase result live data
     */
    val advancedShowcase: LiveData<AdvancedShowcaseInfo>
        get() = _advancedShowcase

    /**
     * Notice about purchase compensation
     */
    val purchaseCompensationEvent: EventLiveData<Boolean>
        get() = _purchaseCompensationEvent

    /**
     * Notice about restored purchase
     */
    val purchaseRestoreEvent: EventLiveData<Boolean>
        get() = _purchaseRestoreEvent

    /**
     * Notice about restored vip
     */
    val vipRestoreEvent: EventLiveData<Boolean>
        get() = _vipRestoreEvent

    /**
     * Debug log under the "Billing" tag, shared by every state switch here.
     */
    private fun logBilling(message: String) {
        Logger.debug(this, "Billing", message)
    }

    /**
     * Error-level counterpart of logBilling, used only by goError.
     */
    private fun logError(message: String) {
        Logger.error(this, "Billing", message)
    }

    fun goLoading() {
        logBilling("Go loading...")
        // Goes back to 21, the same value the state holds at construction.
        _state.value = 21
    }

    /**
     * The showcase code is written as the state value unchanged, so it must not be 21, 29 or 30,
     * or observers cannot tell it from those states.
     */
    fun goShowcase(showcase: Int) {
        logBilling("Go to showcase state, with showcase=" + showcase)
        _state.value = showcase
    }

    fun goError() {
        logError("Go to error state")
        // The error state is 30.
        _state.value = 30
    }

    /**
     * renewable defaults to false, so callers can leave it out.
     */
    fun applyAdvancedShowcase(orderId: String, serviceId: String, amount: Long, service: Int, renewable: Boolean = false) {
        logBilling("Apply advanced showcase for service '" + serviceId + "' and order $" + orderId)
        // The showcase record is set before the state changes to 29. This way, a state observer
        // that reads advancedShowcase already gets this order's data.
        _advancedShowcase.value = AdvancedShowcase(
            orderId = orderId,
            serviceId = serviceId,
            amount = amount,
            showcaseType = service,
            renewable = renewable
        )
        _state.value = 29
    }

    /**
     * Each of the three notice methods always dispatches true, so only the firing itself carries
     * meaning.
     */
    fun noticePurchaseCompensated() {
        _purchaseCompensationEvent.dispatch(true)
    }

    fun noticePurchaseRestored() {
        _purchaseRestoreEvent.dispatch(true)
    }

    fun noticeVipRestored() {
        _vipRestoreEvent.dispatch(true)
    }

    /**
     * The when has no else branch, so adding a Service value forces a mapping to be chosen here.
     */
    fun onCloseShowcase(withPurchase: Boolean, service: IServiceSalesScreen.Service) {
        val analyticsType = when (service) {
            IServiceSalesScreen.Service.VIP -> GlobalScreenEventInteractor.ShowcaseType.VIP
            IServiceSalesScreen.Service.PHOTOLINE -> GlobalScreenEventInteractor.ShowcaseType.PHOTOLINE
            IServiceSalesScreen.Service.FEATURED_PHOTO -> GlobalScreenEventInteractor.ShowcaseType.FEATURED_PHOTO
            IServiceSalesScreen.Service.MAKE_TOP -> GlobalScreenEventInteractor.ShowcaseType.MAKE_TOP
            IServiceSalesScreen.Service.GIFTS -> GlobalScreenEventInteractor.ShowcaseType.GIFT
            IServiceSalesScreen.Service.TOP_UP -> GlobalScreenEventInteractor.ShowcaseType.TOP_TUP
            // TRIAL_PRODUCT is reported under the same showcase type as VIP.
            IServiceSalesScreen.Service.TRIAL_PRODUCT -> GlobalScreenEventInteractor.ShowcaseType.VIP
            // CHARGED_VIP is reported the same as UNKNOWN.
            IServiceSalesScreen.Service.CHARGED_VIP -> GlobalScreenEventInteractor.ShowcaseType.UNKNOWN
            IServiceSalesScreen.Service.UNKNOWN -> GlobalScreenEventInteractor.ShowcaseType.UNKNOWN
        }

        globalScreenEventInteractor.onShowcaseClosed(
            analyticsType,
            withPurchase
        )
    }

    /**
     * General advanced showcase
     */
    data class AdvancedShowcase(
        override val orderId: String,
        override val serviceId: String,
        override val amount: Long,
        override val showcaseType: Int,
        override val renewable: Boolean
    ) : AdvancedShowcaseInfo
}
