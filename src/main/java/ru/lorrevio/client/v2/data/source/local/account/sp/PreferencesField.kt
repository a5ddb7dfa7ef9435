/*
 * Delegates a Kotlin property to one key of a preferences storage, picking the typed get or put
 * call from the runtime type of the value. A field is built only through the companion factories,
 * which fix the value type to String, Int, Long, Float or Boolean.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import ru.lorrevio.client.v2.data.source.local.account.IPreferencesStorage
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferencesField<T> private constructor(val preferences: IPreferencesStorage, private val key: String,
                           private val defaultValue: T)
    : ReadWriteProperty<Any, T>  where T : Any {

    /**
     * Dispatch uses defaultValue because T is erased at runtime; integer(prefs, "k") has default
     * 0, so reading calls getInteger("k", 0).
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) = when (defaultValue) {
        is String  -> preferences.getString(key, defaultValue)
        is Int     -> preferences.getInteger(key, defaultValue)
        is Long    -> preferences.getLong(key, defaultValue)
        is Float   -> preferences.getFloat(key, defaultValue)
        is Boolean -> preferences.getBoolean(key, defaultValue)
        else    -> throw IllegalArgumentException("Unknown type ${defaultValue.javaClass}")
    } as T

    /**
     * Dispatch uses the assigned value's type, which matches the default's type since both are T.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = when (value) {
        is String  -> preferences.putString(key, value)
        is Int     -> preferences.putInteger(key, value)
        is Long    -> preferences.putLong(key, value)
        is Float   -> preferences.putFloat(key, value)
        is Boolean -> preferences.putBoolean(key, value)
        else -> throw IllegalArgumentException("Unknown type ${value.javaClass}")
    }

    companion object {

        /**
         * Each factory fixes T and gives a default of zero, false or empty when the caller passes
         * none.
         */
        fun string(preferences: IPreferencesStorage, key: String, defaultValue: String = "") =
                PreferencesField(preferences, key, defaultValue)

        fun integer(preferences: IPreferencesStorage, key: String, defaultValue: Int = 0) =
                PreferencesField(preferences, key, defaultValue)

        fun long(preferences: IPreferencesStorage, key: String, defaultValue: Long = 0) =
                PreferencesField(preferences, key, defaultValue)

        fun float(preferences: IPreferencesStorage, key: String, defaultValue: Float = 0f) =
                PreferencesField(preferences, key, defaultValue)

        fun boolean(preferences: IPreferencesStorage, key: String, defaultValue: Boolean = false) =
                PreferencesField(preferences, key, defaultValue)

    }

}
