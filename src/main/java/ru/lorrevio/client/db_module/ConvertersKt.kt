/*
 * Generic Gson helpers for JSON lists; the list reader builds a List-of-clazz type at runtime so
 * elements deserialize as clazz.
 */
package ru.lorrevio.client.db_module

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal fun <T : Any> String?.listFromJson(gson: Gson, clazz: Class<T>, nullIfEmpty: Boolean = true): List<T>? = this?.let {
    val list: List<T>? = gson.fromJson(it, TypeToken.getParameterized(List::class.java, clazz).type)
    // Null input, a JSON null, or, when nullIfEmpty is set, an empty array such as [] all yield
    // null.
    when {
        list == null -> null
        list.isEmpty() && nullIfEmpty -> null
        else -> list
    }
}

internal fun <T> List<T>.toJson(gson: Gson): String {
    return gson.toJson(this)
}
