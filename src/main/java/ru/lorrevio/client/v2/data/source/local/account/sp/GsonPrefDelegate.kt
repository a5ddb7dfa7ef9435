/*
 * Keeps a nullable object as Gson JSON under a single preference key, with the target type carried
 * by a TypeToken. The two companion factories bind that token to EdnaInfo or to AppLocation.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.AppLocation
import unnamed.EdnaInfo
import unnamed.PreferenceStorage
import unnamed.ValueDelegate
import kotlin.reflect.KProperty

/**
 * Delegate to convert object of type [T] into string for storing into SharedPreferences and convert it back
 */
class GsonPrefDelegate<T> private constructor(
    private val preferences: PreferenceStorage,
    private val key: String,
    private val clazz: TypeToken<T>
) : ValueDelegate<Any, T?> {

    private val gson = Gson()

    companion object GsonPrefFactory {
        fun payloadPref(preferences: PreferenceStorage, key: String) =
            GsonPrefDelegate(preferences, key, object : TypeToken<EdnaInfo>() {})

        fun resultPref(preferences: PreferenceStorage, key: String) =
            GsonPrefDelegate(preferences, key, object : TypeToken<AppLocation>() {})
    }

    /**
     * A missing or blank string reads as null, since this delegate has no default value.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T? = preferences.getString(key, "")
        ?.takeIf { it.isNotBlank() }
        ?.let { gson.fromJson<T>(it, clazz.type) }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        // Null is written as an empty string, which getValue turns back into null, so clearing the
        // property round-trips.
        preferences.putString(key, value?.let { gson.toJson(it) } ?: "")
    }
}
