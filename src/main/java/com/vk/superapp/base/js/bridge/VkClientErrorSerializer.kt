/*
 * Turns a client error into JSON with its type, an optional request id, and an error_data object
 * that holds the description plus the fields of the nested reason object chosen by the error's
 * type.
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
 * Serializes client errors; the entries of the reason object matching the error type
 * are flattened into "error_data".
 */

object VkClientErrorSerializer : JsonSerializer<Responses.ClientError> {

    private var gson: Gson = GsonBuilder().create()

    override fun serialize(
        src: Responses.ClientError,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonObject().apply {
            addProperty("error_type", src.errorType)
            // A null or blank request id is left out entirely rather than written as empty.
            if (!src.requestId.isNullOrBlank()) {
                addProperty("request_id", src.requestId)
            }
            val error = src.errorData
            val txt = JsonObject()
            if (!error.description.isNullOrBlank()) {
                txt.addProperty("error_description", error.description)
            }
            val jsonTree = gson.toJsonTree(error).asJsonObject
            // The key is the type's name in lowercase, so a type named FOO reads the "foo" member
            // of the serialized error.
            val field: JsonElement? = jsonTree.get(error.type.name.lowercase())
            // A missing key or a non-object value adds nothing, which leaves only the description.
            if ((field is JsonObject)) {
                // JsonObject.add replaces existing keys, so a reason entry named error_description
                // overwrites the description.
                field.asJsonObject.entrySet().forEach { txt.add(it.key, it.value) }
            }
            add("error_data", txt)
        }
    }
}
