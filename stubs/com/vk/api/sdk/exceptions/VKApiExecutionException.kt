// Stand-in for the VK API client's error of a failed API call (the VK API client, which no registry
// here serves): the error code that the server would give, the method and message. Nothing in this
// build receives one from a server; the sign-in kit's code throws and checks it.
package com.vk.api.sdk.exceptions

import org.json.JSONObject

class VKApiExecutionException(
    val code: Int,
    val apiMethod: String,
    val hasLocalizedMessage: Boolean,
    val detailMessage: String,
    val subcode: Int = -1,
) : VKApiException(detailMessage) {
    /** The error as the API gives it: its code and message. */
    fun toJson(): JSONObject = JSONObject().put("error_code", code).put("error_msg", detailMessage)

    /** Whether the server refused the call for want of access (the API's error 15). */
    fun isAccessError(): Boolean = code == 15
}
