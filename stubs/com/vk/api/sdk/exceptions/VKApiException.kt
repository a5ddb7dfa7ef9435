// Stand-in for the VK API client's base error of a failed API request (the VK API client, which no
// registry here serves): the request failed; VKApiExecutionException is the server's refusal of a call.
package com.vk.api.sdk.exceptions

import java.io.IOException

open class VKApiException(message: String) : IOException(message)
