/*
 * Keeps a property in the Bundle it is delegated on as a CharArray entry. provideDelegate picks
 * the key and hands back this instance as the delegate. Reads map the stored array, null if
 * missing, through fromBundle. Writes skip null and otherwise store toBundle's result.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class CharArrayDelegate(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val fromBundle: (CharArray?) -> Any?,
    private val toBundle: (Any) -> CharArray?
) : PropertyDelegate<Any?, Any?> {
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The receiver must be a Bundle; any other type throws ClassCastException here.
        return (thisRef as Bundle).getCharArray(bundleKey).let(fromBundle)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let { safeValue -> (thisRef as Bundle).putCharArray(bundleKey, toBundle(safeValue)) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharArrayDelegate {
        // Key is the explicit one, else "OwnerClass::property", else the bare property name
        val contextClassName = this.ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        this.bundleKey = explicitKey ?: contextClassName?.let { name -> "$name::${property.name}" } ?: property.name
        // Returning this makes this instance the delegate, so its key is shared by all later reads
        // and writes.
        return this
    }
}
