/*
 * Runs the advanced payment screen. On attach it loads the order's payment types and looks up the
 * store price of the first native type. It stores both in the screen's view model, then requests a
 * form for each shown type that has none yet. Web payments end through the view's callbacks. A
 * native type runs a store payment provider, whose success is sent to the server and then
 * finalized with the store. The provider under way is kept in paymentProvider and cleared when the
 * store payment is cancelled, fails or is finalized. Every outcome reaches the screen as
 * notifyComplete, notifyCancel or notifyError on the view model.
 */
package ru.lorrevio.client.v3.mvp.sales.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.core_module.products.payment.IPaymentForm
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.IPerformanceTracer
import ru.lorrevio.client.v2.billing.controllers.PaymentFormCookiesController
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentViewModel
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel.Issue
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.IViewPaymentType
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.IViewRemoteForm
import ru.lorrevio.client.v3.mvp.sales.view.IAdvancedPaymentsView
import ru.lorrevio.client.v3.ui.sales.AdvancedPaymentInflater
import ru.lorrevio.client.v3.ui.sales.BaseFormInflater
import ru.lorrevio.client.v3.ui.sales.IFormInflater
import ru.lorrevio.client.v3.ui.sales.PaymentViewCreator
import unnamed.PaymentTypesResult
import unnamed.PaymentV2Callback
import unnamed.logVerboseGroup

/**
 * Presenter of the advanced payment screen (AdvancedPaymentsFragment): loads the order's payment
 * types and their web forms into the screen's [AdvancedPaymentViewModel], pays through the store
 * for native types and reports the outcome through the view model's paymentResult.
 */
