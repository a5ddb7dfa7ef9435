/*
 * Extension factories on IntentExtra, each returning an anonymous PropertyDelegate that maps a
 * nullable property of type T onto one typed Intent extra: String, CharSequence, Bundle,
 * Parcelable or Serializable. Every delegate follows the same sequence. provideDelegate fixes the
 * extra name once. getValue hands the raw extra, null when absent, to reader. setValue converts a
 * non-null value with writer and stores it. Assigning null never removes an extra. The String and
 * CharSequence writers may return null, while the Bundle, Parcelable and Serializable writers must
 * return a value.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra

fun <T> IntentExtra.String(
    reader: (String?) -> T?,
    writer: (T?) -> String?,
    name: String? = null,
    ownerName: String? = null
) = object : PropertyDelegate<Intent, T?> {
    // Set only by provideDelegate. getValue or setValue called before it would throw because the
    // property is uninitialized.
    private lateinit var extraName: String

    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, T?> {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        extraName =
            name ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
                // Example: ownerName "Screen" with property "title" gives "Screen::title". With no
                // name, no ownerName and no class owner, the key is just "title".
                when (it) {
                    is KClass<*> -> it.java.canonicalName
                    else -> null
                }
            })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

    // getStringExtra returns null for a missing key, so reader must handle null.
    override fun getValue(thisRef: Intent, property: KProperty<*>): T? =
        reader(thisRef.getStringExtra(extraName))

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        // Only non-null values are written, but writer may still turn one into null.
        if (value != null) {
            val result = writer(value)

            // A null result is still stored under the key, and later reads return it as null.
            thisRef.putExtra(extraName, result)
        }
    }
}

/**
 * Same as the String variant, but it reads and writes through the CharSequence extra methods.
 */
fun <T> IntentExtra.CharSequence(
    reader: (CharSequence?) -> T?,
    writer: (T?) -> CharSequence?,
    name: String? = null,
    ownerName: String? = null
) = object : PropertyDelegate<Intent, T?> {
    private lateinit var extraName: String

    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, T?> {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        extraName =
            name ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
                when (it) {
                    is KClass<*> -> it.java.canonicalName
                    else -> null
                }
            })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

    override fun getValue(thisRef: Intent, property: KProperty<*>): T? =
        reader(thisRef.getCharSequenceExtra(extraName))

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        if (value != null) {
            val result = writer(value)

            thisRef.putExtra(extraName, result)
        }
    }
}


/**
 * writer takes a non-null T and must return a Bundle, so every stored extra is a real Bundle.
 */
fun <T> IntentExtra.Bundle(
    reader: (Bundle?) -> T?,
    writer: (T) -> Bundle,
    name: String? = null,
    ownerName: String? = null
) = object : PropertyDelegate<Intent, T?> {
    private lateinit var extraName: String

    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, T?> {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        extraName =
            name ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
                when (it) {
                    is KClass<*> -> it.java.canonicalName
                    else -> null
                }
            })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

    override fun getValue(thisRef: Intent, property: KProperty<*>): T? =
        reader(thisRef.getBundleExtra(extraName))

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        // A null value is skipped, and writer is never called with null.
        value?.let {
            thisRef.putExtra(extraName, writer(it))
        }
    }
}

/**
 * R is fixed by the reader and writer types and is passed on as the type for getParcelableExtra.
 */
fun <T, R : Parcelable> IntentExtra.Parcelable(
    reader: (R?) -> T?,
    writer: (T) -> R,
    name: String? = null,
    ownerName: String? = null
) = object : PropertyDelegate<Intent, T?> {
    private lateinit var extraName: String

    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, T?> {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        extraName =
            name ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
                when (it) {
                    is KClass<*> -> it.java.canonicalName
                    else -> null
                }
            })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

    // R is inferred from reader's parameter type. A missing key gives null.
    override fun getValue(thisRef: Intent, property: KProperty<*>): T? =
        reader(thisRef.getParcelableExtra(extraName))

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        value?.let {
            thisRef.putExtra(extraName, writer(it))
        }
    }
}

/**
 * Stores through the putExtra overload for Serializable values.
 */
fun <T, R : Serializable> IntentExtra.Serializable(
    reader: (R?) -> T?,
    writer: (T) -> R,
    name: String? = null,
    ownerName: String? = null
) = object : PropertyDelegate<Intent, T?> {
    private lateinit var extraName: String

    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, T?> {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        extraName =
            name ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
                when (it) {
                    is KClass<*> -> it.java.canonicalName
                    else -> null
                }
            })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

    override fun getValue(thisRef: Intent, property: KProperty<*>): T? =
        reader(thisRef.getSerializableExtra(extraName) as? R)

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        value?.let {
            thisRef.putExtra(extraName, writer(it))
        }
    }
}
