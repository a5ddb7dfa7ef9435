package com.vk.superapp.base.js.bridge

import com.vk.superapp.core.errors.VkAppsErrors

/** The bridge's answers to a mini app. */
object Responses {

    /** A client error answer: its type, the request it answers and the error's details. */
    class ClientError(val errorType: String, val requestId: String?, val errorData: ClientErrorData)

    /** A client error's kind and description. */
    class ClientErrorData(val type: VkAppsErrors.Client, val description: String?)
}
