/*
 * Builds the view for one payment method, chosen by the kind of the payment type. A bank card form
 * loads a payment page in a JavaScript-enabled WebView, while a Google Play form shows the product
 * title and price with a buy button. Results go back only through IFormInflater.Callback: the web
 * form reports success or failure, tagged with the payment type id, and the native form requests a
 * market payment when clicked. Any other type yields no view. Every view is inflated without being
 * attached, so the caller must add it to the container.
 */
package ru.lorrevio.client.v3.ui.sales

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView

import org.jetbrains.anko.sdk27.coroutines.onClick

import ru.lorrevio.client.R
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.billing.controllers.PaymentFormCookiesController
import ru.lorrevio.client.v2.billing.forms.webView.JavaScriptBillingInterface
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.ViewPaymentForm as IViewPaymentForm
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.IViewPaymentType

/**
 * The cookies controller is the only state shared across inflations, and it is applied to every
 * bank card WebView before its page loads.
 */
open class BaseFormInflater(val formCookiesController : PaymentFormCookiesController) : IFormInflater {

    override fun inflate(
        context: Context,
        container: ViewGroup,
        type: IViewPaymentType,
        form: IViewPaymentForm,
        callback: IFormInflater.Callback
    ): View? {
        // Only the bank card branch uses form. That branch returns null when form.url is null.
        return when(type.type) {
            IViewPaymentType.Type.BANK_CARD -> {
                this.inflateBankCardForm(
                    context,
                    container,
                    form,
                    type.id,
                    callback
                )
            }

            IViewPaymentType.Type.GOOGLE_PLAY -> {
               this.inflateGooglePlayForm(
                   context,
                   container,
                   type,
                   callback
               )
            }

            else -> {
                // Unsupported payment types produce no view, so callers must handle a null result.
                null
            }
        }
    }

    /**
     * Inflates nothing and returns null when form.url is null. Otherwise it returns an unattached
     * view whose WebView reports every outcome to callback under typeId.
     */
    fun inflateBankCardForm(
        context: Context,
        container: ViewGroup,
        form: IViewPaymentForm,
        typeId : String,
        callback: IFormInflater.Callback
    ): View? {

        log("Inflate BankCard form with url=${form.url}")

        form.url?.let { url ->

            val uri = Uri.parse(url)

            // Passing attachToRoot false means the container only supplies layout params.
            val view = LayoutInflater.from(context).inflate(R.layout.advanced_payment_webview_form, container, false)

            val terms = view.findViewById<TextView>(R.id.adp_user_agreement)

            // The user agreement text in this layout is hidden for card payments.
            terms.hide()

            val webView = view.findViewById<WebView>(R.id.adp_webview)

            val webSettings = webView.settings

            // JavaScript has to be enabled before the page loads, or the page could never call the
            // bridge registered below.
            webSettings.javaScriptEnabled = true
            webView.addJavascriptInterface(
                JavaScriptBillingInterface(
                    object : JavaScriptBillingInterface.OnPaymentDone {
                        // Both outcomes carry the same typeId: true maps to onPayedAsync and false
                        // maps to onError. Page scripts reach this object under the name
                        // "android".
                        override fun done(isSuccess: Boolean) {
                            log("On interface job done. Successfully: $isSuccess")

                            if (isSuccess) {
                                callback.onPayedAsync(typeId)
                            } else {
                                callback.onError(typeId)
                            }

                        }
                    }
                ),
                "android"
            )

            // This runs before the client is set and before loadData, so whatever it configures on
            // the WebView for this uri is in place for the first request.
            formCookiesController.prepareWebView(context, uri, webView)

            webView.webViewClient = object : WebViewClient() {

                // Only a failed main frame or form page request reports onError (the form page is
                // the wrapper's iframe, not the main frame); subresource failures are logged only.
                // This overload only runs on API 23 and later.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    loge("There is error inside PaymentWebView: $error, request: $request")
                    // Either condition alone triggers onError. A null request only logs.
                    if (request?.isForMainFrame == true || request?.url == uri) {
                        callback.onError(typeId)
                    }
                }
            }

            // API 19 and later render the WebView on a hardware layer, and older versions use a
            // software layer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            } else {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            // The uri is not loaded directly. Instead, the HTML wrapper built from it is loaded as
            // UTF-8 text/html data, and the payment page then opens inside that wrapper.
            webView.loadData(JavaScriptBillingInterface.wrapPaymentUrlForListening(context, uri), "text/html", "UTF-8");

            // This return leaves the whole function from inside let, so the elvis branch only runs
            // when form.url is null.
            return view

        }?:return null
    }

    /**
     * Never returns null. All displayed data comes from type, so no form is needed.
     */
    fun inflateGooglePlayForm(
        context: Context,
        group: ViewGroup,
        type: IViewPaymentType,
        callback: IFormInflater.Callback
    ): View {

        // Inflated unattached, as with the web form.
        val view = LayoutInflater.from(context).inflate(R.layout.advanced_payment_native_form, group, false)

        val title = view.findViewById<TextView>(R.id.adp_product_title)
        title.text = type.productName

        val price = view.findViewById<TextView>(R.id.adp_product_price)
        price.text = type.price

        val paymentDesc = view.findViewById<TextView>(R.id.adp_payment_desc)
        // The payment description is hidden for Play purchases.
        paymentDesc.hide()

        val buyButton = view.findViewById<Button>(R.id.adp_payment_buy_btn)

        // Anko's coroutine onClick runs this handler as a coroutine, and every click calls
        // onMarketPaymentRequest.
        buyButton.onClick {
            callback.onMarketPaymentRequest()
        }

        return view
    }

    fun log(message: String) = debug("Billing", message)

    /**
     * Both String helpers log through debug and differ only in tag. Only the Throwable overload
     * goes through LogHelper.e.
     */
    fun loge(message: String) = debug("[Billing]", message)
    fun loge(t: Throwable) = LogHelper.e(BaseFormInflater::class.java.simpleName + "[Billing]", t)

}
