package ru.lorrevio.client.v3.mvp.topup.presenter

import javax.inject.Inject
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.IPerformanceTracer
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue
import ru.lorrevio.client.v3.mvp.topup.model.ChargeAccountShowcaseViewModel
import ru.lorrevio.client.v3.mvp.topup.view.IChargeAccountShowcaseView
import unnamed.PaymentProduct

/**
 * The showcase part of the charge-account screen: the user picks a product, pays for the order the
 * view model presents (through the store, or in advance outside the app) and opens the legal pages.
 * The showcase itself is applied to the view model by its loader.
 */
class ChargeAccountViewPresenter @Inject constructor(
    private val paymentFabric: IPaymentProviderFabric,
    private val salesController: ServiceSalesController,
    view: IChargeAccountShowcaseView,
    private val accountGateway: IAccountGateway,
    private val analyticsManager: AnalyticsManager,
    private val tracer: IPerformanceTracer,
    private val profileController: ProfileController,
    private val navigator: Navigator
) : BaseLifecyclePresenter<IChargeAccountShowcaseView>(view), IChargeAccountViewPresenter {

    private val viewModel: ChargeAccountShowcaseViewModel
        get() = view.viewModel

    override fun onNativePaymentNoticeRequest() {
        // The notice id comes with the showcase; with no notice loader here it is only logged.
        log("Native payment notice requested: ${viewModel.nativePaymentIssueNotice}")
    }

    override fun onDiamondsRequest() {
        navigator.openDiamondsShowcase(view)
    }

    override fun onPurchaseRequest(withAdvancedPayment: Boolean) {
        if (withAdvancedPayment) {
            onAdvancedRequest()
            return
        }
        val order = viewModel.presentedShowcaseData ?: return
        val paymentType = IPaymentProviderFabric.PaymentType.GOOGLE_PLAY
        val provider = if (paymentFabric.canBeProvided(paymentType)) {
            paymentFabric.createPaymentProvider(
                order.orderId, order.serviceId, paymentType, order.amount.toLong(), null, order.renewable
            )
        } else null
        if (provider == null) {
            viewModel.onPurchaseError(IPurchaseIssue.Type.MARKET_UNAVAILABLE)
            return
        }
        viewModel.goShowcasePurchasing()
        provider.payForOrder(object : BaseOrderPaymentProvider.PayOrderCallback {
            override fun onPurchasesRestored(handledPurchases: List<Any>, unhandledPurchases: List<Any>): Boolean {
                if (handledPurchases.isNotEmpty()) {
                    viewModel.onPreviousPurchaseCompensated()
                }
                return false
            }

            override fun onCancelled() {
                viewModel.goShowcaseExhibit()
            }

            override fun onFailed(issue: BaseOrderPaymentProvider.PaymentIssue) {
                viewModel.goShowcaseExhibit()
                viewModel.onPurchaseError(IPurchaseIssue.Type.PAYMENT)
            }

            override fun onSuccess(payload: BaseOrderPaymentProvider.PaymentPayload?) {
                provider.finalizeOrder(object : BaseOrderPaymentProvider.FinalizeCallback {
                    override fun onFinalized() {
                        onOrderPaid(order.amount.toLong())
                    }

                    override fun onFinalizeError() {
                        viewModel.goShowcaseExhibit()
                        viewModel.onPurchaseError(IPurchaseIssue.Type.FINALIZE)
                    }
                })
            }
        })
    }

    /**
     * The balance is refreshed before the purchase is reported, so the screen closing on it shows
     * the new balance.
     */
    private fun onOrderPaid(amount: Long) {
        profileController.refreshAccountState(object : Callbacks.ApiSuccessCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                reportPurchase(amount)
            }

            override fun onSuccess() {
                reportPurchase(amount)
            }
        })
    }

    private fun reportPurchase(amount: Long) {
        viewModel.purchaseCompleted.dispatch(amount)
        viewModel.isViewReadyToClose().dispatch(amount.toInt())
    }

    override fun onAdvancedRequest() {
        viewModel.goToAdvancedPayment()
    }

    override fun onProductSelected(product: PaymentProduct) {
        viewModel.selectProduct(product)
    }

    override fun onViewAutoRenewAgreementRequest() {
        navigator.openAgreement(view)
    }

    override fun onViewUserAgreementRequest() {
        navigator.openUserAgreement(view)
    }

    override fun onViewVipUserAgreementRequest() {
        navigator.openAgreement(view)
    }

    override fun onViewPrivacyPolicyRequest() {
        navigator.openPrivacy(view)
    }
}
