package ru.lorrevio.client.v3.mvp.topup.presenter

import javax.inject.Inject
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.products.flow.ISaleFlow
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
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import unnamed.AppPreferences
import unnamed.AppScopes
import unnamed.BillingGateway
import unnamed.PaymentProduct
import unnamed.Result2

/**
 * The showcase part of the charge-account screen: the user picks a product, pays for the order the
 * view model presents (through the sale flow of [ChargeAccountSaleFlowsStrategy]) and opens the legal pages.
 * The showcase is loaded by the same sale flow and applied to the view model here.
 */
class ChargeAccountViewPresenter @Inject constructor(
    private val paymentFabric: IPaymentProviderFabric,
    private val salesController: ServiceSalesController,
    view: IChargeAccountShowcaseView,
    private val accountGateway: IAccountGateway,
    private val analyticsManager: AnalyticsManager,
    private val tracer: IPerformanceTracer,
    private val profileController: ProfileController,
    private val navigator: Navigator,
    private val billingGateway: BillingGateway,
    private val apiFeatureProvider: ApiFeatureProvider,
    private val appSettings: AppPreferences,
    private val analyticsController: AnalyticsController,
    private val scopes: AppScopes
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

    /**
     * The sale flow of the screen's product (coins or VIP, [IChargeAccountShowcaseView.productType]): it loads
     * the showcase the view model presents and buys its products. The screen is opened without a sales caller.
     */
    private val saleFlows by lazy {
        ChargeAccountSaleFlowsStrategy(
            billingGateway, salesController, analyticsManager, tracer, apiFeatureProvider,
            view.productType, null, appSettings, analyticsController, scopes
        )
    }

    override fun onAttach() {
        if (isFirstAttach()) {
            saleFlows.bind(getStateRegistryOwner())
            observe(saleFlows.showcaseState, ::onShowcaseState)
            observe(saleFlows.purchaseStatus, ::onPurchaseStatus)
            observe(saleFlows.restorePurchaseStatus) { if (it) viewModel.onPreviousPurchaseCompensated() }
            saleFlows.showShowcase()
        }
    }

    /**
     * A showcase that came with an error (the market unavailable) is applied as a raw one.
     */
    private fun onShowcaseState(state: Result2<ChargeAccountSaleFlowsStrategy.ViewShowcase>) {
        val showcase = state.data
        when {
            state.state == LoadingState.LOADING -> viewModel.goShowcaseLoading()
            showcase == null || showcase.viewProducts.isEmpty() -> viewModel.goShowcaseLoadError()
            else -> viewModel.applyShowcase(
                showcase.viewProducts, showcase.viewProducts.indexOf(showcase.defProduct).coerceAtLeast(0),
                showcase.orderId, showcase.serviceId, showcase.advancedPaymentAvailable,
                view.productType == IChargeAccountShowcaseView.TYPE_VIP, state.state == LoadingState.ERROR,
                showcase.nativePaymentNotice
            )
        }
    }

    private fun onPurchaseStatus(status: ISaleFlow.PurchaseStatus) {
        // A purchase that ends otherwise than paid goes back to the showcase it started from.
        if (status != ISaleFlow.PurchaseStatus.PURCHASING && status != ISaleFlow.PurchaseStatus.SUCCEED
            && viewModel.viewState.value == ChargeAccountShowcaseViewModel.STATE_PURCHASING) {
            viewModel.goShowcaseExhibit()
        }
        when (status) {
            ISaleFlow.PurchaseStatus.PURCHASING -> viewModel.goShowcasePurchasing()
            ISaleFlow.PurchaseStatus.SUCCEED -> onOrderPaid(viewModel.presentedShowcaseData?.amount?.toLong() ?: 0L)
            ISaleFlow.PurchaseStatus.ADVANCED -> viewModel.goToAdvancedPayment()
            ISaleFlow.PurchaseStatus.ERROR -> viewModel.onPurchaseError(issueOf(saleFlows.purchaseError))
            ISaleFlow.PurchaseStatus.CANCELLED -> Unit
        }
    }

    private fun issueOf(error: ISaleFlow.ErrorType?): IPurchaseIssue.Type = when (error) {
        ISaleFlow.ErrorType.PLACE_ORDER -> IPurchaseIssue.Type.PLACE_ORDER
        ISaleFlow.ErrorType.MARKET_CONNECTION -> IPurchaseIssue.Type.MARKET_CONNECTION
        ISaleFlow.ErrorType.MARKET_UNAVAILABLE -> IPurchaseIssue.Type.MARKET_UNAVAILABLE
        ISaleFlow.ErrorType.FINALIZE_ERROR -> IPurchaseIssue.Type.FINALIZE
        ISaleFlow.ErrorType.PENDING_PURCHASE -> IPurchaseIssue.Type.PENDING_PURCHASE
        ISaleFlow.ErrorType.CONCURRENT_PURCHASE -> IPurchaseIssue.Type.CONCURRENT_PURCHASE
        ISaleFlow.ErrorType.REQUEST_PAYMENT, ISaleFlow.ErrorType.PAYMENT_INVALID,
        ISaleFlow.ErrorType.INVALID_STATE -> IPurchaseIssue.Type.PAYMENT
        else -> IPurchaseIssue.Type.UNKNOWN
    }

    override fun onPurchaseRequest(withAdvancedPayment: Boolean) {
        val product = viewModel.selectedProduct.value ?: return
        saleFlows.purchaseProduct(product, withAdvancedPayment, viewModel.isRawShowcase)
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