class AdvancedPaymentPresenter @Inject constructor(
    view: IAdvancedPaymentsView,
    private val salesController: ServiceSalesController,
    private val cookiesController: PaymentFormCookiesController,
    private val paymentProviderFabric: IPaymentProviderFabric,
    private val analyticsManager: AnalyticsManager,
    private val performanceTracer: IPerformanceTracer
) : BaseLifecyclePresenter<IAdvancedPaymentsView>(view), IAdvancedPaymentPresenter {

    /**
     * Read anew from the view on each use, so the presenter keeps no model of its own. The cast
     * throws ClassCastException if the view hands out any other model type.
     */
    private val viewModel: AdvancedPaymentViewModel
        get() = view.getViewModel() as AdvancedPaymentViewModel

    /** The store payment under way; null when none runs. */
    private var paymentProvider: BaseOrderPaymentProvider? = null

    /**
     * The interface keeps the showcase null until types are loaded and again after a reset, so an
     * attach after either case starts the load again.
     */
    override fun onAttach() {
        super.onAttach()
        // The view model outlives the fragment: types already loaded are not asked again.
        if (viewModel.typesShowcase.value == null) {
            loadPaymentTypes()
        }
    }

    /**
     * Moves the screen to its loading step and times the request under TRACE_PAYMENT_TYPES. The
     * trace is stopped on both outcomes before the result is acted on.
     */
    private fun loadPaymentTypes() {
        val orderId = viewModel.orderId
        logBilling("Load payment types for order #$orderId")
        viewModel.goLoading()
        performanceTracer.traceProcess(TRACE_PAYMENT_TYPES)
        salesController.getPaymentTypes(orderId, object : Callbacks.ObjectCallback<PaymentTypesResult> {
            override fun onObjectReceived(result: PaymentTypesResult) {
                performanceTracer.stopTrace(TRACE_PAYMENT_TYPES)
                // Only the first native type is priced. For example, with [BANK_CARD,
                // GOOGLE_PLAY(p1), APP_GALLERY(p2)] only p1 is asked of the store. If that first
                // native type has no product id, no store lookup happens and the list is shown
                // with a null price.
                val nativeProductId = result.paymentTypes.firstOrNull { it.native }?.productId
                if (nativeProductId == null) {
                    showPaymentTypes(result, null)
                } else {
                    // The store's price of the native product is shown on its form.
                    paymentProviderFabric.detailProducts(listOf(nativeProductId),
                        object : IPaymentProviderFabric.ProductsCallback {
                            override fun onDetails(details: List<IPaymentProviderFabric.ProductDetails>) {
                                // The price is matched by product id. If no returned detail
                                // matches, the price is null, just as on the error path.
                                showPaymentTypes(result, details.firstOrNull { it.productId == nativeProductId }?.price)
                            }

                            override fun onError() {
                                logBilling("No store details of $nativeProductId: native type left out")
                                showPaymentTypes(result, null)
                            }
                        })
                }
            }

            // There is no retry here: a failed type list goes straight to the screen as
            // BILLING_PROVIDE_ISSUE.
            override fun onError(errorInfo: ProcessErrorInfo?) {
                performanceTracer.stopTrace(TRACE_PAYMENT_TYPES)
                logBilling("Payment types not loaded: $errorInfo")
                viewModel.notifyError(Issue.BILLING_PROVIDE_ISSUE)
            }
        })
    }

    /**
     * The types are stored before the step moves to form display. Forms are then requested for the
     * types in the model's showcase as setPaymentTypes built it, not for the raw result. Ids for
     * which hasForm is already true are skipped, so a repeated call does not ask twice.
     */
    private fun showPaymentTypes(types: PaymentTypesResult, nativePrice: String?) {
        viewModel.setPaymentTypes(types, nativePrice)
        viewModel.goFormDisplay()
        // Web forms are asked for every type that waits for one, the chosen one included.
        viewModel.typesShowcase.value?.types?.forEach { type ->
            if (!viewModel.hasForm(type.id)) {
                loadForm(type)
            }
        }
    }

    /**
     * Each form request runs on its own. A reply is stored under its type id through updateForm.
     * If any single form fails, it takes the same path as the view's own report in
     * onViewFormUnavailable, ending in BILLING_PROVIDE_ISSUE.
     */
    private fun loadForm(type: IViewPaymentType) {
        logBilling("Load form of '${type.id}' for order #${viewModel.orderId}")
        salesController.getPaymentForm(type.id, viewModel.orderId, object : Callbacks.ObjectCallback<IPaymentForm> {
            override fun onObjectReceived(result: IPaymentForm) {
                viewModel.updateForm(result, type.id)
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                logBilling("Form of '${type.id}' not loaded: $errorInfo")
                onViewFormUnavailable(type)
            }
        })
    }

    override fun onTypeSelected(type: IViewPaymentType) {
        logBilling("Type selected: ${type.id}")
        viewModel.selectType(type)
    }

    /**
     * Leaving the screen is reported as a cancelled payment.
     */
    override fun onBackRequest() {
        viewModel.notifyCancel()
    }

    /**
     * Starts a store purchase for the chosen type and does nothing when no type is chosen. Only
     * GOOGLE_PLAY and APP_GALLERY map to a store. Any other type, or a store the fabric cannot
     * provide, ends as NATIVE_PAYMENT_UNSUPPORTED.
     */
    override fun onNativePaymentRequired() {
        val model = viewModel
        val type = model.selectedType ?: return
        val nativeType = when (type.type) {
            IViewPaymentType.Type.GOOGLE_PLAY -> IPaymentProviderFabric.PaymentType.GOOGLE_PLAY
            IViewPaymentType.Type.APP_GALLERY -> IPaymentProviderFabric.PaymentType.APP_GALLERY
            else -> null
        }
        val provider = nativeType?.takeIf { paymentProviderFabric.canBeProvided(it) }?.let {
            paymentProviderFabric.createPaymentProvider(
                model.orderId, model.serviceId, it, model.productVolume, type.productId, model.renewable
            )
        }
        if (provider == null) {
            logBilling("Native payment unsupported for '${type.id}'")
            model.notifyError(Issue.NATIVE_PAYMENT_UNSUPPORTED)
            return
        }
        // The provider is stored before payForOrder because payOrderCallback.onSuccess reads the
        // order id, payment type and request params from this field. The step moves to payment
        // before the store flow starts.
        paymentProvider = provider
        model.goPayment()
        provider.payForOrder(payOrderCallback)
    }

    /**
     * A single instance serves every store payment and takes the provider from the field, not from
     * its arguments.
     */
    private val payOrderCallback = object : BaseOrderPaymentProvider.PayOrderCallback {
        override fun onPurchasesRestored(handledPurchases: List<Any>, unhandledPurchases: List<Any>): Boolean = true

        override fun onCancelled() {
            paymentProvider = null
            viewModel.notifyCancel()
        }

        // Store failures are mapped to screen issues. For example, VENDOR_CONNECTION_ISSUE becomes
        // NATIVE_PAYMENT_CONNECTION_ISSUE, both invalid-state issues become
        // NATIVE_PAYMENT_INVALID_STATE, and any issue not listed becomes NATIVE_PAYMENT_PAY_ISSUE.
        override fun onFailed(issue: BaseOrderPaymentProvider.PaymentIssue) {
            logBilling("Native payment failed: $issue")
            paymentProvider = null
            viewModel.notifyError(
                when (issue) {
                    BaseOrderPaymentProvider.PaymentIssue.VENDOR_CONNECTION_ISSUE -> Issue.NATIVE_PAYMENT_CONNECTION_ISSUE
                    BaseOrderPaymentProvider.PaymentIssue.VENDOR_UNSUPPORTED -> Issue.NATIVE_PAYMENT_UNSUPPORTED
                    BaseOrderPaymentProvider.PaymentIssue.VENDOR_PAYMENT_UNAVAILABLE -> Issue.NATIVE_PAYMENT_PURCHASE_BILLING_UNAVAILABLE
                    BaseOrderPaymentProvider.PaymentIssue.ORDER_DB_INVALID_STATE,
                    BaseOrderPaymentProvider.PaymentIssue.VENDOR_INVALID_STATE -> Issue.NATIVE_PAYMENT_INVALID_STATE
                    else -> Issue.NATIVE_PAYMENT_PAY_ISSUE
                }
            )
        }

        // The payload is not read, because the request params come from the provider. A success
        // that arrives with no provider held is dropped. A provider without params has nothing to
        // send to the server, so it ends as NATIVE_PAYMENT_INVALID_STATE.
        override fun onSuccess(payload: BaseOrderPaymentProvider.PaymentPayload?) {
            val provider = paymentProvider ?: return
            val params = provider.paymentRequestParams
            if (params == null) {
                paymentProvider = null
                viewModel.notifyError(Issue.NATIVE_PAYMENT_INVALID_STATE)
                return
            }
            // The paid order is sent to the server, then the store's purchase is finalized.
            salesController.requestOrderService(provider.orderId, provider.paymentType, params, provideCallback)
        }
    }

    /**
     * Answers the server request made after a store success. The provider stays held until
     * finalizing ends: onFinalized reports completion and onFinalizeError reports
     * NATIVE_PAYMENT_FINALIZE_ERROR. A failed, rejected or unpaid request ends in onProvideFailed.
     */
    private val provideCallback = object : PaymentV2Callback {
        override fun onSuccess() {
            paymentProvider?.finalizeOrder(object : BaseOrderPaymentProvider.FinalizeCallback {
                override fun onFinalized() {
                    paymentProvider = null
                    viewModel.notifyComplete()
                }

                override fun onFinalizeError() {
                    paymentProvider = null
                    viewModel.notifyError(Issue.NATIVE_PAYMENT_FINALIZE_ERROR)
                }
            })
        }

        override fun onError(errorInfo: ProcessErrorInfo?) = onProvideFailed("Payment request error: $errorInfo")

        override fun onPaymentRejected() = onProvideFailed("Payment rejected")

        override fun onPaymentRequired() = onProvideFailed("Payment required")
    }

    /**
     * Shared end for every failed server request: the cause is logged, the provider is dropped and
     * BILLING_PROVIDE_ISSUE is reported.
     */
    private fun onProvideFailed(message: String) {
        logBilling(message)
        paymentProvider = null
        viewModel.notifyError(Issue.BILLING_PROVIDE_ISSUE)
    }

    /**
     * Web payments run inside the form's view, so no provider is held for them. The outcome is
     * reported directly, and the type string goes only to the log.
     */
    override fun onWebPaymentComplete(type: String) {
        logBilling("Web payment complete: $type")
        viewModel.notifyComplete()
    }

    override fun onViewFormUnavailable(type: IViewPaymentType) {
        logBilling("Form unavailable: ${type.id}")
        viewModel.notifyError(Issue.BILLING_PROVIDE_ISSUE)
    }

    override fun onWebPaymentError(type: String) {
        logBilling("Web payment error: $type")
        viewModel.notifyError(Issue.BILLING_PROVIDE_ISSUE)
    }

    /**
     * For a form that reports an asynchronous payment, the step moves to payment. The server's
     * acceptance of the alternative payment request counts as completion, and its failure as
     * BILLING_PROVIDE_ISSUE.
     */
    override fun onAsyncPaymentRequest(type: String) {
        logBilling("Asynchronous payment requested: $type")
        viewModel.goPayment()
        salesController.requestAlternativePayments(viewModel.orderId, object : Callbacks.ApiSuccessCallback {
            override fun onSuccess() {
                viewModel.notifyComplete()
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                viewModel.notifyError(Issue.BILLING_PROVIDE_ISSUE)
            }
        })
    }

    /**
     * Uses an implicit ACTION_VIEW intent, so the system picks the app that opens the url.
     */
    override fun onOpenPaymentUrl(url: String) {
        view.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The forms this presenter's cookies controller serves (bank card web form, store item),
     * with their outcomes passed to the screen's callback.
     */
    override fun provideInflater(): AdvancedPaymentInflater = object : PaymentViewCreator {
        // Each provideInflater call builds its own BaseFormInflater over the cookies controller
        // this presenter holds.
        private val inflater = BaseFormInflater(cookiesController)

        // Builds the form view through BaseFormInflater and translates its callback into the
        // screen's PaymentViewCreator callback. A form error carries its type id wrapped in a
        // FormFlowError.
        override fun createView(
            context: Context,
            parent: ViewGroup,
            paymentType: IViewPaymentType,
            action: String,
            form: IAdvancedPaymentViewModel.ViewPaymentForm,
            callback: PaymentViewCreator.PaymentViewCallback
        ): View? = inflater.inflate(context, parent, paymentType, form, object : IFormInflater.Callback {
            override fun onPayedAsync(typeId: String) = callback.onAsyncPaymentRequest(typeId)

            override fun onMarketPaymentRequest() = callback.onCancel()

            override fun onError(typeId: String) = callback.onError(PaymentViewCreator.FormFlowError(typeId))
        })
    }

    /**
     * Every billing message goes to the verbose log under the Billing group, tagged with this
     * presenter.
     */
    private fun logBilling(message: String) {
        logVerboseGroup(this, "Billing", message)
    }

    private companion object {
        /**
         * Name of the performance trace that spans the payment types request.
         */
        const val TRACE_PAYMENT_TYPES = "advanced_payment_types"
    }
}
