/*
 * Keeps a property's value as a Bundle extra on the Intent it is declared on. provideDelegate
 * picks the extra key once. getValue then hands the Bundle stored under that key to fromExtra, and
 * setValue stores the Bundle that toExtra builds under the same key.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BundleExtraDelegate3(
    private val explicitName: String?,
    private val ownerPrefix: String?,
    private val fromExtra: (Bundle?) -> Any,
    private val toExtra: (Any) -> Bundle
) : PropertyDelegate<Any, Any?> {
    /**
     * Assigned only in provideDelegate, so a read or write before it throws. With ownerPrefix
     * "Screen" and a property named args, this holds "Screen::args".
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any {
        return fromExtra((thisRef as Intent).getBundleExtra(name))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Intent).putExtra(name, toExtra(value))
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleExtraDelegate3 {
        // Explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName
            ?: (ownerPrefix ?: (property as? CallableReference)?.owner?.let {
                (it as? KClass<*>)?.java?.canonicalName
            })?.let { "$it::${property.name}" }
            ?: property.name

        return this
    }
}
