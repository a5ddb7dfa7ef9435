/*
 * Drives the make-top purchase screen. The sales flow reports showcase loading, load errors and
 * purchase outcomes through the overridden callbacks, and each one becomes a view model command or
 * a view close. A loaded showcase is kept in a field, converted into view products and pushed to
 * the model; the same field supplies the product when a normal or advanced purchase starts.
 * Purchase errors are mapped onto the model's issue types, and success reports the first product's
 * amount. The advanced payment observer and the user-not-in-search notice subscription are set up
 * on first attach only.
 */
package ru.lorrevio.client.v3.mvp.maketop.presenter

import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.mvp.maketop.model.IMakeTopViewModel
import unnamed.AccountGateway
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeListener
import unnamed.BaseSalesPresenter
import unnamed.IAnalyticsManager
import unnamed.IAppSettings
import unnamed.IMakeTopPayload
import unnamed.IMakeTopPresenter
import unnamed.IMakeTopProduct
import unnamed.IMakeTopShowcase
import ru.lorrevio.client.v3.mvp.maketop.view.IMakeTopView
import unnamed.IPurchaseTracer
import unnamed.IcuLogger
import unnamed.Logger
import unnamed.MakeTopPayload
import ru.lorrevio.client.core_module.products.flow.makeTop.MakeTopSaleFlow
import unnamed.MvpViewModel
import androidx.lifecycle.Observer
import unnamed.ShowcaseViewProduct as ShowcaseProduct
import androidx.lifecycle.viewModelScope

