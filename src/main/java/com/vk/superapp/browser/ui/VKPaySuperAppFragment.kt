/*
 * Runs the VK Pay web app in a browser fragment with a VkPayPresenter and a JsVkPayBridge exposed
 * to the page as "AndroidBridge". PayCallback keeps navigation to the configured pay host inside
 * the WebView and hands every other URL to LinkOpener. Contact picking goes through a
 * ContactsDelegate, with the contacts permission requested before a picked contact is passed on.
 * Closing either finishes the activity or presses back, chosen by the for_result argument that
 * Builder can set along with the URL and application id.
 */
package com.vk.superapp.browser.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import com.vk.permission.PermissionHelper
import com.vk.superapp.browser.R
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.js.JsVkPayBridge
import com.vk.superapp.browser.internal.delegates.presenters.VkPayPresenter
import com.vk.superapp.browser.internal.utils.VkUiAppIds
import com.vk.superapp.core.utils.ThreadUtils
import org.json.JSONObject
import unnamed.ContactsDelegate
import unnamed.JsInterface
import com.vk.superapp.browser.ui.JsProvider
import unnamed.LazyFactory
import unnamed.ServiceLocator
import unnamed.VkPayView
import unnamed.VkUiDataProvider

open class VKPaySuperAppFragment : VkBrowserFragment(), VkPayView {

    /**
     * Read from the for_result argument in onAttach; it stays false when there are no arguments.
     */
    private var forResult = false

    private val callbackLazy = lazy {
        PayCallback(this)
    }
    override val callback: PayCallback
        get() = callbackLazy.value

    /**
     * Subclasses can override this to expose a different bridge; the default wraps the presenter
     * in JsInterfaceProvider.
     */
    open fun provideJsInterfaceProvider(presenter: VkPayPresenter): JsProvider {
        return JsInterfaceProvider(presenter)
    }

    override val jsProvider: JsProvider
        get() = jsProviderLazy.value

    /**
     * Creation waits until jsProvider is first read, so getPresenter is called only then. The cast
     * matches providePresenter.
     */
    private val jsProviderLazy = LazyFactory.create {
        provideJsInterfaceProvider(getPresenter() as VkPayPresenter)
    }

    private val contactsDelegateLazy = lazy {
        ContactsDelegate(ContactsHost(this))
    }

