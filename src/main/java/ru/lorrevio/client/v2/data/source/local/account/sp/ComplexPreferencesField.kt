/*
 * Lets a property be delegated to one preferences key holding a JSON string, written and read with
 * Gson. Companion factories fix the concrete type C that Gson parses into, via a TypeToken, plus a
 * converter to the exposed type T. getValue parses and converts, while setValue serializes the
 * value as it is. With a private constructor, these factories are the only way to build one.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import com.google.gson.Gson
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider.TestCase
import ru.lorrevio.client.data.sale.IMobileVipActivationState
import ru.lorrevio.client.data.sale.MobileVipActivationStateImpl as MobileVipActivationState
import com.google.gson.reflect.TypeToken
import unnamed.PreferencesStorage
import kotlin.reflect.KProperty
import kotlin.properties.ReadWriteProperty

/**
 * C is the concrete type handed to Gson for parsing, T is what the delegated property returns, and
 * convert maps C to T.
 */
class ComplexPreferencesField<T : Any, C : Any> private constructor(
        private val preferences: PreferencesStorage,
        private val key: String,
        private val defaultValue: T,
        private val typeToken: TypeToken<C>,
        private val convert: (C) -> T
) : ReadWriteProperty<Any, T> {
    /**
     * One Gson instance per delegate, reused for every read and write.
     */
    private val gson = Gson()

    companion object {
        fun testsList(preferences: PreferencesStorage,
                      key: String,
                      defaultValue: List<TestCase> = listOf()) : ComplexPreferencesField<List<TestCase>, ArrayList<TestCase>> {
            // The parsed ArrayList is copied into a read-only List.
            return ComplexPreferencesField(preferences, key, defaultValue, object : TypeToken<ArrayList<TestCase>>() {}) { it.toList() }
        }

        internal fun mobileActivationState(preferences: PreferencesStorage,
                                  key: String,
                                  defaultValue: IMobileVipActivationState = MobileVipActivationState(IMobileVipActivationState.Provider.NONE, "", false)
        ) : ComplexPreferencesField<IMobileVipActivationState, MobileVipActivationState> {
            // Identity converter, since the parsed implementation already is an
            // IMobileVipActivationState.
            return ComplexPreferencesField(preferences, key, defaultValue, object : TypeToken<MobileVipActivationState>() {}) { it }
        }

        fun stringMap(preferences: PreferencesStorage,
                      key: String,
                      defaultValue: Map<String, String> = mapOf()) : ComplexPreferencesField<Map<String,String>, HashMap<String,String>> {
            return ComplexPreferencesField(preferences, key, defaultValue, object : TypeToken<HashMap<String, String>>() {}) { it.toMap() }
        }

        fun intMap(preferences: PreferencesStorage,
                   key: String,
                   defaultValue: Map<Int,Int> = mapOf()) : ComplexPreferencesField<Map<Int,Int>, HashMap<Int,Int>> {
            // Gson writes the Int keys as JSON property names, and the Int key type in the
            // TypeToken lets them be read back as Int.
            return ComplexPreferencesField(preferences, key, defaultValue, object : TypeToken<HashMap<Int, Int>>() {}) { it.toMap() }
        }

        fun intList(preferences: PreferencesStorage,
                    key: String,
                    defaultValue: List<Int> = listOf()) : ComplexPreferencesField<List<Int>, ArrayList<Int>> {
            return ComplexPreferencesField(preferences, key, defaultValue, object : TypeToken<ArrayList<Int>>() {}) { it.toList() }
        }
    }

    override operator fun getValue(thisRef: Any, property: KProperty<*>) : T {
        val json = preferences.getString(key, "")
        // A missing or blank value returns defaultValue without parsing, for example when the key
        // was never written.
        if ( json.isNullOrBlank() ) return defaultValue
        // Malformed JSON makes Gson throw here, and this method does not catch it.
        val list: C = gson.fromJson(json, typeToken.type)
        return convert(list)
    }

    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // The value is written with its runtime type rather than C, so reading it back needs JSON
        // whose shape matches C.
        preferences.putString(key, gson.toJson(value))
    }
}
