/*
 * Binds Kotlin properties of a Bundle to Bundle entries that hold primitive arrays. There is one
 * factory per array type, and each maps between the stored array and any type T through the
 * caller's reader and writer lambdas. Each factory returns an anonymous delegate. Its
 * provideDelegate resolves the Bundle key once, when the property is bound with `by`. getValue and
 * setValue then use that key on every access, so provideDelegate must run before either of them is
 * called.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra

/**
 * The reader gets the raw array, which is null when the key is absent, so the reader decides what
 * a missing entry becomes. The writer turns T back into an array only when a non-null value is
 * assigned.
 */
fun <T> BundleExtra.ByteArray(
    reader: (ByteArray?) -> T,
    writer: (T) -> ByteArray,
    bundleKey: String? = null,
    ownerClass: String? = null
): PropertyDelegate<Bundle, T> {
    // Each call creates a new object, so every property bound through this factory keeps its own
    // key in name.
    return object : PropertyDelegate<Bundle, T> {
        /**
         * This is set only in provideDelegate; reading it before binding throws
         * UninitializedPropertyAccessException.
         */
        lateinit var name: String

        /**
         * Key order is bundleKey first, then ownerClass or the owner's canonical name joined with
         * "::", then the bare name. For example, owner class a.b.Screen with property ids gives
         * "a.b.Screen::ids". If the owner is not a KClass, or has no canonical name (local or
         * anonymous classes), the key falls back to "ids".
         */
        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            // Without an explicit key, the owner's canonical name prefixes the property name
            name = bundleKey
                ?: (ownerClass ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.plus("::${property.name}")
                ?: property.name
        }

        /**
         * getByteArray returns null for a missing key and also for an entry of another type, and
         * the reader gets that null.
         */
        override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
            return reader.invoke(thisRef.getByteArray(name))
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
            // Assigning null writes nothing, so any entry already under name stays and is still
            // what getValue returns afterwards.
            value?.let {
                thisRef.putByteArray(name, writer.invoke(value))
            }
        }
    }
}

/**
 * This is the same scheme as the ByteArray factory, backed by getShortArray and putShortArray.
 * Sharing one explicit bundleKey with a delegate of another array type makes reads return null
 * here.
 */
fun <T> BundleExtra.ShortArray(
    reader: (ShortArray?) -> T,
    writer: (T) -> ShortArray,
    bundleKey: String? = null,
    ownerClass: String? = null
): PropertyDelegate<Bundle, T> {
    return object : PropertyDelegate<Bundle, T> {
        lateinit var name: String

        /**
         * The key is resolved at binding time, so renaming the property or its class changes the
         * key unless bundleKey is given.
         */
        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            // Without an explicit key, the owner's canonical name prefixes the property name
            name = bundleKey
                ?: (ownerClass ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.plus("::${property.name}")
                ?: property.name
        }

        override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
            return reader.invoke(thisRef.getShortArray(name))
        }

        /**
         * The writer runs only for non-null values, so it never has to handle null.
         */
        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
            value?.let {
                thisRef.putShortArray(name, writer.invoke(value))
            }
        }
    }
}

/**
 * This factory backs the property with a CharArray entry, through getCharArray and putCharArray.
 */
fun <T> BundleExtra.CharArray(
    reader: (CharArray?) -> T,
    writer: (T) -> CharArray,
    bundleKey: String? = null,
    ownerClass: String? = null
): PropertyDelegate<Bundle, T> {
    return object : PropertyDelegate<Bundle, T> {
        lateinit var name: String

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            // Without an explicit key, the owner's canonical name prefixes the property name
            name = bundleKey
                ?: (ownerClass ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.plus("::${property.name}")
                ?: property.name
        }

        /**
         * The reader maps the stored array, or null, to T.
         */
        override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
            return reader.invoke(thisRef.getCharArray(name))
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
            // A null value leaves the Bundle untouched.
            value?.let {
                thisRef.putCharArray(name, writer.invoke(value))
            }
        }
    }
}

/**
 * This factory backs the property with a DoubleArray entry, through getDoubleArray and
 * putDoubleArray.
 */
