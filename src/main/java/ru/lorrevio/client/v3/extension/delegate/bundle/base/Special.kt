/*
 * Gives properties backed by a single entry of a receiver Bundle, for Bundle, CharSequence,
 * Parcelable, Serializable and String values, each in a nullable form and in a form with a
 * fallback value. Each factory returns an anonymous delegate. Its key is computed once in
 * provideDelegate, when the property is bound with by, and kept in a lateinit field. After that,
 * getValue and setValue use that key against whichever Bundle is the receiver. Reads go straight
 * to the Bundle getters and writes skip null values. The nullable forms return null for an absent
 * key, and the fallback forms return defaultValue instead.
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

inline fun BundleExtra.Bundle(key: String? = null, keyPrefix: String? = null): PropertyDelegate<Bundle, Bundle?> {
    return object : PropertyDelegate<Bundle, Bundle?> {
        /**
         * Kotlin calls provideDelegate when the property is bound, before any get or set, so this
         * is always assigned before use.
         */
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): Bundle? {
            // The delegate holds no value of its own, so every read sees whatever any code last
            // stored under this key.
            return thisRef.getBundle(name)
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Bundle?) {
            // Assigning null writes nothing, so an earlier entry under the key stays and is still
            // returned by getValue.
            value?.let { thisRef.putBundle(name, value) }
        }

        // Key is the explicit key, else "<prefix or owner class>::<property>", else the property name
        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            // Example: a property title in class com.example.Screen with no arguments gets the key
            // "com.example.Screen::title". With keyPrefix "args" it gets "args::title", and with
            // key "k" it gets just "k".
            name = key
                ?: (keyPrefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.let { "$it::${property.name}" }
                ?: property.name
        }
    }
}

inline fun BundleExtra.CharSequence(
    key: String? = null,
    keyPrefix: String? = null
): PropertyDelegate<Bundle, CharSequence?> {
    // Same scheme as the Bundle delegate above, stored with putCharSequence.
    return object : PropertyDelegate<Bundle, CharSequence?> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): CharSequence? {
            return thisRef.getCharSequence(name)
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: CharSequence?) {
            // As with the other nullable forms, null leaves any existing entry untouched.
            value?.let { thisRef.putCharSequence(name, value) }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            // If the owner is not a KClass, as for a top-level property, or its canonicalName is
            // null, as for local and anonymous classes, the key falls back to the bare property
            // name. Two such properties with one name then share an entry.
            name = key
                ?: (keyPrefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.let { "$it::${property.name}" }
                ?: property.name
        }
    }
}

inline fun <T: Parcelable> BundleExtra.Parcelable(
    key: String? = null,
    keyPrefix: String? = null
): PropertyDelegate<Bundle, T?> {
    // T is fixed at the call site, or inferred from the property type, and is not checked on read.
    return object : PropertyDelegate<Bundle, T?> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): T? {
            // getParcelable without a class argument does no check against the erased T, so an
            // entry of another Parcelable type only fails where the result is used as T.
            return thisRef.getParcelable<T>(name)
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T?) {
            value?.let { thisRef.putParcelable(name, value) }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            name = key
                ?: (keyPrefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.let { "$it::${property.name}" }
                ?: property.name
        }
    }
}

inline fun <T: Serializable> BundleExtra.Serializable(
    key: String? = null,
    keyPrefix: String? = null
): PropertyDelegate<Bundle, T?> {
    // Serializable values are stored and read back through putSerializable and getSerializable
    // under the derived key.
    return object : PropertyDelegate<Bundle, T?> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): T? {
            // getSerializable returns Serializable?, and T is erased in this non-reified function.
            // The safe cast therefore checks no further than Serializable, and it turns only an
            // absent entry into null.
            @Suppress("UNCHECKED_CAST")
            return thisRef.getSerializable(name) as? T
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T?) {
            value?.let { thisRef.putSerializable(name, value) }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            name = key
                ?: (keyPrefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.let { "$it::${property.name}" }
                ?: property.name
        }
    }
}

