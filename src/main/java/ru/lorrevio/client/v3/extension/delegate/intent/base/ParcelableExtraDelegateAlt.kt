/*
 * Binds a nullable property of type T to one Parcelable extra of an Intent, converting through the
 * reader and writer lambdas in both directions. provideDelegate runs once, when the property is
 * declared with this delegate, and fixes the extra key. getValue and setValue both read that key,
 * so they work only after provideDelegate has run.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableExtraDelegateAlt<T, R : Parcelable>(
    private val name: String? = null,
    private val ownerName: String? = null,
    private val reader: (R?) -> T?,
    private val writer: (T?) -> R?
) : PropertyDelegate<Intent, T?> {

    /**
     * lateinit: reading it before provideDelegate has assigned it throws, and it is assigned only
     * once per delegated property.
     */
    private lateinit var extraKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableExtraDelegateAlt<T, R> {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        extraKey = name ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            // Example: property "item" in class a.b.Owner gives "a.b.Owner::item". A local or
            // anonymous class has a null canonicalName, so the key falls back to "item".
            when (it) {
                is KClass<*> -> it.java.canonicalName
                else -> null
            }
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

    override fun getValue(thisRef: Intent, property: KProperty<*>): T? {
        // A missing extra yields null here, and reader decides what T that becomes.
        val parcelable = thisRef.getParcelableExtra<R>(extraKey)

        return reader(parcelable)
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        // A null value writes nothing, so any extra already stored under the key stays in place.
        if (value != null) {
            val parcelable = writer(value)

            thisRef.putExtra(extraKey, parcelable)
        }
    }
}
