package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Базовый делегат для сохранения и получения значения строкового типа из [Bundle].
 * Если значение в Bundle удет отсутствовать или тип значения будет не соответствующим строковому,
 * то будет возвращено значение [defaultValue], переданное в конструктор.
 */
class StringDefaultBundleDelegate(private val key: String?,
                                  private val prefix: String?,
                                  private val defaultValue: String?) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    /**
     * defaultValue is only returned on lookup, never written into the Bundle.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
            (thisRef as Bundle).getString(name) ?: defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null assignments are skipped; a non-String value throws ClassCastException.
        if (value != null) {
            (thisRef as Bundle).putString(name, value as String)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringDefaultBundleDelegate {
        // Key order is explicit key, then "prefix::property", then "OwnerCanonicalName::property",
        // then the property name; prefix "args" with property "title" gives "args::title".
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let {
            "$it::${property.name}"
        } ?: property.name;
        return this
    }
}
