package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra

/**
 * Delegate for a nullable Boolean extra on an Intent receiver. Reading yields null when no extra
 * with the resolved name exists. Each call builds a fresh object, so every delegated property
 * keeps its own resolved name.
 */
internal inline fun IntentExtra.Boolean(key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Boolean?> {
        // Set only in provideDelegate. Reading or writing the property before that runs throws
        // UninitializedPropertyAccessException.
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Boolean?) {
            // A null value removes the extra, so later reads return null. The cast throws
            // ClassCastException when the property is not declared with an
            // Intent receiver.
            value.let { v -> (thisRef as Intent).apply { if (v != null) putExtra(name, v) else removeExtra(name) } }
        }

        // Resolves the extra name once, when the property is delegated. An explicit key is used
        // verbatim, with no prefix. Otherwise a property id declared in class a.b.Screen gets the
        // name "a.b.Screen::id", and ownerName, if given, takes the place of the class name. When
        // the owner is not a class or has no canonical name, as with local and anonymous classes,
        // the bare property name is used, and two owners can then share one name.
        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Boolean?> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            // Returning this makes the same object serve as both getter and setter delegate.
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Boolean? {
            // The hasExtra check separates an absent extra, which reads as null, from a stored
            // false. Without it a missing extra would read as false. An extra stored under this
            // name with a different type reads as the fallback false, because Intent's typed
            // getters return the default on a type mismatch.
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getBooleanExtra(name, false)
        }
    }

/**
 * Variant for a non-null property. A missing extra reads as defaultValue, and nothing is written
 * to the Intent until the property is assigned.
 */
internal inline fun IntentExtra.Boolean(defaultValue: Boolean, key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Boolean> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Boolean) {
            // The value is never null here, so through this delegate the stored value can only be
            // replaced, never removed.
            value?.let {
                (thisRef as Intent).putExtra(name, it)
            }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Boolean> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Boolean {
            // defaultValue applies only when the extra is absent. A stored value, including false,
            // takes precedence over it.
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getBooleanExtra(name, false) ?: defaultValue
        }
    }

/**
 * Same contract as the Boolean pair. The remaining primitive types follow it, each with its own
 * typed getter and fallback.
 */
internal inline fun IntentExtra.Byte(key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Byte?> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Byte?) {
            value.let { v -> (thisRef as Intent).apply { if (v != null) putExtra(name, v) else removeExtra(name) } }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Byte?> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Byte? {
            // The fallback 0 is returned only when an extra under this name holds a value of
            // another type, since absence is caught by hasExtra first.
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getByteExtra(name, 0.toByte())
        }
    }

internal inline fun IntentExtra.Byte(defaultValue: Byte, key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Byte> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Byte) {
            value?.let {
                (thisRef as Intent).putExtra(name, it)
            }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Byte> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Byte {
            // A missing extra reads as defaultValue, but a stored value of another type reads as
            // 0, not as defaultValue.
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getByteExtra(name, 0.toByte()) ?: defaultValue
        }
    }

internal inline fun IntentExtra.Char(key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Char?> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Char?) {
            value.let { v -> (thisRef as Intent).apply { if (v != null) putExtra(name, v) else removeExtra(name) } }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Char?> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Char? {
            // Here the fallback is the digit character '0', not the zero code point, so a mistyped
            // extra reads as '0'.
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getCharExtra(name, '0')
        }
    }

internal inline fun IntentExtra.Char(defaultValue: Char, key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Char> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Char) {
            value?.let {
                (thisRef as Intent).putExtra(name, it)
            }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Char> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Char {
            // A missing Char extra reads as defaultValue. '0' appears only for a stored value of
            // another type.
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getCharExtra(name, '0') ?: defaultValue
        }
    }

internal inline fun IntentExtra.Double(key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Double?> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Double?) {
            value.let { v -> (thisRef as Intent).apply { if (v != null) putExtra(name, v) else removeExtra(name) } }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Double?> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Double? {
            // Double and Float extras are distinct types in the Intent, so a value stored as Float
            // under this name reads as the fallback 0.0 here.
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getDoubleExtra(name, 0.toDouble())
        }
    }

internal inline fun IntentExtra.Double(defaultValue: Double, key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Double> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Double) {
            value?.let {
                (thisRef as Intent).putExtra(name, it)
            }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Double> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Double {
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getDoubleExtra(name, 0.toDouble()) ?: defaultValue
        }
    }

internal inline fun IntentExtra.Float(key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Float?> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Float?) {
            value.let { v -> (thisRef as Intent).apply { if (v != null) putExtra(name, v) else removeExtra(name) } }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Float?> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Float? {
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getFloatExtra(name, 0.toFloat())
        }
    }

internal inline fun IntentExtra.Float(defaultValue: Float, key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Float> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Float) {
            value?.let {
                (thisRef as Intent).putExtra(name, it)
            }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Float> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Float {
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getFloatExtra(name, 0.toFloat()) ?: defaultValue
        }
    }

internal inline fun IntentExtra.Int(key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Int?> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Int?) {
            value.let { v -> (thisRef as Intent).apply { if (v != null) putExtra(name, v) else removeExtra(name) } }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Int?> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Int? {
            // A value stored as Long or Short under this name is not widened or narrowed. It reads
            // as the fallback 0.
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getIntExtra(name, 0)
        }
    }

internal inline fun IntentExtra.Int(defaultValue: Int, key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Int> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Int) {
            value?.let {
                (thisRef as Intent).putExtra(name, it)
            }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Int> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Int {
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getIntExtra(name, 0) ?: defaultValue
        }
    }

internal inline fun IntentExtra.Long(key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Long?> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Long?) {
            value.let { v -> (thisRef as Intent).apply { if (v != null) putExtra(name, v) else removeExtra(name) } }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Long?> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Long? {
            // An Int stored under this name reads as the fallback 0L, not as the same number
            // widened.
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getLongExtra(name, 0L)
        }
    }

internal inline fun IntentExtra.Long(defaultValue: Long, key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Long> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Long) {
            value?.let {
                (thisRef as Intent).putExtra(name, it)
            }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Long> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Long {
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getLongExtra(name, 0L) ?: defaultValue
        }
    }

internal inline fun IntentExtra.Short(key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Short?> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Short?) {
            value.let { v -> (thisRef as Intent).apply { if (v != null) putExtra(name, v) else removeExtra(name) } }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Short?> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Short? {
            // The cast 0.toShort() only matches the getter's parameter type. The fallback is still
            // reached only for a mistyped extra.
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getShortExtra(name, 0.toShort())
        }
    }

internal inline fun IntentExtra.Short(defaultValue: Short, key: String? = null, ownerName: String? = null) =
    object : PropertyDelegate<Intent, Short> {
        lateinit var name: String

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Short) {
            value?.let {
                (thisRef as Intent).putExtra(name, it)
            }
        }

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, Short> {
            // Without an explicit key the property name is prefixed with the owner name or the owner class name
            name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Intent, property: KProperty<*>): Short {
            return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getShortExtra(name, 0.toShort()) ?: defaultValue
        }
    }
