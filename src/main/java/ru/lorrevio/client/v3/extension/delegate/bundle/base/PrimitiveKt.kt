/*
 * Provides Kotlin property delegates that keep single primitive values in an Android Bundle, with
 * two factories per primitive type. In the nullable form an absent key reads as null and assigning
 * null removes the key; in the other form a defaultValue is returned while the key is absent. Each
 * delegate works out its Bundle key once, in provideDelegate when the `by` property is set up, and
 * getValue and setValue then use that stored key. Reads test containsKey before calling the typed
 * getter, so key presence decides between null or the default and the getter's result. Passing a
 * defaultValue first selects the defaulted overload, e.g. Int(0) versus Int().
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra

/**
 * For Kotlin primitive type boolean.
 */
fun BundleExtra.Boolean(name: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, Boolean?> {
    // The object acts as both provider and delegate: provideDelegate stores the key and returns
    // this same instance, so each call of the factory yields separate key state for one property.
    return object : PropertyDelegate<Bundle, Boolean?> {
        /**
         * Bundle key for this property, written only by provideDelegate; getValue or setValue on
         * an instance that skipped provideDelegate would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var name: String

        /**
         * An absent key gives null. A present key mapped to something that is not a Boolean makes
         * Bundle.getBoolean return its fallback, so the property reads false rather than null.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Boolean? {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getBoolean(key, false) else null
        }

        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Boolean?) {
            // A null value removes the key, so later reads return null
            value.let {
                // This `let` is not a safe call, so the block also runs for null and the branch
                // below chooses between put and remove.
                val key = this.name
                val safeReceiver = receiver as Bundle
                if (it != null) safeReceiver.putBoolean(key, it) else safeReceiver.remove(key)
            }
        }

        /**
         * Example: with name = null and ownerName = "Args", a property `flag` gets key
         * "Args::flag"; with name = "flag" the key is just "flag", with no owner prefix. Without
         * ownerName the owner is the canonical class name taken from the property reference. The
         * bare property name is used when that reference is not a CallableReference, its owner is
         * not a KClass, or the class has no canonical name.
         */
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Boolean?> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            // Handing back this same, now keyed, object makes it the delegate the compiler calls
            // for every later read and write.
            return this
        }
    }
}

/**
 * For Kotlin primitive type byte.
 */
