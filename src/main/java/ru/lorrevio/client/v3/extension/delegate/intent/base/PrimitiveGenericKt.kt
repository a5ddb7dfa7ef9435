/*
 * Builds Kotlin property delegates that map a property of any type T onto one primitive extra of
 * an Android Intent, with one factory each for Boolean, Byte, Char, Double, Float, Int, Long and
 * Short. Each factory returns a fresh anonymous delegate whose provideDelegate fixes the extra key
 * when the `by` declaration is set up. getValue and setValue rely on that key, so provideDelegate
 * has to run first, or reading the lateinit key throws. Reads pass the stored primitive, or null
 * when the key is absent, through the caller's reader. Writes pass T through the caller's writer
 * and then store the extra, remove it or do nothing. The bodies differ only in the primitive type,
 * the Intent getter and its default.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra

/**
 * Delegate backed by a Boolean. The reader turns a Boolean, or null for a missing extra, into T,
 * and the writer turns T back into a Boolean, where null means remove the extra. name replaces the
 * derived key outright, while prefix only replaces the owner class name in front of "::".
 */
fun <T> IntentExtra.Boolean(
    reader: (Boolean?) -> T,
    writer: (T) -> Boolean?,
    name: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, T> {
    return object : PropertyDelegate<Intent, T> {
        /**
         * Holds the key computed in provideDelegate. If one returned delegate backs several
         * properties, the most recent provideDelegate call decides the key for all of them.
         */
        lateinit var extraName: String

        // Extra key: explicit name, else "<prefix or owner class>::<property>", else the property name
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T> {
            // Elvis binds looser than ?., so the "::" form applies only to the prefix-or-owner
            // branch, and an explicit name is used exactly as given. For example, prefix "nav" and
            // property "enabled" give "nav::enabled". With no prefix, a member of a class whose
            // canonical name is a.b.Screen gives "a.b.Screen::enabled". If the owner is not a
            // KClass or has no canonical name, the key is just "enabled".
            extraName = name ?: (prefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): T {
            val key = extraName
            // hasExtra separates a missing extra, which reaches the reader as null, from a stored
            // false. Without that check the reader could not tell the two apart.
            return reader(
                if (thisRef.hasExtra(key)) thisRef.getBooleanExtra(key, false) else null
            )
        }

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
            // A null T is dropped before the writer runs, so assigning null leaves any existing
            // extra as it was. Clearing the extra needs a writer that maps some non-null T to
            // null.
            if (value != null) {
                val key = extraName
                val writtenValue = writer.invoke(value)
                if (writtenValue != null) {
                    // writtenValue is smart-cast to Boolean here, so the boolean overload of
                    // putExtra is picked and getBooleanExtra can read the value back.
                    thisRef.putExtra(key, writtenValue)
                } else {
                    // Removing the extra instead of storing a value keeps hasExtra false, so the
                    // next read hands null to the reader.
                    thisRef.removeExtra(key)
                }
            }
        }
    }
}

/**
 * Byte version, with the same key rules and null handling as the Boolean delegate, stored and read
 * through the byte overloads of putExtra and getByteExtra.
 */
fun <T> IntentExtra.Byte(
    reader: (Byte?) -> T,
    writer: (T) -> Byte?,
    name: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, T> {
    return object : PropertyDelegate<Intent, T> {
        lateinit var extraName: String

        // Extra key: explicit name, else "<prefix or owner class>::<property>", else the property name
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T> {
            extraName = name ?: (prefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): T {
            val key = extraName
            // The zero default never stands in for an absent key, because that case passes null.
            // It only matters when the key is present but its value cannot be read as a byte.
            return reader(
                if (thisRef.hasExtra(key)) thisRef.getByteExtra(key, 0.toByte()) else null
            )
        }

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
            if (value != null) {
                val key = extraName
                val writtenValue = writer.invoke(value)
                if (writtenValue != null) {
                    thisRef.putExtra(key, writtenValue)
                } else {
                    thisRef.removeExtra(key)
                }
            }
        }
    }
}

/**
 * Char version of the same pattern, using getCharExtra and the char overload of putExtra.
 */
fun <T> IntentExtra.Char(
    reader: (Char?) -> T,
    writer: (T) -> Char?,
    name: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, T> {
    return object : PropertyDelegate<Intent, T> {
        lateinit var extraName: String

        // Extra key: explicit name, else "<prefix or owner class>::<property>", else the property name
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T> {
            extraName = name ?: (prefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): T {
            val key = extraName
            // The fallback here is the digit character '0', not the zero code point, so a present
            // value that cannot be read as a char reaches the reader as '0'.
            return reader(
                if (thisRef.hasExtra(key)) thisRef.getCharExtra(key, '0') else null
            )
        }

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
            if (value != null) {
                val key = extraName
                val writtenValue = writer.invoke(value)
                if (writtenValue != null) {
                    thisRef.putExtra(key, writtenValue)
                } else {
                    thisRef.removeExtra(key)
                }
            }
        }
    }
}

/**
 * Double version. Key derivation, the null for an absent key and the write rules match the other
 * delegates.
 */
fun <T> IntentExtra.Double(
    reader: (Double?) -> T,
    writer: (T) -> Double?,
    name: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, T> {
    return object : PropertyDelegate<Intent, T> {
        lateinit var extraName: String

        // Extra key: explicit name, else "<prefix or owner class>::<property>", else the property name
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T> {
            extraName = name ?: (prefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): T {
            val key = extraName
            return reader(
                if (thisRef.hasExtra(key)) thisRef.getDoubleExtra(key, 0.0) else null
            )
        }

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
            if (value != null) {
                val key = extraName
                val writtenValue = writer.invoke(value)
                if (writtenValue != null) {
                    thisRef.putExtra(key, writtenValue)
                } else {
                    thisRef.removeExtra(key)
                }
            }
        }
    }
}

/**
 * Float version, reading with getFloatExtra and the default 0.0f.
 */
fun <T> IntentExtra.Float(
    reader: (Float?) -> T,
    writer: (T) -> Float?,
    name: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, T> {
    return object : PropertyDelegate<Intent, T> {
        lateinit var extraName: String

        // Extra key: explicit name, else "<prefix or owner class>::<property>", else the property name
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T> {
            extraName = name ?: (prefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): T {
            val key = extraName
            return reader(
                if (thisRef.hasExtra(key)) thisRef.getFloatExtra(key, 0.0f) else null
            )
        }

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
            if (value != null) {
                val key = extraName
                val writtenValue = writer.invoke(value)
                if (writtenValue != null) {
                    thisRef.putExtra(key, writtenValue)
                } else {
                    thisRef.removeExtra(key)
                }
            }
        }
    }
}

/**
 * Int version. For example, reader = { it ?: -1 } and writer = { it } give an Int property that
 * reads -1 whenever the extra is missing.
 */
fun <T> IntentExtra.Int(
    reader: (Int?) -> T,
    writer: (T) -> Int?,
    name: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, T> {
    return object : PropertyDelegate<Intent, T> {
        lateinit var extraName: String

        // Extra key: explicit name, else "<prefix or owner class>::<property>", else the property name
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T> {
            extraName = name ?: (prefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): T {
            val key = extraName
            return reader(
                if (thisRef.hasExtra(key)) thisRef.getIntExtra(key, 0) else null
            )
        }

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
            if (value != null) {
                val key = extraName
                val writtenValue = writer.invoke(value)
                if (writtenValue != null) {
                    // With a writer such as { if (it < 0) null else it }, assigning -5 takes the
                    // else branch and removes the extra, so the next read calls reader(null).
                    thisRef.putExtra(key, writtenValue)
                } else {
                    thisRef.removeExtra(key)
                }
            }
        }
    }
}

/**
 * Long version, backed by getLongExtra and the long overload of putExtra.
 */
fun <T> IntentExtra.Long(
    reader: (Long?) -> T,
    writer: (T) -> Long?,
    name: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, T> {
    return object : PropertyDelegate<Intent, T> {
        lateinit var extraName: String

        // Extra key: explicit name, else "<prefix or owner class>::<property>", else the property name
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T> {
            extraName = name ?: (prefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): T {
            val key = extraName
            // As in the other delegates, a missing key yields null for the reader rather than the
            // 0L default.
            return reader(
                if (thisRef.hasExtra(key)) thisRef.getLongExtra(key, 0L) else null
            )
        }

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
            if (value != null) {
                val key = extraName
                val writtenValue = writer.invoke(value)
                if (writtenValue != null) {
                    thisRef.putExtra(key, writtenValue)
                } else {
                    thisRef.removeExtra(key)
                }
            }
        }
    }
}

/**
 * Short version. It follows the Boolean delegate exactly, apart from using getShortExtra and the
 * short overload of putExtra.
 */
fun <T> IntentExtra.Short(
    reader: (Short?) -> T,
    writer: (T) -> Short?,
    name: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, T> {
    return object : PropertyDelegate<Intent, T> {
        lateinit var extraName: String

        // Extra key: explicit name, else "<prefix or owner class>::<property>", else the property name
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T> {
            extraName = name ?: (prefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): T {
            val key = extraName
            return reader(
                if (thisRef.hasExtra(key)) thisRef.getShortExtra(key, 0.toShort()) else null
            )
        }

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
            if (value != null) {
                val key = extraName
                val writtenValue = writer.invoke(value)
                if (writtenValue != null) {
                    thisRef.putExtra(key, writtenValue)
                } else {
                    thisRef.removeExtra(key)
                }
            }
        }
    }
}
