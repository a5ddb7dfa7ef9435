// Stand-in for the VK API client's request (VK API, not available to this build): a method name,
// its parameters and the parsing of its answer.
package com.vk.api.sdk.requests

import org.json.JSONObject

open class VKRequest<T>(val method: String) {

    val params: MutableMap<String, String> = linkedMapOf()

    fun addParam(name: String, value: Int) {
        params[name] = value.toString()
    }

    fun addParam(name: String, value: String) {
        params[name] = value
    }

    open fun parse(responseJson: JSONObject): T {
        throw UnsupportedOperationException("$method: no parser")
    }
}
