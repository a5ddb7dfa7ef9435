/*
 * Builds the payment view for a payment type. Card and ERIP forms load in a JavaScript-enabled
 * WebView, the two store types and mobile ID show fixed layouts, and SBP shows a redirect button.
 * Each builder wires its widgets to the PaymentViewCallback it is given, and the web and store
 * flows pass the action string as the result's typeId. For web forms, local functions share the
 * form URL and currentPageUrl: the WebViewClient records each page start, and the JavaScript
 * bridge reports results only while that page is on the form's origin. Intercepted navigations are
 * tried in turn as an ERIP redirect, then a file download, then a success or failure URL.
 */
package ru.lorrevio.client.v3.ui.sales

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.retrofit.client.interceptor.ApiClientInterceptor
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel
import unnamed.ActivityNavigator
import unnamed.LinkInfo
import unnamed.MobilePaymentBinding
import unnamed.PaymentFormBinding
import unnamed.PermissionLists
import unnamed.SbpPaymentBinding
import unnamed.StorePaymentBinding
import unnamed.WebFormCookieHelper
import unnamed.applyClickableLinks
import unnamed.logVerboseGroup
import unnamed.setGone

internal class PaymentViewFactory(
    private val formCookiesController: WebFormCookieHelper,
    private val permissionsInteractor: PermissionsInteractor,
    private val navigator: Navigator
) : PaymentViewCreator {
    /**
     * Returns null for types with no branch here, and also when a web form has no URL, so callers
     * must handle both cases.
     */
    override fun createView(
        context: Context,
        parent: ViewGroup,
        paymentType: IAdvancedPaymentViewModel.IViewPaymentType,
        action: String,
        form: IAdvancedPaymentViewModel.ViewPaymentForm,
        callback: PaymentViewCreator.PaymentViewCallback
    ): View? =
        when (paymentType.type) {
            // BANK_CARD and ERIP use the same web builder; they differ only inside
            // handleEripRedirect, which checks the type.
            IAdvancedPaymentViewModel.IViewPaymentType.Type.BANK_CARD -> createWebPaymentView(
                context,
                permissionsInteractor,
                parent,
                form,
                paymentType,
                action,
                callback
            )

            // Both store types share one layout, and neither uses the form.
            IAdvancedPaymentViewModel.IViewPaymentType.Type.GOOGLE_PLAY, IAdvancedPaymentViewModel.IViewPaymentType.Type.APP_GALLERY -> createStoreItemView(
                context,
                parent,
                paymentType,
                action,
                callback
            )

            IAdvancedPaymentViewModel.IViewPaymentType.Type.ERIP -> createWebPaymentView(
                context,
                permissionsInteractor,
                parent,
                form,
                paymentType,
                action,
                callback
            )

            IAdvancedPaymentViewModel.IViewPaymentType.Type.MOBILE_ID -> createMobileIdView(
                context,
                parent,
                paymentType,
                callback
            )

            IAdvancedPaymentViewModel.IViewPaymentType.Type.SBP -> createSbpView(
                context,
                parent,
                form,
                callback
            )

            else -> null
        }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebPaymentView(
        context: Context,
        permissionsInteractor: PermissionsInteractor,
        container: ViewGroup,
        form: IAdvancedPaymentViewModel.ViewPaymentForm,
        paymentType: IAdvancedPaymentViewModel.IViewPaymentType,
        action: String,
        callback: PaymentViewCreator.PaymentViewCallback
    ): View? {
        logBilling("Inflate form with url=${form.url}")

        // Without a form URL there is nothing to load, so no view is built and createView returns
        // null; the log line above still records the missing URL.
        val url = form.url ?: return null
        val formUri = Uri.parse(url)
        // Some web view errors are ignored for Payselection forms
        val isPayselectionForm = url.contains("payselection_showcase")

        // Saves a linked document into the public Downloads directory. When storage permissions
        // are missing it only requests them, so the file is not fetched until the link is followed
        // again.
        fun downloadFile(uri: Uri) {
            fun enqueue() {
                // Returns without downloading if the download service is unavailable.
                val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                    ?: return
                // The file name is guessed from the URL alone, with no content disposition or MIME
                // type; for example, a URL ending in /docs/terms.pdf gives terms.pdf.
                val request = DownloadManager.Request(uri)
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        URLUtil.guessFileName(uri.toString(), null as? String, null as? String)
                    )
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setTitle(context.getString(R.string.app_name))
                manager.enqueue(request)
                Toast.makeText(context, R.string.file_download_started, Toast.LENGTH_SHORT).show()
            }

            val permissions = PermissionLists.writeStoragePermissions
            if (PermissionLists.hasAllPermissions(context, permissions)) {
                enqueue()
            } else {
                permissionsInteractor.requestPermissions(permissions, false)
            }
        }
        
        // Maps a bridge result to the callback. Success carries the success notice id, and failure
        // is always a fatal FormFlowError carrying the error notice id.
        fun reportJobResult(success: Boolean) {
            logBilling("On interface job done. Successfully: $success")
            if (success) {
                callback.onSuccess(action, form.details()?.onSuccessUniNoticeId)
            } else {
                callback.onError(
                    PaymentViewCreator.FormFlowError(
                        action,
                        true,
                        form.details()?.onErrorUniNoticeId
                    )
                )
            }
        }

        // Starts at the form URL and is replaced on every onPageStarted, so the bridge judges the
        // most recently started page.
        var currentPageUrl: String? = url

        fun isFormPage(pageUrl: String?): Boolean {
            val pageUri = pageUrl?.let { Uri.parse(it) } ?: return false
            val formHost = formUri.host ?: return false
            return pageUri.scheme.equals(formUri.scheme, ignoreCase = true)
                    && formHost.equals(pageUri.host, ignoreCase = true)
                    && pageUri.port == formUri.port
        }

        // Results from JavaScript on any other origin are logged and dropped, so pages reached
        // from the form cannot report a payment outcome.
        val interfaceBinder = PaymentBridge { success ->
            if (isFormPage(currentPageUrl)) {
                reportJobResult(success)
            } else {
                logBillingError("Interface job result ignored for page: $currentPageUrl")
            }
        }

        var viewBinding = PaymentFormBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        viewBinding.titleText.setGone()

        val webViewSettings = viewBinding.webView
        // JavaScript and DOM storage are enabled for the form's scripts, and the bridge below is
        // exposed to page scripts under the name Android.
        with(webViewSettings.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        webViewSettings.addJavascriptInterface(interfaceBinder, "Android")

        // The cookie helper gets the form URI and the WebView before loadUrl runs.
        formCookiesController.setupWebView(context, formUri, webViewSettings)

        val commonClient = object : WebViewClient() {
            // Records the page being loaded, so isFormPage sees the latest URL.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                currentPageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            // The string overload and the request overload run the same chain, and returning true
            // stops the WebView from loading the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                logBilling("Current webView url: $url")

                // Order matters: for ERIP on an ActivityNavigator context every navigation goes to
                // the navigator, so the download and result checks never run.
                return handleEripRedirect(url)
                        || handleDownloadUrl(url)
                        || handleResultUrl(url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                val description: CharSequence = error?.description ?: ""
                logBillingError(
                    "There is error inside PaymentWebView: code = ${error?.errorCode}, description = $description, request: $request"
                )

                // Sub-resource errors are ignored. For Payselection forms, redirect-loop errors are
                // ignored; any other main-frame error ends the flow as a non-fatal FormFlowError.
                if (request?.isForMainFrame == false) return
                if (isPayselectionForm && ignorableErrors.any { description.contains(it) }) return
                // Reached for main-frame errors and also when the request is null. The error is
                // non-fatal and carries no notice id.
                callback.onError(PaymentViewCreator.FormFlowError(action))
            }

            // Only URLs ending exactly in .pdf, .docx or .doc count. The check is case-sensitive
            // and a query string defeats it, so .../a.PDF or .../a.pdf?x=1 load in the WebView as
            // usual.
            fun handleDownloadUrl(url: String?): Boolean {
                val uri = Uri.parse(url)
                return if (url != null && (url.endsWith(".pdf") || url.endsWith(".docx") || url.endsWith(
                        ".doc"
                    ))
                ) {
                    downloadFile(uri)
                    true
                } else false
            }

            // For ERIP forms shown from an ActivityNavigator context, hands the URL to the
            // navigator instead of loading it in the WebView.
            fun handleEripRedirect(url: String?): Boolean {
                url ?: return false

                return if (paymentType.type == IAdvancedPaymentViewModel.IViewPaymentType.Type.ERIP && context is ActivityNavigator) {
                    navigator.openUrl(context, url)
                    true
                } else false
            }

            fun handleResultUrl(url: String?): Boolean {
                url ?: return false

                return when {
                    successUrlPattern.i(url) -> {
                        logBilling("Success url detected")
                        callback.onSuccess(action, form.details()?.onSuccessUniNoticeId)
                        true
                    }
                    // A failure URL is reported as a fatal error with the error notice id, the
                    // same as a failed bridge result.
                    failedUrlPattern.i(url) -> {
                        logBilling("Failure url detected")
                        callback.onError(
                            PaymentViewCreator.FormFlowError(
                                action,
                                true,
                                form.details()?.onErrorUniNoticeId
                            )
                        )
                        true
                    }

                    else -> false
                }
            }

            // Runs the same chain as the string overload, using the request's URL.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                logBilling("Current webView url: ${request?.url}")
                val requestUrl = request?.url.toString()

                return handleEripRedirect(requestUrl)
                        || handleDownloadUrl(requestUrl)
                        || handleResultUrl(requestUrl)
            }
        }

        webViewSettings.webViewClient = commonClient

        webViewSettings.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The App-Info header goes only with this first request; later navigations inside the form
        // are sent without it.
        webViewSettings.loadUrl(
            url,
            mapOf(
                "App-Info" to ApiClientInterceptor.MambaAppInfo().toJson()
            )
        )

        return viewBinding.root
    }

    /**
     * Shows the price and the offer terms, and the pay button requests an async payment with the
     * payment type id rather than the action. For example, price 199 and currency RUB give the
     * format argument "199 RUB".
     */
    private fun createMobileIdView(
        context: Context,
        container: ViewGroup,
        paymentType: IAdvancedPaymentViewModel.IViewPaymentType,
        callback: PaymentViewCreator.PaymentViewCallback
    ): View {
        val viewBinding = MobilePaymentBinding.inflate(LayoutInflater.from(context), container, false)

        viewBinding.priceTitleText.text = context.getString(
            R.string.mobile_payment_price_title,
            "${paymentType.price} ${paymentType.currency}"
        )

        // The offer-terms phrase in the description becomes a link that calls onOfferTermsClick.
        viewBinding.descriptionText.text = context.getString(R.string.mobile_payment_price_description).applyClickableLinks(
            OfferTermsClickListener(callback),
            LinkInfo(context.getString(R.string.mobile_payment_price_description_offer_terms))
        )
        // Without this movement method, the link spans on the text would not respond to taps.
        viewBinding.descriptionText.movementMethod = LinkMovementMethod.getInstance()

        viewBinding.payButton.setOnClickListener { callback.onAsyncPaymentRequest(paymentType.id) }

        return viewBinding.root
    }

    /**
     * Shows the store item's title and price; the button is labelled with the action but reports
     * onCancel.
     */
    private fun createStoreItemView(
        context: Context,
        container: ViewGroup,
        paymentType: IAdvancedPaymentViewModel.IViewPaymentType,
        action: String,
        callback: PaymentViewCreator.PaymentViewCallback
    ): View {
        val viewBinding = StorePaymentBinding.inflate(LayoutInflater.from(context), container, false)

        viewBinding.titleText.text = paymentType.title()
        viewBinding.priceText.text = paymentType.price

        viewBinding.descriptionText.setGone()

        viewBinding.actionButton.text = action
        viewBinding.actionButton.setOnClickListener { callback.onCancel() }
        return viewBinding.root
    }

    /**
     * Shows the flow and price descriptions from the form details, left empty when the details are
     * null, and the button passes the form URL to onRedirect.
     */
    private fun createSbpView(
        context: Context,
        container: ViewGroup,
        form: IAdvancedPaymentViewModel.ViewPaymentForm,
        callback: PaymentViewCreator.PaymentViewCallback
    ): View {
        val viewBinding = SbpPaymentBinding.inflate(LayoutInflater.from(context), container, false)

        viewBinding.flowDescriptionText.text = form.details()?.flowDescription
        viewBinding.priceDescriptionText.text = form.details()?.priceDescription
        viewBinding.payButton.setOnClickListener { callback.onRedirect(form.url.orEmpty()) }

        return viewBinding.root
    }

    /**
     * Both log helpers write through logVerboseGroup, under the tags Billing and [Billing]
     * respectively.
     */
    private fun logBilling(message: String) {
        logVerboseGroup("Billing", message)
    }

    private fun logBillingError(message: String) {
        logVerboseGroup("[Billing]", message)
    }

    companion object {
        /**
         * An error whose description contains any of these is skipped, but only for forms whose
         * URL carries the showcase marker.
         */
        private val ignorableErrors = listOf("ERR_TOO_MANY_REDIRECTS")

        /**
         * The failure and success patterns differ only in the last path segment, so a URL such as
         * .../storefront/a/success/extra fits neither.
         */
        private val failedUrlPattern =
            "^https?://((app\\.backend\\.example)|((www\\.)?portal\\.example))/app/storefront/.*/failed/?(\\?.*)?$".toRegex()
        private val successUrlPattern =
            "^https?://((app\\.backend\\.example)|((www\\.)?portal\\.example))/app/storefront/.*/success/?(\\?.*)?$".toRegex()
    }
}