inline fun BundleExtra.String(key: String? = null, keyPrefix: String? = null): PropertyDelegate<Bundle, String?> {
    return object : PropertyDelegate<Bundle, String?> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): String? {
            // Bundle.getString also gives null when the key holds a value of another type, so such
            // a read looks like an absent key.
            return thisRef.getString(name)
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: String?) {
            value?.let { thisRef.putString(name, value) }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            name = key
                ?: (keyPrefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.let { "$it::${property.name}" }
                ?: property.name
        }
    }
}

// -------- ----------> DEFAULT VALUES <--------------------------------------------
// -----------------------------------------------------------------------------

inline fun BundleExtra.Bundle(
    defaultValue: Bundle,
    key: String? = null,
    keyPrefix: String? = null
): PropertyDelegate<Bundle, Bundle> {
    // Keys are derived exactly as in the nullable forms, so a nullable and a defaulted delegate on
    // properties with one name and owner share an entry.
    return object : PropertyDelegate<Bundle, Bundle> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): Bundle {
            // The same defaultValue instance is returned on each such read, and nothing is written
            // back, so the Bundle still lacks the key afterwards.
            return thisRef.getBundle(name) ?: defaultValue
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Bundle) {
            // The value type is non-null here, so every assignment is stored and replaces the
            // previous entry.
            value?.let { thisRef.putBundle(name, value) }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            name = key
                ?: (keyPrefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.let { "$it::${property.name}" }
                ?: property.name
        }
    }
}

inline fun BundleExtra.CharSequence(
    defaultValue: CharSequence,
    key: String? = null,
    keyPrefix: String? = null
): PropertyDelegate<Bundle, CharSequence> {
    return object : PropertyDelegate<Bundle, CharSequence> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): CharSequence {
            // The fallback covers both a missing key and a value the getter cannot return as a
            // CharSequence.
            return thisRef.getCharSequence(name) ?: defaultValue
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: CharSequence) {
            value?.let { thisRef.putCharSequence(name, value) }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            name = key
                ?: (keyPrefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.let { "$it::${property.name}" }
                ?: property.name
        }
    }
}

inline fun <T: Parcelable> BundleExtra.Parcelable(
    defaultValue: T,
    key: String? = null,
    keyPrefix: String? = null
): PropertyDelegate<Bundle, T> {
    // T is usually inferred from defaultValue, which then also fixes the property type.
    return object : PropertyDelegate<Bundle, T> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
            // The getter's type parameter is inferred from the expected return type T, and the
            // fallback applies only when the Bundle yields null.
            return thisRef.getParcelable(name) ?: defaultValue
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
            value?.let { thisRef.putParcelable(name, value) }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            name = key
                ?: (keyPrefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.let { "$it::${property.name}" }
                ?: property.name
        }
    }
}

inline fun <T: Serializable> BundleExtra.Serializable(
    defaultValue: T,
    key: String? = null,
    keyPrefix: String? = null
): PropertyDelegate<Bundle, T> {
    // Same as the nullable Serializable delegate, except that an absent entry reads as
    // defaultValue.
    return object : PropertyDelegate<Bundle, T> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
            // Because the erased cast cannot fail for a stored Serializable, defaultValue is
            // chosen only when nothing, or null, is stored under the key.
            @Suppress("UNCHECKED_CAST")
            return (thisRef.getSerializable(name) as? T) ?: defaultValue
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
            value?.let { thisRef.putSerializable(name, value) }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            name = key
                ?: (keyPrefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.let { "$it::${property.name}" }
                ?: property.name
        }
    }
}

/**
 * A call with one positional String argument resolves to this overload, since String is more
 * specific than the String? key parameter of the nullable form. A key must therefore be passed by
 * name to reach the nullable delegate.
 */
inline fun BundleExtra.String(
    defaultValue: String,
    key: String? = null,
    keyPrefix: String? = null
): PropertyDelegate<Bundle, String> {
    return object : PropertyDelegate<Bundle, String> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): String {
            // A key holding a non-String value also falls back to defaultValue, following the
            // getString behavior noted above.
            return thisRef.getString(name) ?: defaultValue
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: String) {
            value?.let { thisRef.putString(name, value) }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            // Example: keyPrefix "prefs" on a property name gives "prefs::name" whatever the owner
            // is, and an explicit key overrides both.
            name = key
                ?: (keyPrefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.let { "$it::${property.name}" }
                ?: property.name
        }
    }
}
