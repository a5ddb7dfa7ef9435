package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Делегат для получения и установки соответствующего значения из/в Bundle по ключу. Так же
 * позволяет указать значение, которое будет возвращено, если значение в бандле отсутствует,
 * если значение равно null или тип значения не соответствует ожидаемому
 *
 * Реализует паттерн `делегат-фабрика`
 */
class EnumBundleDelegateProvider(private val key: String?,
                                 private val prefix: String?,
                                 private val defaultValue: Serializable?) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    /**
     * defaultValue is returned when the key is missing, holds null, or holds a non-Serializable
     * value.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
            (thisRef as Bundle).getSerializable(name) ?: defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null writes are dropped, so the previous value survives.
        if (value != null) {
            (thisRef as Bundle).putSerializable(name, value as Serializable)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): EnumBundleDelegateProvider {
        // Explicit key first; else "prefix::property" or "OwnerCanonicalName::property" (prefix
        // "args" and property "mode" give "args::mode"); else the property name.
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let {
            "$it::${property.name}"
        } ?: property.name

        return this
    }
}