    override fun openContacts() {
        contactsDelegateLazy.value.openContacts(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 21 reach the contacts delegate. An OK result with data
        // first asks for the contacts permission; any other result with that code is reported as
        // "Cancelled".
        if (requestCode == 21 &&
            resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            PermissionHelper.requestPermissions(
                activity,
                PermissionHelper.getContactsPermissions(),
                R.string.vk_permissions_contacts_vkpay,
                R.string.vk_permissions_contacts_vkpay_settings,
                {
                    // Requires the result intent to carry a URI; the !! throws if it is null.
                    contactsDelegateLazy.value.onContactPicked(requireActivity(), data.data!!)
                },
                {
                    contactsDelegateLazy.value.onError("Cancelled")
                }
            )
        } else if (requestCode == 21) {
            contactsDelegateLazy.value.onError("Cancelled")
        }
    }

    /**
     * A granted permission runs the action, which may be null; a refusal does nothing.
     */
    override fun requestContactsPermission(action: (() -> Unit)?) {
        PermissionHelper.requestPermissions(
            activity,
            PermissionHelper.getContactsPermissions(),
            R.string.vk_permissions_contacts_vkpay,
            R.string.vk_permissions_contacts_vkpay_settings,
            action,
            { /* nop */ }
        )
    }

    /**
     * Called from onCreate to lock portrait; subclasses may override it.
     */
    open fun requestOrientation() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Picks the setResult overload by whether an intent exists, then posts finish to the UI
     * thread.
     */
    override fun finishWithResult(resultCode: Int, result: Intent?) {
        if (result == null) {
            setResult(resultCode)
        } else {
            setResult(resultCode, result)
        }
        ThreadUtils.runOnUiThread {
            finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        forResult = arguments?.getBoolean("for_result", false) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestOrientation()
    }

    override fun onResume() {
        super.onResume()
        // UPDATE_INFO is sent only once the base fragment has loaded data, so a page that has not
        // loaded yet gets no event.
        if (dataWasLoaded) {
            browserView.getJsBridge().sendEvent(JsApiEvent.UPDATE_INFO, JSONObject())
        }
    }

    fun setResult(resultCode: Int) {
        activity?.setResult(resultCode)
    }

    fun setResult(resultCode: Int, data: Intent) {
        activity?.setResult(resultCode, data)
    }

    /**
     * With for_result set, the whole activity closes. Otherwise back is pressed so the host can
     * pop the fragment.
     */
    open fun finish() {
        if (forResult) {
            activity?.finish()
        } else {
            activity?.onBackPressed()
        }
    }

    override fun setPayToken(token: String) {
    }

    override fun providePresenter(dataProvider: VkUiDataProvider) = VkPayPresenter(this, dataProvider)

    /**
     * Returning false lets the WebView load the URL itself; returning true means the URL was
     * opened through LinkOpener instead.
     */
    open class PayCallback(fragment: VKPaySuperAppFragment) : Callback<VKPaySuperAppFragment>(fragment) {
        override fun shouldOverrideUrlLoading(url: String): Boolean {
            val uri = Uri.parse(url)
            if (isVkPayHost(uri.host)) {
                return false
            } else {
                com.vk.superapp.browser.utils.LinkOpener.open(
                    getFragment().requireContext(),
                    ServiceLocator.getLinkHandler(),
                    url
                )
                return true
            }
        }

        // Matches the exact configured pay host or any subdomain of it, ignoring case. With pay
        // host P, "P" and "a.P" match but "xP" does not, because the suffix must start with a dot.
        // An empty host on either side never matches.
        private fun isVkPayHost(host: String?): Boolean {
            if (host.isNullOrEmpty()) return false
            val payHost = Uri.parse(ServiceLocator.getAppConfig().getSettings().getVkPayUrl()).host
            if (payHost.isNullOrEmpty()) return false
            return host.equals(payHost, ignoreCase = true) ||
                host.endsWith(".$payHost", ignoreCase = true)
        }
    }

    class JsInterfaceProvider(val presenter: VkPayPresenter) : JsProvider {
        override fun get(): JsInterface = JsInterface("AndroidBridge", JsVkPayBridge(presenter))
    }

    companion object
    /**
     * Fills one bundle with the URL and application id, plus for_result when setForResult is
     * called.
     */
    class Builder(vkpayUrl: String?) {

        private val bundle: Bundle = Bundle()

        /**
         * An empty or null URL becomes the configured pay URL. A URL starting with "vkpay" has
         * that prefix replaced, so "vkpay?x=1" becomes the configured URL followed by "?x=1". Any
         * other URL is kept as is.
         */
        private fun normalizeUrl(vkpayUrl: String?): String? {
            val notpayUrl = ServiceLocator.getAppConfig().getSettings().getVkPayUrl()
            return if (vkpayUrl.isNullOrEmpty()) {
                notpayUrl
            } else {
                if (vkpayUrl.startsWith("vkpay")) {
                    Uri.parse(vkpayUrl.replaceFirst("vkpay", notpayUrl))
                        .buildUpon()
                        .toString()
                } else {
                    vkpayUrl
                }
            }
        }

        init {
            val appId = VkUiAppIds.APP_ID_VK_PAY.getId()
            bundle.putString(
                "key_url",
                normalizeUrl(vkpayUrl)
            )
            // An id of 0 counts as unset, and the fallback VK Pay app's id is stored instead.
            if (appId != 0L) {
                bundle.putLong("key_application_id", appId)
            } else {
                bundle.putLong(
                    "key_application_id",
                    VkUiAppIds.getFallbackVkPayApp().getId()
                )
            }
        }

        /**
         * Always creates a plain VKPaySuperAppFragment, not a subclass, with the builder's bundle
         * as its arguments.
         */
        fun build(): VKPaySuperAppFragment {
            val fragment = VKPaySuperAppFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun getBundle(): Bundle {
            return bundle
        }

        /**
         * Makes finish() close the activity instead of pressing back; it returns the builder for
         * chaining.
         */
        fun setForResult(): Builder {
            bundle.putBoolean("for_result", true)
            return this
        }
    }
}
