/*
 * Answers the GET_EMAIL JS method with the account's sign and email. When the email permission is
 * already granted, it fetches straight away. Otherwise, if the bridge accepts the method, it shows
 * the permission prompt with an EmailPermissionCallback, which calls fetchEmail after the user
 * allows. Results and errors go back over the bridge for GET_EMAIL.
 */
package com.vk.superapp.browser.internal.commands

import androidx.fragment.app.Fragment
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler
import org.json.JSONObject
import unnamed.AccountEmail
import unnamed.ServiceLocator
import unnamed.VkUiBaseCommand

/**
 * VkUiGetEmailCommand — JS API метод, который возвращает email пользователя.
 * Требует разрешение на email и при его отсутствии показывает запрос.
 * В ответе передаются поля "sign" и "email".
 */
internal class VkUiGetEmailCommand(private val fragment: Fragment) : VkUiBaseCommand() {
    /**
     * Parsed from the request argument and passed to getEmail; a null argument leaves it at 0.
     */
    private var accountId: Long = 0L

    override fun handleArgs(requestId: String?) {
        // A non-numeric argument reports the NumberFormatException as a method failure and stops
        // before any permission check.
        accountId = try { requestId?.toLong() ?: 0L } catch (e: NumberFormatException) { onError(e); return }
        if (permissionsHandler?.isGranted(VkUiPermissionsHandler.Permissions.EMAIL) == true) {
            fetchEmail()
        } else {
            val bridge = bridge
            if (bridge != null && bridge.checkMethod(JsApiMethodType.GET_EMAIL)) {
                ServiceLocator.uiRouter().showPermissionRequest(
                    SuperappUiRouterBridge.Permission.Email,
                    EmailPermissionCallback(this)
                )
                _analyticsService?.trackAction("get_email", "show")
            }
        }
    }

    /**
     * Internal so the permission callback can call it after a grant; returns silently when
     * disposables are null.
     */
    internal fun fetchEmail() {
        val disposables = disposables ?: return

        val request = ServiceLocator.api()
            .account
            .getEmail(accountId).subscribe({
                onSuccess(it)
            }, {
                onError(it)
            })

        disposables.add(request)
    }

    private fun onSuccess(response: AccountEmail) {
        bridge?.sendMethodResult(JsApiMethodType.GET_EMAIL, JSONObject().apply {
            put("sign", response.sign())
            put("email", response.email())
        })
    }

    private fun onError(throwable: Throwable) {
        bridge?.sendMethodFailed(JsApiMethodType.GET_EMAIL, throwable)
    }
}