class MakeTopViewPresenter
constructor(view: IMakeTopView,
            paymentFabric: IPaymentProviderFabric,
            private val salesController: ServiceSalesController,
            private val apiNoticeListener: ApiNoticeListener,
            accountGateway: AccountGateway,
            analyticsManager: IAnalyticsManager,
            apiFeatureProvider: ApiFeatureProvider,
            tracer: IPurchaseTracer,
            private val appSettings: IAppSettings,
            private val analyticsController: AnalyticsController)
    : BaseSalesPresenter<IMakeTopView, IMakeTopProduct, IMakeTopShowcase, IMakeTopPayload>(view), IMakeTopPresenter{

    // Built once at construction from the injected dependencies and the view's caller.
    override val currentFlow: MakeTopSaleFlow
            = MakeTopSaleFlow(paymentFabric, salesController, accountGateway, tracer, analyticsManager, apiFeatureProvider, view.getCaller(), appSettings)

    // Set by onShowcaseLoaded; while it is null, populateShowcase and purchase do nothing.
    private var showcase: IMakeTopShowcase? = null

    /**
     * Модель, которую предоставляет вью
     *
     */
    val model: IMakeTopViewModel
        get() = view.viewModel

    /**
     * Подписка на результат оплаты
     */
    fun subscribeToPaymentRestored() {
        // Closes the view for either value of the advanced payment event.
        model.advancedPaymentEvent.observe(lifecycle, object : Observer<Boolean> {
            override fun onChanged(o: Boolean) {
                when (o) {
                    true -> {
                        view.close()
                    }
                    false -> {
                        view.close()
                    }
                }
            }
        })
    }

    override fun onShowcaseLoaded(newShowcase: IMakeTopShowcase, isRaw: Boolean) {
        log("Showcase loaded: ${newShowcase}")

        // This loop only logs each product's tariff and tariff type; products without a tariff are
        // skipped.
        newShowcase.products.forEach { product ->

            val tariff = newShowcase.getProductTariff(product)

            if (tariff != null) {
                val type = tariff.type
                log("Tariff for product: $tariff, tariff type: $type")
            }
        }

        // Stored before populateShowcase runs, because that method reads this field rather than
        // the argument.
        this.showcase = newShowcase
        populateShowcase(isRaw)
    }

    // Same purchase path as onMakeTop, but with advanced set to true.
    override fun onFeatureAdvancedPayment() {
        log("Try feature photo with advanced payment...")
        purchase(true)
    }

    override fun onShowcaseLoadError() {
        Logger.error(TAG, "Error to load showcase for maketop")
        // showError moves the model to STATE_ERROR.
        model.showError()
    }

    override fun onAttach() {
        super.onAttach()

        // Guarded so that reattaching does not add a second observer or a second notice
        // subscription.
        if (isFirstAttach()) {
            subscribeToPaymentRestored()

            // Closes the screen whenever the listener reports the MAKETOP_USER_NOT_IN_SEARCH
            // notice, scoped to the view's lifecycle.
            apiNoticeListener
                    .subscribe(view.asLifecycle(), listOf(NoticeId.MAKETOP_USER_NOT_IN_SEARCH)) {
                view.close()
            }
        }
    }

    /**
     * Инициировать покупку
     *
     * @param advanced true - advanced payment, false - normal payment
     */
    fun purchase(advanced: Boolean) {

        log("Purchase order")

        // Only the first product is purchased, with a fresh payload each time. The raw flag comes
        // from the model, as stored by the last showShowcase call. Nothing happens before a
        // showcase is loaded, and an empty product list makes products[0] throw.
        showcase?.products?.let { products ->
            val product = products[0]

            if (product != null) {
                val payload = MakeTopPayload()

                log("Start purchase if $product with payload $payload. Flow: $currentFlow")

                onPurchaseRequest(product, payload, advanced, model.isRaw())
            }
        }
    }

    // Maps each showcase product to one view product in the same order, reading cost, internal
    // payment, price, payment type and tariff type from the showcase. paymentFlowDescription is
    // null when the product has no tariff.
    fun buildProducts(showcase: IMakeTopShowcase): List<ShowcaseProduct> {
        val products = ArrayList<ShowcaseProduct>()

        showcase.products.forEach {
            val product = ShowcaseProduct("id",
                    1,
                    showcase.getProductCost(it),
                    showcase.internalPayment(it),
                    showcase.getProductPrice(it),
                    showcase.getProductPaymentType(it),
                    tariffType = showcase.getProductTariffType(it),
                    paymentFlowDescription = showcase.getProductTariff(it)?.paymentFlowDescription)
            products.add(product)

            log("New showcase product: $product")
        }

        return products
    }

    // A user cancellation closes the screen without reporting an issue.
    override fun onPurchaseCancelled() {
        log("Sales flow was cancelled by user.")
        view.close()
    }

    override fun onPurchaseError(type: ISaleFlow.ErrorType) {

        log("Sales flow error. Type: $type")

        // REQUEST_PAYMENT, PAYMENT_INVALID and INVALID_STATE all surface as PAYMENT. UNKNOWN,
        // MARKET_CONNECTION, MARKET_UNAVAILABLE and PENDING_PURCHASE leave the screen open. The
        // other mapped types close the view after reporting.
        when (type) {
            ISaleFlow.ErrorType.UNKNOWN -> {
                IcuLogger.error(this, "Unknown error")
                model.onPurchaseIssue(IMakeTopViewModel.PurchaseIssue.UNKNOWN)
            }

            ISaleFlow.ErrorType.PLACE_ORDER -> {
                IcuLogger.error(this, "Place order error")
                model.onPurchaseIssue(IMakeTopViewModel.PurchaseIssue.PLACE_ORDER)
                view.close()
            }

            ISaleFlow.ErrorType.MARKET_CONNECTION -> {
                IcuLogger.error(this, "Market connection error")
                model.onPurchaseIssue(IMakeTopViewModel.PurchaseIssue.MARKET_CONNECTION)
            }

            ISaleFlow.ErrorType.REQUEST_PAYMENT -> {
                IcuLogger.error(this, "Request payment error")
                model.onPurchaseIssue(IMakeTopViewModel.PurchaseIssue.PAYMENT)
                view.close()
            }

            ISaleFlow.ErrorType.PAYMENT_INVALID -> {
                IcuLogger.error(this, "Invalid payment error")
                model.onPurchaseIssue(IMakeTopViewModel.PurchaseIssue.PAYMENT)
                view.close()
            }

            ISaleFlow.ErrorType.FINALIZE_ERROR -> {
                IcuLogger.error(this, "Finalize payment error")
                model.onPurchaseIssue(IMakeTopViewModel.PurchaseIssue.FINALIZE)
                view.close()
            }

            ISaleFlow.ErrorType.INVALID_STATE -> {
                IcuLogger.error(this, "Invalid state error")
                model.onPurchaseIssue(IMakeTopViewModel.PurchaseIssue.PAYMENT)
                view.close()
            }

            // The model skips dispatching this issue when the showcase was raw, so the screen may
            // receive no event.
            ISaleFlow.ErrorType.MARKET_UNAVAILABLE -> {
                IcuLogger.error(this, "Market unavailable")
                model.onPurchaseIssue(IMakeTopViewModel.PurchaseIssue.MARKET_UNAVAILABLE)
            }

            ISaleFlow.ErrorType.PENDING_PURCHASE -> {
                IcuLogger.error(this, "Pending purchase")
                model.onPurchaseIssue(IMakeTopViewModel.PurchaseIssue.PENDING_PURCHASE)
            }

            else -> { }
        }

    }

    override fun onShowcaseLoading() {
        model.showLoading()
    }

    override fun onPurchaseInProcess() {
        model.showPurchasing()
    }

    override fun onMakeTop() {
        log("Try make top...")
        purchase(false)
    }

    // Forwards the flag to the model's paymentRestored event; the presenter takes no other action
    // here.
    override fun onPreviousPurchaseRestored(purchaseCancelled: Boolean) {
        log("On previous payment restored. Purchase cancelled: $purchaseCancelled")
        model.paymentRestored.dispatch(purchaseCancelled)
    }
    
    // The model turns the stored showcase into PurchaseData and dispatches it as paymentData;
    // without a showcase nothing is sent.
    override fun onPurchaseRequiredAdvanced() {
        log("Advanced payment required for this product. ")
        model.goAdvancedPayment()
    }

    override fun onPurchaseSucceed() {
        // Reads the amount from the model's showcase rather than the presenter's field, and falls
        // back to 0 when no showcase was set.
        val price = model.showcase.value?.products?.get(0)?.amount?.toLong() ?: 0L
        model.amount.dispatch(price)
    }

    // Pushes the stored showcase to the model with the given raw flag, then sends price analytics;
    // a null showcase skips both.
    fun populateShowcase(isRaw: Boolean) {

        showcase?.let {
            log("Populate showcase with tariff = ${it.tariffId} and place = ${it.place}")

            val products = buildProducts(it)
            model.showShowcase(products,
                    it.tariffId,
                    it.place,
                    it.advancedPaymentAllowed(),
                    it.orderId,
                    it.serviceId,
                    isRaw)

            sendShowcaseStatistics(it)
        }
    }

    // Runs only when the model is an MvpViewModel with a scope. The analytics call is launched in
    // the model's viewModelScope, so it is cancelled when that model is cleared.
    fun sendShowcaseStatistics(showcase: IMakeTopShowcase) {
        (model as? MvpViewModel)?.let {
            it.viewModelScope?.let { scope ->
                scope.launch {
                    analyticsController.sendCoubstatShowcasePricesEvent(showcase)
                }
            }
        }
    }

}
