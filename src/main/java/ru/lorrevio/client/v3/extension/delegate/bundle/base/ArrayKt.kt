/*
 * Builds property delegates that read and write typed arrays in an Android Bundle under a key
 * fixed once per property. Each factory call returns a new anonymous PropertyDelegate. Its
 * provideDelegate runs when the delegated property is initialized, stores the resolved key in the
 * lateinit name and returns the same object, so getValue and setValue work only after that step.
 * In the first group, reads return whatever the Bundle gives back, null included, and null writes
 * are dropped. The second group covers the same eleven array types, falls back to a supplied
 * default on reads, and writes on every assignment.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra

// The bundle key is the explicit key if given, else "<prefix>::<property name>" where the prefix is
// ownerName or the canonical name of the class declaring the property, else the bare property name.

//------------------------------------ Arrays ------------------------------------------------------------------------------------------
//---------------- Nullable -----------------------------------------------------------------------
fun BundleExtra.BooleanArray(key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, BooleanArray?> =
    object : PropertyDelegate<Bundle, BooleanArray?> {
        // Only provideDelegate sets this field. Each factory call makes a new object, so every
        // delegated property holds its own key. Reading or writing before provideDelegate has run
        // throws UninitializedPropertyAccessException, because the field is lateinit.
        lateinit var name: String

        // Returns null both when the key is absent and when the entry under it is not a boolean
        // array, because Bundle's typed getters answer null on a type mismatch. The two cases look
        // the same to the caller.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): BooleanArray? =
            thisRef.getBooleanArray(name)

        // A null assignment writes nothing. A key already in the Bundle keeps its earlier array,
        // so after assigning null a read still returns the old value, and an absent key stays
        // absent. No code in this file removes an entry.
        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: BooleanArray?) {
            if (value != null) {
                thisRef.putBooleanArray(name, value)
            }
        }

        // Kotlin's `by` machinery calls this when the delegated property is initialized, before
        // any getValue or setValue. thisRef is not read, so the key depends only on key, ownerName
        // and the property reference.
        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, BooleanArray?> {
            // The safe cast leaves owner null for a KProperty that is not a CallableReference; the
            // prefix can then come only from ownerName.
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            // The owner counts only when it is a KClass. A file-level property's owner is a
            // package rather than a class, so without ownerName it gets no prefix. canonicalName
            // is null for local and anonymous classes, which also drops the prefix. For a nested
            // class it uses dots, as in com.example.Outer.Inner.
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            // Example for a property flags declared in class com.example.Args: with no arguments
            // the key is com.example.Args::flags, with ownerName "args" it is args::flags, and
            // with key "f" it is f whatever ownerName says. Two properties that resolve to the
            // same key read and overwrite one shared Bundle entry.
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            // Returning this makes the object itself the property's delegate, so the name set
            // above is the one getValue and setValue use.
            return this
        }
    }

fun BundleExtra.ByteArray(key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, ByteArray?> =
    object : PropertyDelegate<Bundle, ByteArray?> {
        lateinit var name: String

        // A byte array written under the same key by the defaulted ByteArray overload is read here
        // too, because both overloads resolve keys the same way.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): ByteArray? =
            thisRef.getByteArray(name)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: ByteArray?) {
            if (value != null) {
                thisRef.putByteArray(name, value)
            }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, ByteArray?> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.CharArray(key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, CharArray?> =
    object : PropertyDelegate<Bundle, CharArray?> {
        lateinit var name: String

        // Bundle keeps char arrays as a type of their own. A String or CharSequence stored under
        // this key therefore reads as null here rather than being converted.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): CharArray? =
            thisRef.getCharArray(name)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: CharArray?) {
            if (value != null) {
                thisRef.putCharArray(name, value)
            }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, CharArray?> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.CharSequenceArray(
    key: String? = null,
    ownerName: String? = null
): PropertyDelegate<Bundle, Array<CharSequence>?> =
    object : PropertyDelegate<Bundle, Array<CharSequence>?> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): Array<CharSequence>? =
            thisRef.getCharSequenceArray(name)

        // Kotlin arrays are invariant, so an Array<String> cannot be assigned to this property as
        // it stands. The value has to be declared or built as Array<CharSequence>.
        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Array<CharSequence>?) {
            if (value != null) {
                thisRef.putCharSequenceArray(name, value)
            }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, Array<CharSequence>?> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.DoubleArray(key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, DoubleArray?> =
    object : PropertyDelegate<Bundle, DoubleArray?> {
        lateinit var name: String

        // Numeric array types are not converted into one another, so a FloatArray stored under
        // this key reads as null.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): DoubleArray? =
            thisRef.getDoubleArray(name)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: DoubleArray?) {
            if (value != null) {
                thisRef.putDoubleArray(name, value)
            }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, DoubleArray?> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.FloatArray(key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, FloatArray?> =
    object : PropertyDelegate<Bundle, FloatArray?> {
        lateinit var name: String

        // A DoubleArray stored under this key likewise reads as null rather than being narrowed to
        // floats.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): FloatArray? =
            thisRef.getFloatArray(name)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: FloatArray?) {
            if (value != null) {
                thisRef.putFloatArray(name, value)
            }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, FloatArray?> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.IntArray(key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, IntArray?> =
    object : PropertyDelegate<Bundle, IntArray?> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): IntArray? =
            thisRef.getIntArray(name)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: IntArray?) {
            if (value != null) {
                thisRef.putIntArray(name, value)
            }
        }

        // The key is resolved from the property's name unless key is passed. Renaming the property
        // changes the derived key, and values stored under the old name are then no longer found.
        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, IntArray?> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.LongArray(key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, LongArray?> =
    object : PropertyDelegate<Bundle, LongArray?> {
        lateinit var name: String

        // An IntArray stored under this key reads as null, because int arrays are not widened to
        // long arrays.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): LongArray? =
            thisRef.getLongArray(name)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: LongArray?) {
            if (value != null) {
                thisRef.putLongArray(name, value)
            }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, LongArray?> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.ParcelableArray(
    key: String? = null,
    ownerName: String? = null
): PropertyDelegate<Bundle, Array<Parcelable>?> =
    object : PropertyDelegate<Bundle, Array<Parcelable>?> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): Array<Parcelable>? =
            thisRef.getParcelableArray(name)

        // Array<Parcelable> is invariant in Kotlin, so an array typed with a concrete Parcelable
        // subclass must be declared as Array<Parcelable> before it can be assigned.
        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Array<Parcelable>?) {
            if (value != null) {
                thisRef.putParcelableArray(name, value)
            }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, Array<Parcelable>?> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.ShortArray(key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, ShortArray?> =
    object : PropertyDelegate<Bundle, ShortArray?> {
        lateinit var name: String

        // A ByteArray or IntArray under this key is not converted and reads as null.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): ShortArray? =
            thisRef.getShortArray(name)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: ShortArray?) {
            if (value != null) {
                thisRef.putShortArray(name, value)
            }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, ShortArray?> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.StringArray(key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, Array<String>?> =
    object : PropertyDelegate<Bundle, Array<String>?> {
        lateinit var name: String

        // A CharSequence[] object stored under this key fails Bundle's cast to String[] and reads
        // as null, even when every element is a String.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): Array<String>? =
            thisRef.getStringArray(name)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Array<String>?) {
            if (value != null) {
                thisRef.putStringArray(name, value)
            }
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, Array<String>?> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }


//---------------- With default value -----------------------------------------------------------------
fun BundleExtra.BooleanArray(defaultValue: BooleanArray, key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, BooleanArray> =
    object : PropertyDelegate<Bundle, BooleanArray> {
        // This overload differs from the nullable BooleanArray by its first parameter. An array as
        // the first argument selects this version, while passing only key or ownerName selects the
        // nullable one. name is filled by provideDelegate in the same way.
        lateinit var name: String

        // Falls back to defaultValue when the key is missing or holds something other than a
        // boolean array. A read never writes the default into the Bundle. The default is returned
        // as it is rather than copied, so changes made to its elements through the property show
        // up in later fallback reads.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): BooleanArray =
            thisRef.getBooleanArray(name) ?: defaultValue

        // The parameter type is non-null, so every assignment writes and replaces whatever was
        // stored under the key, including an entry of another type.
        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: BooleanArray) {
            thisRef.putBooleanArray(name, value)
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, BooleanArray> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.ByteArray(defaultValue: ByteArray, key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, ByteArray> =
    object : PropertyDelegate<Bundle, ByteArray> {
        lateinit var name: String

        // With an empty ByteArray as defaultValue, an absent key and a stored empty array read the
        // same through this property.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): ByteArray =
            thisRef.getByteArray(name) ?: defaultValue

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: ByteArray) {
            thisRef.putByteArray(name, value)
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, ByteArray> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.CharArray(defaultValue: CharArray, key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, CharArray> =
    object : PropertyDelegate<Bundle, CharArray> {
        lateinit var name: String

        // defaultValue is captured per delegate, so each property declared with this overload
        // keeps its own fallback even when two of them share one key.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): CharArray =
            thisRef.getCharArray(name) ?: defaultValue

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: CharArray) {
            thisRef.putCharArray(name, value)
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, CharArray> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.CharSequenceArray(defaultValue: Array<CharSequence>, key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, Array<CharSequence>> =
    object : PropertyDelegate<Bundle, Array<CharSequence>> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): Array<CharSequence> =
            thisRef.getCharSequenceArray(name) ?: defaultValue

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Array<CharSequence>) {
            thisRef.putCharSequenceArray(name, value)
        }

        // The element type plays no part in key resolution. This property and a StringArray
        // property that resolve to the same key therefore share one entry, and the later put
        // replaces the earlier value.
        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, Array<CharSequence>> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.DoubleArray(defaultValue: DoubleArray, key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, DoubleArray> =
    object : PropertyDelegate<Bundle, DoubleArray> {
        lateinit var name: String

        // A FloatArray stored under this key is not converted, so the read yields defaultValue.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): DoubleArray =
            thisRef.getDoubleArray(name) ?: defaultValue

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: DoubleArray) {
            thisRef.putDoubleArray(name, value)
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, DoubleArray> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.FloatArray(defaultValue: FloatArray, key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, FloatArray> =
    object : PropertyDelegate<Bundle, FloatArray> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): FloatArray =
            thisRef.getFloatArray(name) ?: defaultValue

        // An empty array is written like any other, and later reads then return that empty array
        // rather than defaultValue.
        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: FloatArray) {
            thisRef.putFloatArray(name, value)
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, FloatArray> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.IntArray(defaultValue: IntArray, key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, IntArray> =
    object : PropertyDelegate<Bundle, IntArray> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): IntArray =
            thisRef.getIntArray(name) ?: defaultValue

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: IntArray) {
            thisRef.putIntArray(name, value)
        }

        // The key is the same for every Bundle the property is used on. Only the thisRef passed to
        // getValue and setValue chooses which Bundle is read or written.
        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, IntArray> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.LongArray(defaultValue: LongArray, key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, LongArray> =
    object : PropertyDelegate<Bundle, LongArray> {
        lateinit var name: String

        // An IntArray under this key is not widened, so the read yields defaultValue.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): LongArray =
            thisRef.getLongArray(name) ?: defaultValue

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: LongArray) {
            thisRef.putLongArray(name, value)
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, LongArray> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.ParcelableArray(defaultValue: Array<Parcelable>, key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, Array<Parcelable>> =
    object : PropertyDelegate<Bundle, Array<Parcelable>> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): Array<Parcelable> =
            thisRef.getParcelableArray(name) ?: defaultValue

        // As in the nullable version, only an Array<Parcelable> can be assigned. With no null case
        // to skip, each assignment replaces the entry.
        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Array<Parcelable>) {
            thisRef.putParcelableArray(name, value)
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, Array<Parcelable>> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.ShortArray(defaultValue: ShortArray, key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, ShortArray> =
    object : PropertyDelegate<Bundle, ShortArray> {
        lateinit var name: String

        override fun getValue(thisRef: Bundle, property: KProperty<*>): ShortArray =
            thisRef.getShortArray(name) ?: defaultValue

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: ShortArray) {
            thisRef.putShortArray(name, value)
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, ShortArray> {
            // ownerName takes precedence over the declaring class. Properties in different classes
            // that are given the same ownerName and the same property name therefore share one
            // key.
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }

fun BundleExtra.StringArray(defaultValue: Array<String>, key: String? = null, ownerName: String? = null): PropertyDelegate<Bundle, Array<String>> =
    object : PropertyDelegate<Bundle, Array<String>> {
        lateinit var name: String

        // getStringArray returns null both for a missing key and for a CharSequence[] stored by
        // CharSequenceArray, and both cases fall back to defaultValue.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): Array<String> =
            thisRef.getStringArray(name) ?: defaultValue

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Array<String>) {
            thisRef.putStringArray(name, value)
        }

        override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Bundle, Array<String>> {
            val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
            val prefix = ownerName ?: (owner as? KClass<*>)?.java?.canonicalName
            // Example: a property tags declared in object com.example.Keys, with an empty default
            // and no key, resolves to com.example.Keys::tags. With key "tags" it reads the same
            // entry as a nullable StringArray given key "tags".
            name = key ?: prefix?.let { "$it::${property.name}" } ?: property.name
            return this
        }
    }
