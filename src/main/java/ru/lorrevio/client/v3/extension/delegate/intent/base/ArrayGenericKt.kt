package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra

/**
 * Property delegate factory for Base [Array] extras types
 */

/**
 * Create property delegate for CharSequence.Array extras
 *
 * @param reader - function that processes putting extra to delegated property of type [T]
 * @param writer - function that processes delegated property write to intent
 */
inline fun <reified T> IntentExtra.CharSequenceArray(
    noinline reader: (Array<CharSequence>?) -> T?,
    noinline writer: (T?) -> Array<CharSequence>?,
    name: String? = null,
    ownerName: String? = null
): PropertyDelegate<Intent, T?> = object : PropertyDelegate<Intent, T?> {

    // Assigned only in provideDelegate, so getValue or setValue on a delegate that did not go
    // through `by` throws UninitializedPropertyAccessException.
    lateinit var propertyName: String

    // An owner that is not a KClass, or a class without a canonical name, falls back to the bare
    // property name. For example, property items in class com.example.Foo becomes
    // "com.example.Foo::items".
    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, T?> {
        // Explicit name, else the owner-qualified property name, else the bare property name
        propertyName = name
            ?: (ownerName ?: (property as? CallableReference)?.owner?.let { (it as? KClass<*>)?.java?.canonicalName })
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }

    // A missing extra reaches reader as null, so reader decides the default.
    override fun getValue(thisRef: Intent, property: KProperty<*>): T? = reader(thisRef.getCharSequenceArrayExtra(propertyName))

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        // Assigning null is ignored, so it never removes an extra already in the intent. A
        // non-null value whose writer returns null still stores the key.
        value?.run { thisRef.putExtra(propertyName, writer(this)) }
    }
}

/**
 * Create property delegate for Array<Parcelable> extras
 *
 * @param reader - function that processes putting extra to delegated property of type [T]
 * @param writer - function that processes delegated property write to intent
 */
inline fun <reified T> IntentExtra.ParcelableArray(
    noinline reader: (Array<Parcelable>?) -> T?,
    noinline writer: (T?) -> Array<Parcelable>?,
    name: String? = null,
    ownerName: String? = null
): PropertyDelegate<Intent, T?> = object : PropertyDelegate<Intent, T?> {

    lateinit var propertyName: String

    // Uses the same key rule as CharSequenceArray, so a property keeps one key whichever array
    // type it uses.
    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, T?> {
        // Explicit name, else the owner-qualified property name, else the bare property name
        propertyName = name
            ?: (ownerName ?: (property as? CallableReference)?.owner?.let { (it as? KClass<*>)?.java?.canonicalName })
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }

    override fun getValue(thisRef: Intent, property: KProperty<*>): T? =
        reader(thisRef.getParcelableArrayExtra(propertyName))

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        // Null values are skipped here too. Only non-null values reach writer.
        value?.run { thisRef.putExtra(propertyName, writer(this)) }
    }
}

/**
 * Create property delegate for String.Array extras
 *
 * @param reader - function that processes putting extra to delegated property of type [T]
 * @param writer - function that processes delegated property write to intent
 */
inline fun <reified T> IntentExtra.StringArray(
    noinline reader: (Array<String>?) -> T?,
    noinline writer: (T?) -> Array<String>?,
    name: String? = null,
    ownerName: String? = null
): PropertyDelegate<Intent, T?> = object : PropertyDelegate<Intent, T?> {

    lateinit var propertyName: String

    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, T?> {
        // Explicit name, else the owner-qualified property name, else the bare property name
        propertyName = name
            ?: (ownerName ?: (property as? CallableReference)?.owner?.let { (it as? KClass<*>)?.java?.canonicalName })
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }

    override fun getValue(thisRef: Intent, property: KProperty<*>): T? = reader(thisRef.getStringArrayExtra(propertyName))

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        value?.run { thisRef.putExtra(propertyName, writer(this)) }
    }
}
