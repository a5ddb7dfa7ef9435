package com.vk.superapp.base.js.bridge

/** An API error that the JS bridge reports to a mini app: its type and the error's own data. */
class VkApiError(val errorType: String, val errorData: Any?)
