package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * The reader must produce a T even from a null Bundle, which is what it gets when the extra is
 * absent.
 */
class BundleExtraDelegate<T>(
    private val name: String? = null,
    private val ownerName: String? = null,
    private val reader: (Bundle?) -> T,
    private val writer: (T) -> Bundle
) : PropertyDelegate<Intent, T?> {

    /**
     * Unset until provideDelegate runs, and any access before that throws.
     */
    private lateinit var extraKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleExtraDelegate<T> {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        extraKey = name ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            when (it) {
                is KClass<*> -> it.java.canonicalName
                else -> null
            }
        })?.let { "$it::${property.name}" }
        ?: property.name
        return this
    }

    override fun getValue(thisRef: Intent, property: KProperty<*>): T? {
        val bundle = thisRef.getBundleExtra(extraKey)

        return reader(bundle)
    }

    /**
     * Null leaves any earlier extra in place, so this never clears the key.
     */
    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        if (value != null) {
            val bundle = writer(value)

            thisRef.putExtra(extraKey, bundle)
        }
    }
}
