/*
 * Builds property delegates that keep a property's value in the Bundle that owns it, with one
 * factory each for nested Bundle, CharSequence, Parcelable, Serializable and String values. Each
 * factory wraps a caller-supplied reader and writer around the matching typed get and put call.
 * When the property is declared, Kotlin calls provideDelegate, which fixes the key in name. After
 * that, each read passes the stored value through reader, and each write passes the new value
 * through writer before putting the result.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra

// Each delegate resolves its bundle key once in provideDelegate: the explicit key, otherwise
// "<prefix or owner class>::<property name>", otherwise just the property name.

inline fun <reified T> BundleExtra.Bundle(
    noinline reader: (Bundle?) -> T,
    noinline writer: (T) -> Bundle?,
    key: String? = null,
    keyPrefix: String? = null
): PropertyDelegate<Bundle, T> = object : PropertyDelegate<Bundle, T> {

    // The key is fixed once and then reused by every get and put. Because it is lateinit, getValue
    // or setValue would throw if they ran before provideDelegate.
    lateinit var name: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>) = apply {
        // For example, a property title in class com.example.Args, with no key or keyPrefix, gets
        // the key "com.example.Args::title". With keyPrefix "args", the key becomes "args::title".
        // An owner with a null canonicalName, such as a local or anonymous class, falls back to
        // the bare name "title".
        name = key
            ?: (keyPrefix ?: (property as? CallableReference)?.owner.let { (it as? KClass<*>)?.java?.canonicalName })
                ?.let { "$it::${property.name}" }
                    ?: property.name
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
        // Bundle.getBundle returns null when the key is absent or holds another type, so reader
        // must handle null and choose the default.
        return reader.invoke(thisRef.getBundle(name))
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
        // A null value is skipped, so assigning null leaves any earlier entry under the key in
        // place instead of removing it.
        if (value != null) {
            thisRef.putBundle(name, writer(value))
        }
    }
}

inline fun <reified T> BundleExtra.CharSequence(
    noinline reader: (CharSequence?) -> T,
    noinline writer: (T) -> CharSequence?,
    key: String? = null,
    keyPrefix: String? = null
): PropertyDelegate<Bundle, T> = object : PropertyDelegate<Bundle, T> {

    lateinit var name: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>) = apply {
        name = key
            ?: (keyPrefix ?: (property as? CallableReference)?.owner.let { (it as? KClass<*>)?.java?.canonicalName })
                ?.let { "$it::${property.name}" }
                    ?: property.name
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
        return reader.invoke(thisRef.getCharSequence(name))
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
        if (value != null) {
            // writer may still return null; putCharSequence then stores null, and a later read
            // hands reader null just as for a missing key.
            thisRef.putCharSequence(name, writer.invoke(value))
        }
    }
}

inline fun <reified T, reified R : Parcelable> BundleExtra.Parcelable(
    noinline reader: (R?) -> T,
    noinline writer: (T) -> R?,
    key: String? = null,
    keyPrefix: String? = null
): PropertyDelegate<Bundle, T> = object : PropertyDelegate<Bundle, T> {

    lateinit var name: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>) = apply {
        name = key
            ?: (keyPrefix ?: (property as? CallableReference)?.owner.let { (it as? KClass<*>)?.java?.canonicalName })
                ?.let { "$it::${property.name}" }
                    ?: property.name
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
        // Type R selects the Parcelable class reader receives; a missing key gives reader null.
        return reader.invoke(thisRef.getParcelable<R>(name))
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
        if (value != null) {
            thisRef.putParcelable(name, writer.invoke(value))
        }
    }
}

inline fun <reified T, reified R : Serializable> BundleExtra.Serializable(
    noinline reader: (R?) -> T,
    noinline writer: (T) -> R?,
    key: String? = null,
    keyPrefix: String? = null
): PropertyDelegate<Bundle, T> = object : PropertyDelegate<Bundle, T> {

    lateinit var name: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>) = apply {
        name = key
            ?: (keyPrefix ?: (property as? CallableReference)?.owner.let { (it as? KClass<*>)?.java?.canonicalName })
                ?.let { "$it::${property.name}" }
                    ?: property.name
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
        // The reified safe cast turns a stored Serializable of another class into null, so reader
        // cannot tell it apart from a missing key.
        return reader.invoke(thisRef.getSerializable(name) as? R)
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
        if (value != null) {
            thisRef.putSerializable(name, writer.invoke(value))
        }
    }
}

inline fun <reified T> BundleExtra.String(
    noinline reader: (String?) -> T,
    noinline writer: (T) -> String?,
    key: String? = null,
    keyPrefix: String? = null
): PropertyDelegate<Bundle, T> = object : PropertyDelegate<Bundle, T> {

    lateinit var name: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>) = apply {
        name = key
            ?: (keyPrefix ?: (property as? CallableReference)?.owner.let { (it as? KClass<*>)?.java?.canonicalName })
                ?.let { "$it::${property.name}" }
                    ?: property.name
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
        // Reads are not cached; each access queries the Bundle again, so changes made directly
        // through putString are seen.
        return reader.invoke(thisRef.getString(name))
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
        // Only non-null values reach writer, so writer never has to handle null input.
        if (value != null) {
            thisRef.putString(name, writer.invoke(value))
        }
    }
}
