/*
 * Stores a property as a JSON string under one preference key, parsing it back as a concrete type
 * K that convert turns into the exposed type T. The constructor is private, so each delegate comes
 * from a companion factory that fixes K, T, the default and the conversion together.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.data.sale.IMobileVipActivationState
import ru.lorrevio.client.data.sale.MobileVipActivationStateImpl
import unnamed.PreferenceStorage
import unnamed.ValueDelegate
import kotlin.reflect.KProperty

/**
 * Delegate to convert [K] into [T] e.g. type for storing into SharedPreferences and convert it back
 */
class ConvertingPrefDelegate<T, K> private constructor(
    private val preferences: PreferenceStorage,
    private val key: String,
    private val defaultValue: T,
    private val clazz: TypeToken<K>,
    private val convert: (k: K) -> T
) : ValueDelegate<Any, T> {

    private val gson = Gson()

    /**
     * A missing or blank string yields defaultValue, the same instance on every such read.
     * Malformed JSON is not caught here, so Gson's exception reaches the property read.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T = preferences.getString(key, "")
        ?.takeIf { it.isNotBlank() }
        ?.let { convert(gson.fromJson<K>(it, clazz.type)) }
        ?: defaultValue

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // The T value is written and later parsed as K. For example, intMapPref's Map {1=2} is
        // stored as {"1":2}, and the HashMap<Int, Int> token turns the key back into Int 1.
        preferences.putString(key, gson.toJson(value))
    }

    companion object ConvertingPrefFactory {
        fun intMapPref(preferences: PreferenceStorage, key: String, defaultValue: Map<Int, Int> = emptyMap()) =
            ConvertingPrefDelegate(preferences, key, defaultValue, object : TypeToken<HashMap<Int, Int>>() {},
                { it.toMap() })

        fun vipStatePref(preferences: PreferenceStorage, key: String,
                         defaultValue: IMobileVipActivationState = MobileVipActivationStateImpl(IMobileVipActivationState.Provider.NONE, "", false)): ValueDelegate<Any, IMobileVipActivationState> =
            ConvertingPrefDelegate(preferences, key, defaultValue, object : TypeToken<MobileVipActivationStateImpl>() {},
                { it })

        fun testCaseListPref(preferences: PreferenceStorage, key: String,
                             defaultValue: List<BaseOrderPaymentProvider.TestCase> = emptyList()) =
            ConvertingPrefDelegate(preferences, key, defaultValue, object : TypeToken<ArrayList<BaseOrderPaymentProvider.TestCase>>() {},
                { it.toList() })
    }
}
