/*
 * Builds property delegates that map one Bundle entry of a primitive type to a value of any type
 * R, using a reader and a writer supplied by the caller. Each factory returns an anonymous
 * PropertyDelegate that fixes its Bundle key once in provideDelegate and keeps it in a private
 * name field, so provideDelegate must run before getValue or setValue. On a read, the reader gets
 * null when the key is absent, which lets it pick its own default. On a write, the writer's result
 * is put into the Bundle, or the key is removed when the writer returns null. The eight factories
 * differ only in the primitive type and in the Bundle getter and putter they call.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra

/**
 * reader and writer are crossinline, so they are inlined into the anonymous object's methods and
 * cannot return non-locally from the caller. Each call creates a new delegate object, so each
 * property keeps its own key.
 */
inline fun <R> BundleExtra.Boolean(
    crossinline reader: (value: Boolean?) -> R,
    crossinline writer: (value: R) -> Boolean?,
    key: String? = null,
    defaultName: String? = null
): PropertyDelegate<Bundle, R> = object : PropertyDelegate<Bundle, R> {

    // Assigned only in provideDelegate. Reading or writing the property before that throws
    // UninitializedPropertyAccessException.
    private lateinit var name: String

    // Runs once when a property is declared with by. thisRef is not used, and the same object is
    // returned to serve as the delegate.
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, R> {
        // Without an explicit key the property is keyed as "<owner class>::<property name>"
        val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
        // defaultName takes precedence over the owner's class name. The owner is a KClass only for
        // a property declared in a class, and canonicalName is null for local or anonymous
        // classes. In those cases the prefix is null and the key falls back to the bare property
        // name.
        val prefix = defaultName ?: (owner as? KClass<*>)?.java?.canonicalName
        // For a property count declared in com.example.Foo, key "k" gives "k", defaultName "args"
        // gives "args::count", and neither gives "com.example.Foo::count".
        name = key ?: (prefix?.let { "$prefix::${property.name}" } ?: property.name)
        return this
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): R {
        val extras = thisRef as Bundle
        // The containsKey check tells an absent entry apart from a stored false. The fallback
        // false passed to getBoolean only comes back if the key holds a value of another type.
        val value = if (extras.containsKey(name)) extras.getBoolean(name, false) else null
        return reader(value)
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: R) {
        if (value != null) {
            // When the writer returns null, the entry is deleted instead of written, so the next
            // read passes null to the reader.
            val result = writer(value as R)
            (thisRef as Bundle).run { result?.let { putBoolean(name, it) } ?: remove(name) }
        }
    }
}

/**
 * Uses the same key rules and read and write flow as the Boolean delegate, with getByte and
 * putByte.
 */
inline fun <R> BundleExtra.Byte(
    crossinline reader: (value: Byte?) -> R,
    crossinline writer: (value: R) -> Byte?,
    key: String? = null,
    defaultName: String? = null
): PropertyDelegate<Bundle, R> = object : PropertyDelegate<Bundle, R> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, R> {
        // Without an explicit key the property is keyed as "<owner class>::<property name>"
        val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
        val prefix = defaultName ?: (owner as? KClass<*>)?.java?.canonicalName
        name = key ?: (prefix?.let { "$prefix::${property.name}" } ?: property.name)
        return this
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): R {
        val extras = thisRef as Bundle
        // A present key yields its stored byte. The 0 passed to getByte is returned only when the
        // key holds a non-byte value.
        val value = if (extras.containsKey(name)) extras.getByte(name, 0) else null
        return reader(value)
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: R) {
        if (value != null) {
            // A null from the writer removes the key, and a non-null result overwrites any earlier
            // entry under the same name.
            val result = writer(value as R)
            (thisRef as Bundle).run { result?.let { putByte(name, it) } ?: remove(name) }
        }
    }
}

/**
 * Uses the same key rules and read and write flow as the Boolean delegate, with getChar and
 * putChar.
 */
inline fun <R> BundleExtra.Char(
    crossinline reader: (value: Char?) -> R,
    crossinline writer: (value: R) -> Char?,
    key: String? = null,
    defaultName: String? = null
): PropertyDelegate<Bundle, R> = object : PropertyDelegate<Bundle, R> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, R> {
        // Without an explicit key the property is keyed as "<owner class>::<property name>"
        val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
        val prefix = defaultName ?: (owner as? KClass<*>)?.java?.canonicalName
        name = key ?: (prefix?.let { "$prefix::${property.name}" } ?: property.name)
        return this
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): R {
        val extras = thisRef as Bundle
        // The getter's fallback is the digit character '0', which is returned only when the key
        // holds a non-Char value, since absence is already mapped to null.
        val value = if (extras.containsKey(name)) extras.getChar(name, '0') else null
        return reader(value)
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: R) {
        if (value != null) {
            // A null from the writer removes the key, so that clearing the property and never
            // having set it read back the same way.
            val result = writer(value as R)
            (thisRef as Bundle).run { result?.let { putChar(name, it) } ?: remove(name) }
        }
    }
}

/**
 * Uses the same key rules and read and write flow as the Boolean delegate, with getDouble and
 * putDouble.
 */
