/*
 * Reads and writes a String or primitive preference, choosing the storage call by runtime type.
 * Reads use the default value's type and writes use the written value's type. The factories fix
 * that type through the default, and typedPref also allows Float, which has no dedicated factory.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import unnamed.PrefErrors
import unnamed.PreferenceStorage
import unnamed.ValueDelegate
import kotlin.reflect.KProperty

/**
 * Set of delegates to work with Shared Preferences using common data types: string, int, long, float, bool
 */
class TypedPrefDelegate<T> private constructor(
    private val preferences: PreferenceStorage,
    private val key: String,
    private val defaultValue: T
) : ValueDelegate<Any, T?> {

    companion object TypedPrefFactory {
        fun <T> typedPref(preferences: PreferenceStorage, key: String, defaultValue: T) =
            TypedPrefDelegate(preferences, key, defaultValue)

        fun boolPref(preferences: PreferenceStorage, key: String, defaultValue: Boolean = false) =
            TypedPrefDelegate(preferences, key, defaultValue)

        fun intPref(preferences: PreferenceStorage, key: String, defaultValue: Int = 0) =
            TypedPrefDelegate(preferences, key, defaultValue)

        fun longPref(preferences: PreferenceStorage, key: String, defaultValue: Long = 0) =
            TypedPrefDelegate(preferences, key, defaultValue)

        fun stringPref(preferences: PreferenceStorage, key: String, defaultValue: String = "") =
            TypedPrefDelegate(preferences, key, defaultValue)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        // A null default, or one of another type, goes to the error branch, and if unsupportedType
        // returns, the property reads as null. For example, longPref(p, "k") has the default 0L,
        // so the Long branch calls getLong("k", 0L).
        return when (defaultValue) {
            is String -> preferences.getString(key, defaultValue)
            is Int -> preferences.getInt(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            else -> {
                PrefErrors.unsupportedType("Unknown type ", defaultValue)
                null
            }
        } as T
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        // A null value matches no branch, so it reaches the error call and the stored value stays
        // as it was. Writing a Double likewise stores nothing.
        when (value) {
            is String -> preferences.putString(key, value)
            is Int -> preferences.putInt(key, value)
            is Long -> preferences.putLong(key, value)
            is Float -> preferences.putFloat(key, value)
            is Boolean -> preferences.putBoolean(key, value)
            else -> {
                PrefErrors.unsupportedType("Unknown type ", value)
            }
        }
    }
}
