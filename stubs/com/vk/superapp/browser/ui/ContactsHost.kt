// Stand-in for the kit's VK Pay contact picker host (VK Pay is a payment service, not rebuilt): answers the
// page's "open contacts" call of [fragment] with the picked contact or the error.
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import org.json.JSONObject

class ContactsHost(private val fragment: VkBrowserFragment) {

    fun onContactPicked(name: String?, phone: String?) {
        fragment.browser.sendResult(JsApiMethodType.OPEN_CONTACTS, JSONObject().put("name", name).put("phone", phone))
    }

    fun onError(message: String) {
        fragment.browser.sendFailed(JsApiMethodType.OPEN_CONTACTS, message)
    }
}
