/*
 * Carries the user's answer to the email permission prompt back into the VkUiGetEmailCommand that
 * showed it. Allowing requests the email permission through the command's permissions handler and
 * fetches the email once that request emits. Denying or cancelling both send USER_DENIED for
 * GET_EMAIL. Every outcome is logged as a get_email analytics action.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler
import com.vk.superapp.core.errors.VkAppsErrors
import unnamed.UiRouterCallbacks

internal class EmailPermissionCallback(private val command: VkUiGetEmailCommand) : UiRouterCallbacks.PermissionCallback {

    override fun onAllowed() {
        val observable = command.permissionsHandler
            ?.request(VkUiPermissionsHandler.Permissions.EMAIL)
            ?: return
        command.disposables?.add(
            observable.subscribe({
                command.fetchEmail()
            }, {
                command.bridge?.sendMethodFailed(JsApiMethodType.GET_EMAIL, it)
            })
        )
        command._analyticsService?.trackAction("get_email", "allow")
    }

    override fun onDenied() {
        command.bridge?.sendMethodError(JsApiMethodType.GET_EMAIL, VkAppsErrors.Client.USER_DENIED)
        command._analyticsService?.trackAction("get_email", "deny")
    }

    override fun onCancel() {
        command.bridge?.sendMethodError(JsApiMethodType.GET_EMAIL, VkAppsErrors.Client.USER_DENIED)
        command._analyticsService?.trackAction("get_email", "deny")
    }
}