fun <T> BundleExtra.DoubleArray(
    reader: (DoubleArray?) -> T,
    writer: (T) -> DoubleArray,
    bundleKey: String? = null,
    ownerClass: String? = null
): PropertyDelegate<Bundle, T> {
    return object : PropertyDelegate<Bundle, T> {
        lateinit var name: String

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            // Without an explicit key, the owner's canonical name prefixes the property name
            name = bundleKey
                ?: (ownerClass ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.plus("::${property.name}")
                ?: property.name
        }

        /**
         * The Bundle is read again on each access; the value is not cached in the delegate.
         */
        override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
            return reader.invoke(thisRef.getDoubleArray(name))
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
            value?.let {
                thisRef.putDoubleArray(name, writer.invoke(value))
            }
        }
    }
}

/**
 * This factory backs the property with a FloatArray entry, through getFloatArray and
 * putFloatArray.
 */
fun <T> BundleExtra.FloatArray(
    reader: (FloatArray?) -> T,
    writer: (T) -> FloatArray,
    bundleKey: String? = null,
    ownerClass: String? = null
): PropertyDelegate<Bundle, T> {
    return object : PropertyDelegate<Bundle, T> {
        lateinit var name: String

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            // Without an explicit key, the owner's canonical name prefixes the property name
            name = bundleKey
                ?: (ownerClass ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.plus("::${property.name}")
                ?: property.name
        }

        override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
            return reader.invoke(thisRef.getFloatArray(name))
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
            // Skipping null values means this delegate cannot clear its entry; a non-null value
            // replaces the entry under the same key.
            value?.let {
                thisRef.putFloatArray(name, writer.invoke(value))
            }
        }
    }
}

/**
 * This factory backs the property with an IntArray entry, through getIntArray and putIntArray.
 */
fun <T> BundleExtra.IntArray(
    reader: (IntArray?) -> T,
    writer: (T) -> IntArray,
    bundleKey: String? = null,
    ownerClass: String? = null
): PropertyDelegate<Bundle, T> {
    return object : PropertyDelegate<Bundle, T> {
        lateinit var name: String

        /**
         * ownerClass, when given, is used as written with "::" and the property name appended, and
         * reflection is not consulted.
         */
        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            // Without an explicit key, the owner's canonical name prefixes the property name
            name = bundleKey
                ?: (ownerClass ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.plus("::${property.name}")
                ?: property.name
        }

        override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
            return reader.invoke(thisRef.getIntArray(name))
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
            value?.let {
                thisRef.putIntArray(name, writer.invoke(value))
            }
        }
    }
}

/**
 * This factory backs the property with a LongArray entry, through getLongArray and putLongArray.
 */
fun <T> BundleExtra.LongArray(
    reader: (LongArray?) -> T,
    writer: (T) -> LongArray,
    bundleKey: String? = null,
    ownerClass: String? = null
): PropertyDelegate<Bundle, T> {
    return object : PropertyDelegate<Bundle, T> {
        lateinit var name: String

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            // Without an explicit key, the owner's canonical name prefixes the property name
            name = bundleKey
                ?: (ownerClass ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.plus("::${property.name}")
                ?: property.name
        }

        /**
         * Whatever the writer produced is read back unchanged and handed to the reader.
         */
        override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
            return reader.invoke(thisRef.getLongArray(name))
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
            value?.let {
                thisRef.putLongArray(name, writer.invoke(value))
            }
        }
    }
}

/**
 * This factory backs the property with a BooleanArray entry, through getBooleanArray and
 * putBooleanArray.
 */
fun <T> BundleExtra.BooleanArray(
    reader: (BooleanArray?) -> T,
    writer: (T) -> BooleanArray,
    bundleKey: String? = null,
    ownerClass: String? = null
): PropertyDelegate<Bundle, T> {
    return object : PropertyDelegate<Bundle, T> {
        lateinit var name: String

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ) = apply {
            // Without an explicit key, the owner's canonical name prefixes the property name
            name = bundleKey
                ?: (ownerClass ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.plus("::${property.name}")
                ?: property.name
        }

        /**
         * When nothing is stored, the reader receives null and its result is returned as is.
         */
        override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
            return reader.invoke(thisRef.getBooleanArray(name))
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
            // The writer output is stored under the resolved key, replacing any earlier array
            // there.
            value?.let {
                thisRef.putBooleanArray(name, writer.invoke(value))
            }
        }
    }
}
