/*
 * Turns a VkApiError into a JSON object holding its error type and its error data, which a private
 * default Gson serializes instead of the supplied context.
 */
package com.vk.superapp.base.js.bridge

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Serializes API errors into an object with the error type and the error data.
 */

object VkApiErrorSerializer : JsonSerializer<VkApiError> {

    private var gson: Gson = GsonBuilder().create()

    override fun serialize(
        src: VkApiError,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonObject().apply {
            addProperty("error_type", src.errorType)
            // errorData must serialize to a JSON object; a null or primitive value makes
            // asJsonObject throw.
            add("error_data", gson.toJsonTree(src.errorData).asJsonObject)
        }
    }
}
