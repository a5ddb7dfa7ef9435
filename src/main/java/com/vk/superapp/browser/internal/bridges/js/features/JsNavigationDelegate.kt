/*
 * Handles three web-app bridge calls that open native screens (code reader, contacts, vmoji
 * capture). Each call logs itself to analytics and checks permission for its data on the calling
 * thread, then posts the lookup and execution of the matching UI command to the UI thread.
 * openContacts also runs the app-id check before the permission check. Services are read through
 * null-safe calls, so missing services, controllers or commands skip the step silently.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.core.utils.ThreadUtils

internal open class JsNavigationDelegate(open val bridge: JsVkBrowserCoreBridge) {

    fun openCodeReader(data: String) {
        bridge.servicesOrNull()?.analytics?.logMethodCall(JsApiMethodType.OPEN_CODE_READER.methodName)
        if (!bridge.checkPermission(JsApiMethodType.OPEN_CODE_READER, data)) {
            return
        }
        // Services are looked up again inside the posted block, so a bridge that has lost its
        // services by then does nothing.
        ThreadUtils.runOnUiThread {
            bridge.servicesOrNull()?.commandsController?.getCommand(VkUiCommand.OPEN_CODE_READER)?.execute()
        }
    }

    fun openContacts(data: String) {
        bridge.servicesOrNull()?.analytics?.logMethodCall(JsApiMethodType.OPEN_CONTACTS.methodName)
        // A true result means the call has already been rejected.
        if (bridge.checkAppId(JsApiMethodType.OPEN_CONTACTS)) {
            return
        }
        if (!bridge.checkPermission(JsApiMethodType.OPEN_CONTACTS, data)) {
            return
        }
        ThreadUtils.runOnUiThread {
            bridge.servicesOrNull()?.commandsController?.getCommand(VkUiCommand.OPEN_CONTACTS)?.execute()
        }
    }

    fun openVmojiCapture(data: String) {
        // The analytics and permission check use VMOJI_UPLOAD_PHOTO, while the command run is
        // OPEN_VMOJI_CAPTURE.
        bridge.servicesOrNull()?.analytics?.logMethodCall(JsApiMethodType.VMOJI_UPLOAD_PHOTO.methodName)
        if (!bridge.checkPermission(JsApiMethodType.VMOJI_UPLOAD_PHOTO, data)) {
            return
        }
        ThreadUtils.runOnUiThread {
            // Only this command receives the raw request data; the other two run without
            // arguments.
            bridge.servicesOrNull()?.commandsController?.getCommand(VkUiCommand.OPEN_VMOJI_CAPTURE)?.execute(data)
        }
    }
}
