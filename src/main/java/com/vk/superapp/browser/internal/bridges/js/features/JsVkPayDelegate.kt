/*
 * Serves the VK Pay calls of the JavaScript bridge: adding a card through the pay client's
 * tokenization flow, checking whether a virtual card can be added, returning a tracker id, and
 * storing, reading and clearing a secure token behind a biometric prompt. Most entry points first
 * run checkAppAccess and bridge.checkPermission and return quietly when either fails;
 * getSecureTokenInfo and requestSecureTokenAccess skip the app check. Answers go back to the web
 * side through bridge.sendSuccess, sendError or reportError. addCard registers
 * activityResultListener on the view before it starts tokenization, and that listener sends the
 * ADD_CARD answer when request code 10051 comes back. The presenter can be swapped with
 * setPresenter, and each method reads it when it runs.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.vk.api.sdk.utils.VKUtils
import com.vk.core.util.DeviceIdProvider
import com.vk.superapp.bridges.dto.tapandpay.VkTokenizationNetworkName
import com.vk.superapp.browser.R
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.utils.VkUiAppIds
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.vkpay.VkPayTokenStorage
import com.vk.superapp.vkpay.VkTouchIdHelper
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityResulter
import unnamed.BrowserPresenter
import unnamed.CardDetails
import unnamed.CardTokenizationRequest
import unnamed.DisposableBindings
import unnamed.ServiceLocator
import unnamed.TokenizationClient
import unnamed.asStringList
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

@Suppress("MemberVisibilityCanBePrivate")
class JsVkPayDelegate(
    val bridge: JsVkBrowserCoreBridge,
    delegate: BrowserPresenter?
) {

    /**
     * Nullable and replaceable: every view, activity and app-id lookup goes through it, so with no
     * presenter the access check fails and the activity-based methods do nothing.
     */
    private var presenter = delegate
    /**
     * Only addCard uses this lock, so registering the result listener and starting tokenization
     * happen as one step per call.
     */
    private val lock = Any()
    /**
     * One client serves all calls; attachContext is called before each request made on it.
     */
    private val payClient: TokenizationClient = ServiceLocator.payClient()

    fun addCard(event: String?) {
        // checkAppAccess reports ACCESS_DENIED itself for an app that is not VK Pay, so the caller
        // only needs to stop here.
        if (!checkAppAccess(JsApiMethodType.ADD_CARD)) return
        if (!bridge.checkPermission(JsApiMethodType.ADD_CARD, event)) return

        val json: JSONObject
        val cardHolderName: String
        val lastDigits: String
        val cvc: ByteArray
        try {
            json = JSONObject(event)
            cardHolderName = json.getString("cardholder_name")
            lastDigits = json.getString("last_digits")

            // The "opc" string goes to CardTokenizationRequest as its UTF-8 bytes.
            cvc = json.getString("opc").toByteArray(charset = Charsets.UTF_8)
        } catch (e: JSONException) {
            bridge.reportError(JsApiMethodType.ADD_CARD, VkAppsErrors.Client.INVALID_PARAMS)
            return
        }
        // org.json's optString gives an empty string for a missing key, and valueOf("") throws, so
        // an absent or unknown name falls back to MASTERCARD. "mastercard" is upper-cased with
        // Locale.US so that a device locale such as Turkish cannot change the letters and break
        // the enum match.
        val network = json.optString("network_name")?.let {
            try { VkTokenizationNetworkName.valueOf(it.uppercase(Locale.US)) } catch (e: IllegalArgumentException) { null }
        } ?: VkTokenizationNetworkName.MASTERCARD

        synchronized(lock) {
            // Registered before tokenization starts so the result cannot arrive with no listener
            // in place.
            presenter?.view?.registerActivityResulter(activityResultListener)
            val request = CardTokenizationRequest(CardDetails(cardHolderName, lastDigits, network), cvc)
            // With no activity, tokenization is not started and the web side gets no answer.
            presenter?.view?.activity()?.let {
                payClient.attachContext(bridge.context!!)
                // 10051 is the request code the listener matches on, so the two must stay equal.
                payClient.startTokenization(it, request, 10051)
            }
        }
    }

    fun canAddVirtualCard(event: String?) {
        if (!checkAppAccess(JsApiMethodType.CAN_ADD_VIRTUAL_CARD_EVENT_NAME)) return
        if (!bridge.checkPermission(JsApiMethodType.CAN_ADD_VIRTUAL_CARD_EVENT_NAME, event)) return

        val json: JSONObject
        val deviceTokensArray: Array<String>
        try {
            json = JSONObject(event)
            // If asStringList returns null, an empty token array is sent to the check.
            deviceTokensArray =
                json.getJSONArray("device_tokens").asStringList()?.toTypedArray() ?: arrayOf()
        } catch (e: JSONException) {
            bridge.reportError(JsApiMethodType.CAN_ADD_VIRTUAL_CARD_EVENT_NAME, VkAppsErrors.Client.INVALID_PARAMS)
            return
        }

        val network = json.optString("network_name")?.let {
            try { VkTokenizationNetworkName.valueOf(it.uppercase(Locale.US)) } catch (e: IllegalArgumentException) { null }
        } ?: VkTokenizationNetworkName.MASTERCARD

        val response = JSONObject()
        // The response is filled inside the zip mapper: "result" is always set, and the wallet and
        // device ids are added only when the token is free.
        buildCanAddCardInfo(deviceTokensArray, network) { info ->
            response.apply {
                put("result", info.tokenIsFree)
                if (info.tokenIsFree) {
                    put("client_wallet_id", info.walletId)
                    put("client_device_id", info.deviceId)
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { result ->
                    bridge.sendSuccess(JsApiMethodType.CAN_ADD_VIRTUAL_CARD_EVENT_NAME, result)
                },
                { error ->
                    bridge.sendError(JsApiMethodType.CAN_ADD_VIRTUAL_CARD_EVENT_NAME, error)
                }
            ).let { DisposableBindings.bindToView(it, presenter?.view) }
    }

    fun getMyTrackerId(event: String?) {
        if (!checkAppAccess(JsApiMethodType.MY_TRACKER_ID)) return
        if (!bridge.checkPermission(JsApiMethodType.MY_TRACKER_ID, event)) return

        // A missing context becomes a Single error, so the web side still gets a sendError answer.
        val context = bridge.context
        (if (context == null) Single.error(IllegalStateException("No activity associated."))
        else ServiceLocator.tracker().requestTrackerId(context))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    JSONObject().apply {
                        put("id", it)
                        bridge.sendSuccess(JsApiMethodType.MY_TRACKER_ID, this)
                    }
                },
                {
                    bridge.sendError(JsApiMethodType.MY_TRACKER_ID, it)
                }
            )?.let {
                // The subscription is tied to the view through DisposableBindings.
                DisposableBindings.bindToView(it, presenter?.view)
            }
    }

    fun getSecureToken(event: String?) {
        if (!checkAppAccess(JsApiMethodType.SECURE_TOKEN_GET)) return
        if (!bridge.checkPermission(JsApiMethodType.SECURE_TOKEN_GET, event)) return
        // The elvis branch reports UNKNOWN_ERROR when the presenter, view or activity is null.
        presenter?.view?.activity()?.let {
            ThreadUtils.runOnUiThread {
                // A successful prompt sends the stored token, an error reports UNKNOWN_ERROR, and
                // a rejected prompt reports USER_DENIED. If no token is stored, put with null
                // leaves "token" out of the response.
                VkTouchIdHelper.Builder()
                    .setTitle(it.getString(R.string.vk_vkpay_touch_id_dialog_title))
                    .setSubtitle(it.getString(R.string.vk_vkpay_touch_id_dialog_subtitle))
                    .setSuccessCallback {
                        bridge.sendSuccess(
                            JsApiMethodType.SECURE_TOKEN_GET,
                            JSONObject().put("token", VkPayTokenStorage.getAuthToken())
                        )
                    }
                    .setErrorCallback {
                        bridge.reportError(JsApiMethodType.SECURE_TOKEN_GET, VkAppsErrors.Client.UNKNOWN_ERROR)
                    }
                    .setFailCallback {
                        bridge.reportError(JsApiMethodType.SECURE_TOKEN_GET, VkAppsErrors.Client.USER_DENIED)
                    }
                    .authenticate(it as FragmentActivity)
            }
        }
            ?: bridge.reportError(JsApiMethodType.SECURE_TOKEN_GET, VkAppsErrors.Client.UNKNOWN_ERROR)
    }

    /**
     * Skips checkAppAccess and always answers with success; only the fields sent depend on the
     * device.
     */
    fun getSecureTokenInfo(event: String?) {
        if (!bridge.checkPermission(JsApiMethodType.SECURE_TOKEN_GET_INFO, event)) return
        ThreadUtils.runOnUiThread {
            val activity = presenter?.view?.activity()
            JSONObject().let {
                // Without an activity or biometric hardware, only available=false is sent.
                if (activity == null || !VkTouchIdHelper.hasBiometric(activity)) {
                    it.put("available", false)
                } else {
                    it.put("available", true)
                    it.put("access_requested", true)
                    it.put("allowed", true)
                    it.put("stored", VkPayTokenStorage.getAuthToken() != null)
                    it.put("type", "finger")
                    // The device id is passed through VKUtils.MD5.a before it is sent.
                    it.put("device_id", VKUtils.MD5.a(activity?.let { DeviceIdProvider.getDeviceId(it) } ?: ""))
                }
                bridge.sendSuccess(JsApiMethodType.SECURE_TOKEN_GET_INFO, it)
            }
        }
    }

    /**
     * Nothing is sent when there is no activity.
     */
    fun removeSecureToken(event: String?) {
        if (!checkAppAccess(JsApiMethodType.SECURE_TOKEN_REMOVE)) return
        if (!bridge.checkPermission(JsApiMethodType.SECURE_TOKEN_REMOVE, event)) return
        presenter?.view?.activity()?.let {
            ThreadUtils.runOnUiThread {
                if (!VkTouchIdHelper.hasBiometric(it)) {
                    bridge.reportError(JsApiMethodType.SECURE_TOKEN_REMOVE, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
                } else {
                    // Saving null clears the token, so getSecureTokenInfo then reports
                    // stored=false.
                    VkPayTokenStorage.saveAuthToken(null)
                    JSONObject().let {
                        it.put("result", true)
                        bridge.sendSuccess(JsApiMethodType.SECURE_TOKEN_REMOVE, it)
                    }
                }
            }
        }
    }

    /**
     * Shows the same biometric prompt as getSecureToken, but success reads no token and sends only
     * result=true. Nothing is sent when there is no activity.
     */
    fun requestSecureTokenAccess(event: String?) {
        if (!bridge.checkPermission(JsApiMethodType.SECURE_TOKEN_REQUEST_ACCESS, event)) return
        presenter?.view?.activity()?.let {
            ThreadUtils.runOnUiThread {
                VkTouchIdHelper.Builder()
                    .setTitle(it.getString(R.string.vk_vkpay_touch_id_dialog_title))
                    .setSubtitle(it.getString(R.string.vk_vkpay_touch_id_dialog_subtitle))
                    .setSuccessCallback {
                        bridge.sendSuccess(
                            JsApiMethodType.SECURE_TOKEN_REQUEST_ACCESS,
                            JSONObject().put("result", true)
                        )
                    }
                    .setErrorCallback {
                        bridge.reportError(
                            JsApiMethodType.SECURE_TOKEN_REQUEST_ACCESS,
                            VkAppsErrors.Client.UNKNOWN_ERROR
                        )
                    }
                    .setFailCallback {
                        bridge.reportError(
                            JsApiMethodType.SECURE_TOKEN_REQUEST_ACCESS,
                            VkAppsErrors.Client.USER_DENIED
                        )
                    }
                    .authenticate(it as FragmentActivity)
            }
        }
    }

    fun setSecureToken(event: String?) {
        if (!checkAppAccess(JsApiMethodType.SECURE_TOKEN_SET)) return
        if (!bridge.checkPermission(JsApiMethodType.SECURE_TOKEN_SET, event)) return
        // The event must contain a "token" key. It is parsed once here for the check and again
        // below to read the value.
        if (event == null || !JSONObject(event).has("token")) {
            bridge.reportError(JsApiMethodType.SECURE_TOKEN_SET, VkAppsErrors.Client.INVALID_PARAMS)
            return
        }
        val token = JSONObject(event).getString("token")
        presenter?.view?.activity()?.let {
            ThreadUtils.runOnUiThread {
                if (!VkTouchIdHelper.hasBiometric(it)) {
                    bridge.reportError(JsApiMethodType.SECURE_TOKEN_SET, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
                } else {
                    // getSecureToken returns this value after a later successful biometric prompt.
                    VkPayTokenStorage.saveAuthToken(token)
                    JSONObject().let {
                        it.put("result", true)
                        bridge.sendSuccess(JsApiMethodType.SECURE_TOKEN_SET, it)
                    }
                }
            }
        }
    }

    /**
     * Later calls and the result listener pick up the new presenter, because they read the field
     * each time they run.
     */
    fun setPresenter(presenter: BrowserPresenter) {
        this.presenter = presenter
    }

    // Receives the result of the card tokenization started in addCard (request code 10051).
    private val activityResultListener = object : ActivityResulter {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // The listener removes itself before checking the code, so it handles one result per
            // addCard registration whatever the code is.
            presenter?.view?.unregisterActivityResulter(this)
            when (requestCode) {
                // Other request codes are ignored, but the listener is still unregistered.
                10051 -> {
                    JSONObject().apply {
                        // Any result other than RESULT_OK, including a cancelled screen, is
                        // reported as USER_DENIED.
                        if (resultCode == Activity.RESULT_OK) {
                            // The token sent back to the web side is read from the
                            // "extra_issuer_token_id" intent extra.
                            put("token", data!!.getStringExtra("extra_issuer_token_id"))
                            bridge.sendSuccess(JsApiMethodType.ADD_CARD, this)
                        } else {
                            bridge.reportError(
                                JsApiMethodType.ADD_CARD,
                                VkAppsErrors.Client.USER_DENIED
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds three pay-client requests and zips them, so the returned Single emits one mapped
     * JSONObject only after all three succeed, and any one failing makes the whole Single fail.
     * attachContext is called again before each request.
     */
    fun buildCanAddCardInfo(
        deviceTokens: Array<String>,
        networkName: VkTokenizationNetworkName,
        function: (CanAddCardInfo) -> JSONObject
    ): Single<JSONObject> {
        payClient.attachContext(bridge.context!!)
        val canAddCardObservable =
            payClient.checkTokenIsFree(deviceTokens, networkName)
        payClient.attachContext(bridge.context!!)
        val walletIdObservable = payClient.requestWalletId()
        payClient.attachContext(bridge.context!!)
        val deviceIdObservable = payClient.requestClientId()

        // The order of arguments fixes the mapping: the free-token check goes to tokenIsFree, the
        // wallet id to walletId, and the client id to deviceId.
        return Single.zip(
            canAddCardObservable,
            walletIdObservable,
            deviceIdObservable
        ) { canAdd, walletId, deviceId ->
            function(
                CanAddCardInfo(
                    canAdd,
                    walletId,
                    deviceId
                )
            )
        }
    }

    /**
     * Returns true only for app ids that VkUiAppIds.isVkPayApp accepts, and reports ACCESS_DENIED
     * for other ids. With no presenter or no app id it returns false without reporting anything,
     * so the caller returns with no answer sent.
     */
    fun checkAppAccess(methodType: JsApiMethodType): Boolean {
        return presenter?.appId?.let {
            if (VkUiAppIds.isVkPayApp(it)) {
                true
            } else {
                bridge.reportError(methodType, VkAppsErrors.Client.ACCESS_DENIED)
                false
            }
        } ?: false
    }

    /**
     * Holds the three zipped results that the mapper in canAddVirtualCard turns into its response.
     */
    data class CanAddCardInfo(
        val tokenIsFree: Boolean,
        val walletId: String,
        val deviceId: String
    )

    companion object
}
