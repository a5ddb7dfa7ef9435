/*
 * Supplies property delegates that read and write array-typed extras on an Android Intent, with
 * one factory per array type in two forms: one that yields null when the extra is missing, and one
 * that falls back to a given default. Each factory returns an anonymous delegate. Its
 * provideDelegate runs when the delegated property is bound, works out the extra key once and
 * keeps it. getValue and setValue then use that key on whichever Intent the property is accessed
 * through. Reads use the matching typed Intent getter, and writes use the putExtra overload picked
 * by the array's static type. The key is an explicit name if given, otherwise an owner name joined
 * to the property name with "::", otherwise the bare property name.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra

/**
 * Nullable BooleanArray delegate: a read yields null when the Intent has no extra under the key,
 * and assigning null leaves the Intent untouched. Passing name fixes the key exactly. Passing only
 * ownerName prefixes it, so ownerName "Screen" on a property named flags gives the key
 * "Screen::flags".
 */
fun IntentExtra.BooleanArray(name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, BooleanArray?> = object : PropertyDelegate<Intent, BooleanArray?> {

    // Only provideDelegate assigns this, so the delegate relies on Kotlin calling provideDelegate
    // at binding time; a getValue or setValue before that would throw
    // UninitializedPropertyAccessException. One delegate instance serves every Intent the property
    // is used on, so all of them share this key.
    private lateinit var extraName: String

    // With neither name nor ownerName, the owner comes from the property reference. When that
    // owner is a Kotlin class, its Java canonical name becomes the prefix, so a property ids
    // declared in com.example.Host yields "com.example.Host::ids". A top-level property has no
    // KClass owner, and a local or anonymous class has no canonical name, so both cases end with
    // the plain key "ids".
    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, BooleanArray?> {
        // Falls back to the declaring class name, then to the bare property name
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        // Returning this makes the same object act as the delegate, so the key cached above is the
        // one getValue and setValue use.
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): BooleanArray? {
        // The Intent getter returns null when the key is absent. For Android's Bundle-backed
        // extras, it also returns null when the value stored under the key has another type, such
        // as a single Boolean.
        return (thisRef as Intent).getBooleanArrayExtra(extraName)
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: BooleanArray?
    ) {
        // Only a non-null array is written. Assigning null neither stores nor removes anything, so
        // a later read still returns whatever array was under the key before.
        value?.run {
            // The static BooleanArray type selects the putExtra(String, BooleanArray) overload,
            // which stores the value in the form getBooleanArrayExtra reads back.
            val typedValue = value as BooleanArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Nullable ByteArray delegate. If two delegates of different array types derive the same key from
 * the same owner and property names, they share one extra, and the reader of the other type then
 * gets null.
 */
fun IntentExtra.ByteArray(name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, ByteArray?> = object : PropertyDelegate<Intent, ByteArray?> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, ByteArray?> {
        // An explicit name takes priority over ownerName: with name "payload" and ownerName
        // "Upload", the key is just "payload", with no prefix.
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): ByteArray? {
        // Null here means either that there is no extra under the key or that the extra was stored
        // with an incompatible type; the result alone cannot tell the two apart.
        return (thisRef as Intent).getByteArrayExtra(extraName)
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: ByteArray?
    ) {
        // Assigning null writes nothing, so an earlier ByteArray under the same key stays in the
        // Intent.
        value?.run {
            val typedValue = value as ByteArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Nullable CharArray delegate. It keeps the same key rule and null handling as the BooleanArray
 * one; only the getter and the putExtra overload differ.
 */
fun IntentExtra.CharArray(name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, CharArray?> = object : PropertyDelegate<Intent, CharArray?> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, CharArray?> {
        // ownerName replaces only the reflected class name. The property name is still appended,
        // so "Chat" with a property named letters gives "Chat::letters".
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): CharArray? {
        // Only a value stored as a char array is returned; a String under the same key is not
        // converted and reads as null.
        return (thisRef as Intent).getCharArrayExtra(extraName)
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: CharArray?
    ) {
        // A null assignment returns before putExtra is reached, so the Intent is not modified.
        value?.run {
            val typedValue = value as CharArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Nullable delegate whose property type is Array<CharSequence>. It reads and writes through the
 * CharSequence-array getter and putExtra overload, keyed the same way as the others.
 */
fun IntentExtra.CharSequenceArray(name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, Array<CharSequence>?> = object : PropertyDelegate<Intent, Array<CharSequence>?> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, Array<CharSequence>?> {
        // Without an explicit name, the key depends on where the property is declared, so moving
        // the property to another class changes the key unless ownerName or name pins it.
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): Array<CharSequence>? {
        // Returns the array stored under the key, or null when there is none or the stored value
        // is not a CharSequence array.
        return (thisRef as Intent).getCharSequenceArrayExtra(extraName)
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: Array<CharSequence>?
    ) {
        value?.run {
            // value already has this type, so the cast only makes sure putExtra resolves to the
            // CharSequence-array overload.
            val typedValue = value as Array<CharSequence>
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Nullable DoubleArray delegate, using the same key derivation and the same no-op on null
 * assignment.
 */
fun IntentExtra.DoubleArray(name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, DoubleArray?> = object : PropertyDelegate<Intent, DoubleArray?> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, DoubleArray?> {
        // For a property named values in a class whose canonical name is a.B, with no name or
        // ownerName given, the key is "a.B::values".
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): DoubleArray? {
        // Reads only an extra stored as a double array; a FloatArray or a single Double under the
        // key reads as null.
        return (thisRef as Intent).getDoubleArrayExtra(extraName)
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: DoubleArray?
    ) {
        // Non-null arrays go through putExtra(String, DoubleArray), and null ones are skipped.
        value?.run {
            val typedValue = value as DoubleArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Nullable FloatArray delegate, keyed and guarded like the others.
 */
fun IntentExtra.FloatArray(name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, FloatArray?> = object : PropertyDelegate<Intent, FloatArray?> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, FloatArray?> {
        // The key is computed once at binding, so later changes to the owner or property cannot
        // affect it.
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): FloatArray? {
        // A missing key or a value stored under another type both yield null.
        return (thisRef as Intent).getFloatArrayExtra(extraName)
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: FloatArray?
    ) {
        value?.run {
            val typedValue = value as FloatArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Nullable IntArray delegate, keyed and guarded like the others.
 */
fun IntentExtra.IntArray(name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, IntArray?> = object : PropertyDelegate<Intent, IntArray?> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, IntArray?> {
        // ownerName wins over the reflected class name, so the same key can be shared by
        // properties declared in different classes.
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): IntArray? {
        // getIntArrayExtra does not widen or narrow, so a ShortArray or LongArray stored under
        // this key reads as null.
        return (thisRef as Intent).getIntArrayExtra(extraName)
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: IntArray?
    ) {
        // Only a non-null IntArray reaches putExtra; null leaves any previous value in place.
        value?.run {
            val typedValue = value as IntArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Nullable LongArray delegate, keyed and guarded like the others.
 */
fun IntentExtra.LongArray(name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, LongArray?> = object : PropertyDelegate<Intent, LongArray?> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, LongArray?> {
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): LongArray? {
        // Returns the stored long array or null, with no conversion from other numeric array
        // types.
        return (thisRef as Intent).getLongArrayExtra(extraName)
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: LongArray?
    ) {
        value?.run {
            val typedValue = value as LongArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Nullable delegate for an array of Parcelable objects, using the Parcelable-array getter and
 * putExtra overload.
 */
fun IntentExtra.ParcelableArray(name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, Array<Parcelable>?> = object : PropertyDelegate<Intent, Array<Parcelable>?> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, Array<Parcelable>?> {
        // The same three-step key rule applies: name, then owner prefix plus property name, then
        // property name alone.
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): Array<Parcelable>? {
        // The getter yields the array as stored under the key, or null if it is missing or of
        // another type.
        return (thisRef as Intent).getParcelableArrayExtra(extraName)
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: Array<Parcelable>?
    ) {
        value?.run {
            // The Array<Parcelable> type selects the Parcelable-array putExtra overload.
            val typedValue = value as Array<Parcelable>
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Nullable ShortArray delegate, keyed and guarded like the others.
 */
fun IntentExtra.ShortArray(name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, ShortArray?> = object : PropertyDelegate<Intent, ShortArray?> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, ShortArray?> {
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): ShortArray? {
        // Values stored as an IntArray under the same key are not converted and read as null.
        return (thisRef as Intent).getShortArrayExtra(extraName)
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: ShortArray?
    ) {
        value?.run {
            val typedValue = value as ShortArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Nullable delegate for an array of Strings, using the String-array getter and putExtra overload.
 */
fun IntentExtra.StringArray(name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, Array<String>?> = object : PropertyDelegate<Intent, Array<String>?> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, Array<String>?> {
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): Array<String>? {
        // Returns null both when the key is absent and when the extra under it holds something
        // other than a String array.
        return (thisRef as Intent).getStringArrayExtra(extraName)
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: Array<String>?
    ) {
        value?.run {
            // A null assignment writes nothing, so the String array stays as it was.
            val typedValue = value as Array<String>
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Non-null BooleanArray delegate: whenever the getter yields null, the read returns defaultValue
 * instead, so the property type can be non-null. Its key is derived exactly as in the nullable
 * form.
 */
fun IntentExtra.BooleanArray(defaultValue: BooleanArray, name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, BooleanArray> = object : PropertyDelegate<Intent, BooleanArray> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, BooleanArray> {
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        // Returning this binds the cached key to this delegate for every later access through the
        // property.
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): BooleanArray {
        // The default is the same array instance on every fallback, so changing its elements
        // changes what later reads of a missing extra return. A read never writes the default into
        // the Intent.
        return (thisRef as Intent).getBooleanArrayExtra(extraName) ?: defaultValue
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: BooleanArray
    ) {
        // value is non-null by type, so every assignment stores an array. The default is not
        // treated specially, and assigning it stores it under the key like any other array.
        value?.run {
            val typedValue = value as BooleanArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Non-null ByteArray delegate that falls back to defaultValue when the extra is missing or of
 * another type.
 */
fun IntentExtra.ByteArray(defaultValue: ByteArray, name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, ByteArray> = object : PropertyDelegate<Intent, ByteArray> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, ByteArray> {
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): ByteArray {
        // The fallback also applies when the key holds a non-byte-array value, so a type mismatch
        // looks the same as an absent extra.
        return (thisRef as Intent).getByteArrayExtra(extraName) ?: defaultValue
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: ByteArray
    ) {
        value?.run {
            val typedValue = value as ByteArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Non-null CharArray delegate with a default, keyed like the others.
 */
fun IntentExtra.CharArray(defaultValue: CharArray, name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, CharArray> = object : PropertyDelegate<Intent, CharArray> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, CharArray> {
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): CharArray {
        // The default is returned by reference, not copied, on each fallback.
        return (thisRef as Intent).getCharArrayExtra(extraName) ?: defaultValue
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: CharArray
    ) {
        value?.run {
            val typedValue = value as CharArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Non-null Array<CharSequence> delegate that uses defaultValue when the getter returns null.
 */
fun IntentExtra.CharSequenceArray(defaultValue: Array<CharSequence>, name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, Array<CharSequence>> = object : PropertyDelegate<Intent, Array<CharSequence>> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, Array<CharSequence>> {
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): Array<CharSequence> {
        // Once any CharSequence array has been stored under the key, the default is no longer
        // seen.
        return (thisRef as Intent).getCharSequenceArrayExtra(extraName) ?: defaultValue
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: Array<CharSequence>
    ) {
        value?.run {
            val typedValue = value as Array<CharSequence>
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Non-null DoubleArray delegate with a default, keyed like the others.
 */
fun IntentExtra.DoubleArray(defaultValue: DoubleArray, name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, DoubleArray> = object : PropertyDelegate<Intent, DoubleArray> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, DoubleArray> {
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): DoubleArray {
        // A missing or mistyped extra returns defaultValue, and a stored DoubleArray returns as
        // is.
        return (thisRef as Intent).getDoubleArrayExtra(extraName) ?: defaultValue
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: DoubleArray
    ) {
        value?.run {
            val typedValue = value as DoubleArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Non-null FloatArray delegate with a default.
 */
fun IntentExtra.FloatArray(defaultValue: FloatArray, name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, FloatArray> = object : PropertyDelegate<Intent, FloatArray> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, FloatArray> {
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): FloatArray {
        // The elvis fallback gives the property a value even on an empty Intent.
        return (thisRef as Intent).getFloatArrayExtra(extraName) ?: defaultValue
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: FloatArray
    ) {
        value?.run {
            val typedValue = value as FloatArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Non-null IntArray delegate with a default.
 */
fun IntentExtra.IntArray(defaultValue: IntArray, name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, IntArray> = object : PropertyDelegate<Intent, IntArray> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, IntArray> {
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): IntArray {
        // If the Intent has no extra under the key, the caller gets defaultValue; otherwise it
        // gets the stored IntArray.
        return (thisRef as Intent).getIntArrayExtra(extraName) ?: defaultValue
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: IntArray
    ) {
        value?.run {
            val typedValue = value as IntArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Non-null LongArray delegate with a default.
 */
fun IntentExtra.LongArray(defaultValue: LongArray, name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, LongArray> = object : PropertyDelegate<Intent, LongArray> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, LongArray> {
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): LongArray {
        // An IntArray under the same key does not convert and makes this return defaultValue.
        return (thisRef as Intent).getLongArrayExtra(extraName) ?: defaultValue
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: LongArray
    ) {
        value?.run {
            val typedValue = value as LongArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Non-null Parcelable-array delegate that substitutes defaultValue when the extra is missing.
 */
fun IntentExtra.ParcelableArray(defaultValue: Array<Parcelable>, name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, Array<Parcelable>> = object : PropertyDelegate<Intent, Array<Parcelable>> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, Array<Parcelable>> {
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): Array<Parcelable> {
        // A null from the getter, whether from a missing key or a different stored type, selects
        // defaultValue.
        return (thisRef as Intent).getParcelableArrayExtra(extraName) ?: defaultValue
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: Array<Parcelable>
    ) {
        value?.run {
            val typedValue = value as Array<Parcelable>
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Non-null ShortArray delegate with a default.
 */
fun IntentExtra.ShortArray(defaultValue: ShortArray, name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, ShortArray> = object : PropertyDelegate<Intent, ShortArray> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, ShortArray> {
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): ShortArray {
        // Returns the stored ShortArray, or defaultValue when there is none.
        return (thisRef as Intent).getShortArrayExtra(extraName) ?: defaultValue
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: ShortArray
    ) {
        value?.run {
            val typedValue = value as ShortArray
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}

/**
 * Non-null String-array delegate with a default, keyed like the nullable String-array form.
 */
fun IntentExtra.StringArray(defaultValue: Array<String>, name: String? = null, ownerName: String? = null): PropertyDelegate<Intent, Array<String>> = object : PropertyDelegate<Intent, Array<String>> {

    private lateinit var extraName: String

    override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): PropertyDelegate<Intent, Array<String>> {
        extraName = name ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    override fun getValue(
            thisRef: Intent,
            property: KProperty<*>
    ): Array<String> {
        // An empty stored array is still non-null, so it is returned rather than defaultValue.
        return (thisRef as Intent).getStringArrayExtra(extraName) ?: defaultValue
    }

    override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: Array<String>
    ) {
        value?.run {
            // Each assignment replaces the extra under the key with this String array.
            val typedValue = value as Array<String>
            (thisRef as Intent).putExtra(extraName, typedValue)
        }
    }
}
