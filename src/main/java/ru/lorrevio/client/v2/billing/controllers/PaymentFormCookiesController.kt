/*
 * Prepares a WebView to show a payment form. It pushes the app's cookies into the WebView for the
 * form's host and, from Lollipop on, lets that WebView accept third-party cookies.
 */
package ru.lorrevio.client.v2.billing.controllers

import android.content.Context
import android.net.Uri
import android.os.Build
import android.webkit.WebView

import javax.inject.Inject

import ru.lorrevio.client.v2.controlles.CookiesSyncController

class PaymentFormCookiesController @Inject constructor(private val cookiesSyncController: CookiesSyncController) {

    fun prepareWebView(context: Context, formUri: Uri, webView: WebView) {
        cookiesSyncController.exportCookiesToWebView(context, formUri)
        // setAcceptThirdPartyCookies exists only from Lollipop on, and there it is set for each
        // WebView separately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
    }

}