inline fun <R> BundleExtra.Double(
    crossinline reader: (value: Double?) -> R,
    crossinline writer: (value: R) -> Double?,
    key: String? = null,
    defaultName: String? = null
): PropertyDelegate<Bundle, R> = object : PropertyDelegate<Bundle, R> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, R> {
        // Without an explicit key the property is keyed as "<owner class>::<property name>"
        val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
        val prefix = defaultName ?: (owner as? KClass<*>)?.java?.canonicalName
        name = key ?: (prefix?.let { "$prefix::${property.name}" } ?: property.name)
        return this
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): R {
        val extras = thisRef as Bundle
        // An absent key gives the reader null, while a stored 0.0 is passed through as 0.0. The
        // two cases stay distinct.
        val value = if (extras.containsKey(name)) extras.getDouble(name, 0.0) else null
        return reader(value)
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: R) {
        if (value != null) {
            // A null from the writer removes the key instead of storing 0.0.
            val result = writer(value as R)
            (thisRef as Bundle).run { result?.let { putDouble(name, it) } ?: remove(name) }
        }
    }
}

/**
 * Uses the same key rules and read and write flow as the Boolean delegate, with getFloat and
 * putFloat.
 */
inline fun <R> BundleExtra.Float(
    crossinline reader: (value: Float?) -> R,
    crossinline writer: (value: R) -> Float?,
    key: String? = null,
    defaultName: String? = null
): PropertyDelegate<Bundle, R> = object : PropertyDelegate<Bundle, R> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, R> {
        // Without an explicit key the property is keyed as "<owner class>::<property name>"
        val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
        val prefix = defaultName ?: (owner as? KClass<*>)?.java?.canonicalName
        name = key ?: (prefix?.let { "$prefix::${property.name}" } ?: property.name)
        return this
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): R {
        val extras = thisRef as Bundle
        // The 0f fallback is returned only when the key holds a value of another type, because a
        // missing key is already turned into null.
        val value =
            if (extras.containsKey(name)) extras.getFloat(name, 0f) else null
        return reader(value)
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: R) {
        if (value != null) {
            // A null from the writer removes the key, and a non-null result is stored as a float.
            val result = writer(value as R)
            (thisRef as Bundle).run { result?.let { putFloat(name, it) } ?: remove(name) }
        }
    }
}

/**
 * Uses the same key rules and read and write flow as the Boolean delegate, with getInt and putInt.
 */
inline fun <R> BundleExtra.Int(
    crossinline reader: (value: Int?) -> R,
    crossinline writer: (value: R) -> Int?,
    key: String? = null,
    defaultName: String? = null
): PropertyDelegate<Bundle, R> = object : PropertyDelegate<Bundle, R> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, R> {
        // Without an explicit key the property is keyed as "<owner class>::<property name>"
        val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
        val prefix = defaultName ?: (owner as? KClass<*>)?.java?.canonicalName
        name = key ?: (prefix?.let { "$prefix::${property.name}" } ?: property.name)
        return this
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): R {
        val extras = thisRef as Bundle
        // A missing key gives the reader null instead of 0, so the reader can tell an unset value
        // from a stored zero.
        val value = if (extras.containsKey(name)) extras.getInt(name, 0) else null
        return reader(value)
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: R) {
        if (value != null) {
            // A null from the writer removes the key, and a non-null result replaces any earlier
            // value under that key.
            val result = writer(value as R)
            (thisRef as Bundle).run { result?.let { putInt(name, it) } ?: remove(name) }
        }
    }
}

/**
 * Uses the same key rules and read and write flow as the Boolean delegate, with getLong and
 * putLong.
 */
inline fun <R> BundleExtra.Long(
    crossinline reader: (value: Long?) -> R,
    crossinline writer: (value: R) -> Long?,
    key: String? = null,
    defaultName: String? = null
): PropertyDelegate<Bundle, R> = object : PropertyDelegate<Bundle, R> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, R> {
        // Without an explicit key the property is keyed as "<owner class>::<property name>"
        val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
        val prefix = defaultName ?: (owner as? KClass<*>)?.java?.canonicalName
        name = key ?: (prefix?.let { "$prefix::${property.name}" } ?: property.name)
        return this
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): R {
        val extras = thisRef as Bundle
        // The 0L fallback is returned only when the key holds a non-Long value, because absence
        // maps to null.
        val value = if (extras.containsKey(name)) extras.getLong(name, 0L) else null
        return reader(value)
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: R) {
        if (value != null) {
            // A null from the writer removes the key, and a non-null result is stored as a long.
            val result = writer(value as R)
            (thisRef as Bundle).run { result?.let { putLong(name, it) } ?: remove(name) }
        }
    }
}

/**
 * Uses the same key rules and read and write flow as the Boolean delegate, with getShort and
 * putShort.
 */
inline fun <R> BundleExtra.Short(
    crossinline reader: (value: Short?) -> R,
    crossinline writer: (value: R) -> Short?,
    key: String? = null,
    defaultName: String? = null
): PropertyDelegate<Bundle, R> = object : PropertyDelegate<Bundle, R> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, R> {
        // Without an explicit key the property is keyed as "<owner class>::<property name>"
        val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
        val prefix = defaultName ?: (owner as? KClass<*>)?.java?.canonicalName
        name = key ?: (prefix?.let { "$prefix::${property.name}" } ?: property.name)
        return this
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): R {
        val extras = thisRef as Bundle
        // A missing key gives the reader null. The 0 passed to getShort is returned only when the
        // key holds a value of another type.
        val value = if (extras.containsKey(name)) extras.getShort(name, 0) else null
        return reader(value)
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: R) {
        if (value != null) {
            // A null from the writer removes the key, and a non-null result is stored as a short.
            val result = writer(value as R)
            (thisRef as Bundle).run { result?.let { putShort(name, it) } ?: remove(name) }
        }
    }
}
