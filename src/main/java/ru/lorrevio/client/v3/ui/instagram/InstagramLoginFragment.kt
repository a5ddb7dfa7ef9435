/*
 * Opens the authorization page at codeUrl in a WebView and watches navigation for a URL that
 * starts with redirectUri. A redirect that carries a code is sent to the view model, which
 * exchanges it for an access token using the client id, the secret and the "authorization_code"
 * grant. A redirect that carries an error, or a failed main-frame load, goes to onError. The view
 * model's success and error events lead to dismissal, except when the fragment state is already
 * saved. The progress view is shown while a page loads and hidden when it finishes.
 */
package ru.lorrevio.client.v3.ui.instagram

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import ru.lorrevio.client.databinding.InstagramLoginDialogBinding
import ru.lorrevio.client.v3.mvp.instagram.InstagramLoginViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.Logger

class InstagramLoginFragment : MvpFragment() {

    companion object {
        private const val ARG_KEY_CODE_URL = "hjrbwviuer83urbveu1"
        private const val ARG_KEY_REDIRECT_URI = "hjrbwviuer83urbveu2"
        private const val ARG_KEY_CLIENT_ID = "hjrbwviuer83urbveu3"
        private const val ARG_KEY_SECRET_ID = "hjrbwviuer83urbveu4"
    }

    /**
     * This is set in onCreateView and never cleared, and every use goes through a null-safe call.
     */
    private var binding: InstagramLoginDialogBinding? = null

    private var dialogListener: InstagramLoginFragment.DialogListener? = null

    /**
     * This becomes true in onSuccess, before the saved-state check.
     */
    private var isAuthorizationSuccess = false

    private val viewModel by lazy {
        extractViewModel(InstagramLoginViewModel::class.java)
    }

    /**
     * Each argument is read once, on first access. A missing key gives "", and requireArguments
     * throws if the fragment has no arguments bundle.
     */
    private val codeUrl: String by lazy {
        requireArguments().getString(ARG_KEY_CODE_URL) ?: ""
    }

    private val redirectUri: String by lazy {
        requireArguments().getString(ARG_KEY_REDIRECT_URI) ?: ""
    }

    private val clientId: String by lazy {
        requireArguments().getString(ARG_KEY_CLIENT_ID) ?: ""
    }

    private val secretId: String by lazy {
        requireArguments().getString(ARG_KEY_SECRET_ID) ?: ""
    }

    interface DialogListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return InstagramLoginDialogBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    /**
     * The WebView is destroyed here, and the loader is then hidden through the same binding.
     */
    override fun onDestroy() {
        super.onDestroy()

        onInterrupted()

        binding?.webview?.destroy()

        hideLoader()
    }

    override fun bindPresenterWithLifecycle() {

    }

    override fun unbindPresenterFromLifecycle() {

    }

    /**
     * The WebView is configured and codeUrl is loaded again on every start, not only the first.
     * JavaScript and DOM storage are turned on before loading.
     */
    override fun onStart() {
        super.onStart()
        binding?.webview?.let {
            it.webViewClient = LoginWebViewClient()
            it.settings.useWideViewPort = true
            it.settings.loadWithOverviewMode = true
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            it.loadUrl(codeUrl)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The success payload is cast to String, so any other type would throw ClassCastException.
        with(viewModel.accessTokenSuccessEvent) {
            observe(viewLifecycleOwner, Observer<Any?> {
                onSuccess(it as String)
            })
        }
        // The error payload is ignored, and onError receives an empty string.
        viewModel.accessTokenErrorEvent.observe(viewLifecycleOwner, Observer<Any?> { onError("") })
    }

    /**
     * Сброс кеша.
     */
    fun clearCache() {
        // This wipes the WebView's cache (disk files included, because of true), its back history
        // and its saved form data.
        binding?.webview?.let {
            it.clearCache(true)
            it.clearHistory()
            it.clearFormData()
        }
    }

    private fun onInterrupted() {
    }

    private fun onSuccess(token: String) {
        isAuthorizationSuccess = true

        // After state is saved, the method returns without dismissing, though the success flag is
        // already set.
        if (isStateSaved) {
            return
        }

        dismiss()
    }

    private fun onError(error: String) {
        if (isStateSaved) {
            return
        }

        dismiss()
    }

    fun setDialogListener(listener: DialogListener) {
    }

    private fun showLoader() {
        binding?.progressView?.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        binding?.progressView?.visibility = View.GONE
    }

    /*
    * Веб вьюха клиент, для проверки URL перенаправления от Инстаграмма
    * */
    inner class LoginWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            // без параметров запроса, чтобы код авторизации не попал в лог
            Logger.debug(this, "Loading url: ${url.substringBefore('?').substringBefore('#')}")

            showLoader()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            hideLoader()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            super.shouldOverrideUrlLoading(view, url)

            // без параметров запроса, чтобы код авторизации не попал в лог
            Logger.debug(this, "Redirecting url: ${url.substringBefore('?').substringBefore('#')}")

            if (url.startsWith(redirectUri)) {
                // The URL is split on every "=". For "…?code=abc#_", values is ["…?code",
                // "abc#_"], and the code becomes "abc".
                val values = url.split("=".toRegex()).toTypedArray()
                if (url.contains("code")) {
                    val code = values[1].replace("#_", "")
                    with(viewModel) {
                        getInstagramAccessToken(code, clientId, secretId, "authorization_code", redirectUri)
                    }
                } else if (url.contains("error")) {
                    // For an error redirect, the text after the last "=" is used as the error.
                    val error = values[values.size - 1]
                    onError(error)
                }
                // Returning true stops the WebView from loading any redirect URL that matches
                // redirectUri. Other URLs return false and load as normal.
                return true
            }

            return false
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)

            // This runs for any failed resource load, not just the main page; only a main page
            // failure leads to dismissal unless the state is saved.
            val errorDescription = error.description.toString()
            Logger.e(this, "Received error in web client: $errorDescription")
            if (request.isForMainFrame) {
                onError(errorDescription)
            }
        }
    }
}
