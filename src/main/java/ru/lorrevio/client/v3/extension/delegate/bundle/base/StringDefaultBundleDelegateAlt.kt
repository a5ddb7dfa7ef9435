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
class StringDefaultBundleDelegateAlt(private val key: String?,
                                   private val prefix: String?,
                                   private val defaultValue: String?) : PropertyDelegate<Any?, Any?> {

    /**
     * Assigned only by provideDelegate; getValue or setValue before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String

    /**
     * defaultValue is only returned, never stored.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
            (thisRef as Bundle).getString(name) ?: defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null is skipped, keeping the earlier value.
        if (value != null) {
            (thisRef as Bundle).putString(name, value as String)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringDefaultBundleDelegateAlt {
        // Explicit key, else prefix or the owner class canonical name joined with "::" to the
        // property name ("args::title"), else the property name.
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let {
            "$it::${property.name}"
        } ?: property.name;
        return this
    }
}