fun BundleExtra.Byte(name: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, Byte?> {
    return object : PropertyDelegate<Bundle, Byte?> {
        lateinit var name: String

        /**
         * Same presence check as the Boolean delegate; a present key holding a non-Byte value
         * reads as the fallback 0 instead of null.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Byte? {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getByte(key, 0) else null
        }

        /**
         * Putting a Byte replaces whatever was stored under the key before, including a value of
         * another type.
         */
        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Byte?) {
            // A null value removes the key, so later reads return null
            value.let {
                val key = this.name
                val safeReceiver = receiver as Bundle
                if (it != null) safeReceiver.putByte(key, it) else safeReceiver.remove(key)
            }
        }

        /**
         * Keys are resolved as in the Boolean delegate, so delegates of different types that
         * resolve to the same key share one Bundle entry and overwrite each other.
         */
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Byte?> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}

/**
 * For Kotlin primitive type char.
 */
fun BundleExtra.Char(name: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, Char?> {
    return object : PropertyDelegate<Bundle, Char?> {
        lateinit var name: String

        /**
         * A present key with a non-Char value reads as the fallback, which is the digit character
         * '0', not the zero character.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Char? {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getChar(key, '0') else null
        }

        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Char?) {
            // A null value removes the key, so later reads return null
            value.let {
                val key = this.name
                val safeReceiver = receiver as Bundle
                if (it != null) safeReceiver.putChar(key, it) else safeReceiver.remove(key)
            }
        }

        /**
         * An explicit name is used verbatim, so a name equal to another key in the same Bundle
         * shares that entry.
         */
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Char?> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}

/**
 * For Kotlin primitive type double.
 */
fun BundleExtra.Double(name: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, Double?> {
    return object : PropertyDelegate<Bundle, Double?> {
        lateinit var name: String

        /**
         * Example: after assigning 2.5 the key exists and reads 2.5; a key that holds a String
         * reads 0.0, the getter's fallback.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Double? {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getDouble(key, 0.0) else null
        }

        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Double?) {
            // A null value removes the key, so later reads return null
            value.let {
                val key = this.name
                val safeReceiver = receiver as Bundle
                if (it != null) safeReceiver.putDouble(key, it) else safeReceiver.remove(key)
            }
        }

        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Double?> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}

/**
 * For Kotlin primitive type float.
 */
fun BundleExtra.Float(name: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, Float?> {
    return object : PropertyDelegate<Bundle, Float?> {
        lateinit var name: String

        /**
         * An entry stored as a Double under the same key is a different type to Bundle, so this
         * read returns the fallback 0f, not null.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Float? {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getFloat(key, 0f) else null
        }

        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Float?) {
            // A null value removes the key, so later reads return null
            value.let {
                val key = this.name
                val safeReceiver = receiver as Bundle
                if (it != null) safeReceiver.putFloat(key, it) else safeReceiver.remove(key)
            }
        }

        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Float?> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}

/**
 * For Kotlin primitive type int.
 */
fun BundleExtra.Int(name: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, Int?> {
    return object : PropertyDelegate<Bundle, Int?> {
        lateinit var name: String

        /**
         * Example: key absent gives null; after assigning 0 the read gives 0. Null and zero stay
         * distinguishable here, which getInt(key, 0) alone could not do.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Int? {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getInt(key, 0) else null
        }

        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Int?) {
            // A null value removes the key, so later reads return null
            value.let {
                val key = this.name
                val safeReceiver = receiver as Bundle
                if (it != null) safeReceiver.putInt(key, it) else safeReceiver.remove(key)
            }
        }

        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Int?> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}

/**
 * For Kotlin primitive type long.
 */
fun BundleExtra.Long(name: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, Long?> {
    return object : PropertyDelegate<Bundle, Long?> {
        lateinit var name: String

        /**
         * Values are not widened: a key written with putInt reads as 0L here, because getLong
         * finds no Long under it.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Long? {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getLong(key, 0L) else null
        }

        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Long?) {
            // A null value removes the key, so later reads return null
            value.let {
                val key = this.name
                val safeReceiver = receiver as Bundle
                if (it != null) safeReceiver.putLong(key, it) else safeReceiver.remove(key)
            }
        }

        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Long?> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}

/**
 * For Kotlin primitive type short.
 */
fun BundleExtra.Short(name: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, Short?> {
    return object : PropertyDelegate<Bundle, Short?> {
        lateinit var name: String

        /**
         * A present key with a non-Short value reads as 0; a Short written here and read through
         * an Int delegate under the same key would likewise give 0 there.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Short? {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getShort(key, 0) else null
        }

        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Short?) {
            // A null value removes the key, so later reads return null
            value.let {
                val key = this.name
                val safeReceiver = receiver as Bundle
                if (it != null) safeReceiver.putShort(key, it) else safeReceiver.remove(key)
            }
        }

        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Short?> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}

/**
 * For Kotlin primitive type boolean with default value.
 */
fun BundleExtra.Boolean(
    defaultValue: Boolean,
    name: String? = null,
    ownerName: String? = null
): PropertyDelegate<Bundle, Boolean> {
    // The value type is non-null, so reads never return null and every assignment stores a value.
    return object : PropertyDelegate<Bundle, Boolean> {
        lateinit var name: String

        /**
         * A stored value wins; defaultValue is returned only when the key is absent and is never
         * written back by a read. Example: Boolean(true) on an empty Bundle reads true; after
         * assigning false the key exists and reads false.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Boolean {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getBoolean(key, false) else defaultValue
        }

        /**
         * `?.let` on a non-null value always runs, so each assignment stores. This form never
         * removes the key, so once assigned the property does not return to defaultValue through
         * the delegate.
         */
        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Boolean) {
            value?.let {
                val key = this.name
                (receiver as Bundle).putBoolean(key, it)
            }
        }

        /**
         * Same key rule as the nullable factories, so a nullable and a defaulted delegate for the
         * same owner and property name read and write one shared entry.
         */
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Boolean> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}

/**
 * For Kotlin primitive type byte with default value.
 */
fun BundleExtra.Byte(
    defaultValue: Byte,
    name: String? = null,
    ownerName: String? = null
): PropertyDelegate<Bundle, Byte> {
    return object : PropertyDelegate<Bundle, Byte> {
        lateinit var name: String

        /**
         * A present key holding a non-Byte value reads as 0, not defaultValue, because
         * defaultValue applies only when containsKey is false.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Byte {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getByte(key, 0) else defaultValue
        }

        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Byte) {
            value?.let {
                val key = this.name
                (receiver as Bundle).putByte(key, it)
            }
        }

        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Byte> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}

/**
 * For Kotlin primitive type char with default value.
 */
fun BundleExtra.Char(
    defaultValue: Char,
    name: String? = null,
    ownerName: String? = null
): PropertyDelegate<Bundle, Char> {
    return object : PropertyDelegate<Bundle, Char> {
        lateinit var name: String

        /**
         * Example: Char('x') on an empty Bundle reads 'x'; if the key holds a String the read is
         * the digit '0', not 'x'.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Char {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getChar(key, '0') else defaultValue
        }

        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Char) {
            value?.let {
                val key = this.name
                (receiver as Bundle).putChar(key, it)
            }
        }

        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Char> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}

/**
 * For Kotlin primitive type double with default value.
 */
fun BundleExtra.Double(
    defaultValue: Double,
    name: String? = null,
    ownerName: String? = null
): PropertyDelegate<Bundle, Double> {
    return object : PropertyDelegate<Bundle, Double> {
        lateinit var name: String

        /**
         * Example: Double(1.5) reads 1.5 until something is assigned; after assigning 0.0 it reads
         * 0.0, even though that equals the getter's fallback.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Double {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getDouble(key, 0.0) else defaultValue
        }

        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Double) {
            value?.let {
                val key = this.name
                (receiver as Bundle).putDouble(key, it)
            }
        }

        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Double> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}

/**
 * For Kotlin primitive type float with default value.
 */
fun BundleExtra.Float(
    defaultValue: Float,
    name: String? = null,
    ownerName: String? = null
): PropertyDelegate<Bundle, Float> {
    return object : PropertyDelegate<Bundle, Float> {
        lateinit var name: String

        /**
         * Example: with Float(2f), an entry written as a Double under the same key counts as
         * present, so the read gives 0f instead of 2f.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Float {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getFloat(key, 0f) else defaultValue
        }

        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Float) {
            value?.let {
                val key = this.name
                (receiver as Bundle).putFloat(key, it)
            }
        }

        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Float> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}

/**
 * For Kotlin primitive type int with default value.
 */
fun BundleExtra.Int(
    defaultValue: Int,
    name: String? = null,
    ownerName: String? = null
): PropertyDelegate<Bundle, Int> {
    return object : PropertyDelegate<Bundle, Int> {
        lateinit var name: String

        /**
         * Example: Int(5) on an empty Bundle reads 5; after assigning 7 it reads 7; if other code
         * then removes the entry it reads 5 again.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Int {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getInt(key, 0) else defaultValue
        }

        /**
         * Writes go straight into the receiving Bundle and the delegate keeps no cached copy, so
         * changes made to the Bundle elsewhere show up on the next read.
         */
        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Int) {
            value?.let {
                val key = this.name
                (receiver as Bundle).putInt(key, it)
            }
        }

        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Int> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}

/**
 * For Kotlin primitive type long with default value.
 */
fun BundleExtra.Long(
    defaultValue: Long,
    name: String? = null,
    ownerName: String? = null
): PropertyDelegate<Bundle, Long> {
    return object : PropertyDelegate<Bundle, Long> {
        lateinit var name: String

        /**
         * A key that holds an Int, not a Long, counts as present, so the read is 0L rather than
         * defaultValue.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Long {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getLong(key, 0L) else defaultValue
        }

        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Long) {
            value?.let {
                val key = this.name
                (receiver as Bundle).putLong(key, it)
            }
        }

        /**
         * Resolved once per property; later changes to the owner or property name do not move data
         * already stored under the old key.
         */
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Long> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}

/**
 * For Kotlin primitive type short with default value.
 */
fun BundleExtra.Short(
    defaultValue: Short,
    name: String? = null,
    ownerName: String? = null
): PropertyDelegate<Bundle, Short> {
    return object : PropertyDelegate<Bundle, Short> {
        lateinit var name: String

        /**
         * Presence alone decides: a key holding a non-Short value reads 0 even when defaultValue
         * is something else.
         */
        override fun getValue(receiver: Bundle, property: KProperty<*>): Short {
            val key = this.name
            val safeReceiver = receiver as Bundle
            return if (safeReceiver.containsKey(key)) safeReceiver.getShort(key, 0) else defaultValue
        }

        /**
         * Assigning defaultValue itself still creates the entry, so containsKey turns true
         * afterwards.
         */
        override fun setValue(receiver: Bundle, property: KProperty<*>, value: Short) {
            value?.let {
                val key = this.name
                (receiver as Bundle).putShort(key, it)
            }
        }

        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, Short> {
            // Explicit name, else "<owner>::<property>", else the bare property name
            this.name = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }
}
