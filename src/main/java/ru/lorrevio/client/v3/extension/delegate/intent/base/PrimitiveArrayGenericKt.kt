/*
 * Supplies property delegates that map a Kotlin property onto an Android Intent extra holding one
 * primitive array type, with one builder per array type. Each builder returns an anonymous
 * PropertyDelegate whose provideDelegate fixes the extra key once, when the property is bound with
 * by, and whose getValue and setValue then use that key. Reads pass the possibly null array
 * through the caller's reader and writes pass the value through the writer, so the property type T
 * can differ from the stored array type. The builders share the same key rules and differ only in
 * array type and Intent getter.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Builds a delegate for a boolean array extra; reader receives null when the extra is absent, so
 * it decides what the property yields then, while writer must turn every non-null value into an
 * array.
 */
inline fun <T> IntentExtra.BooleanArray(
	noinline reader: (BooleanArray?) -> T,
	crossinline writer: (T) -> BooleanArray,
	explicitName: String? = null,
	extraName: String? = null
) = object : PropertyDelegate<Intent, T> {
	// Assigned only in provideDelegate; when the delegate is attached with by, Kotlin calls
	// provideDelegate before any get or set, so the key is ready by the first access.
	lateinit var name: String
	override operator fun provideDelegate(
		thisRef: Any?,
		property: KProperty<*>
	) = apply {
		// Key resolution: explicitName wins and is used unprefixed; otherwise extraName, or
		// failing that the canonical name of the class owning the property reference, becomes a
		// prefix joined with two colons, so extraName "a.B" and property "ids" give "a.B::ids".
		// With no prefix, as when the owner is not a KClass or the class has no canonical name,
		// the key is the bare property name.
		name = explicitName ?: let {
			extraName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName
		}?.let {
			"$it::${property.name}"
		} ?: property.name
	}

	// Looks the key up in the Intent's extras and hands the array to reader as is, including null
	// for a missing extra.
	override fun getValue(
		thisRef: Intent,
		property: KProperty<*>
	): T =
		reader((thisRef as Intent).getBooleanArrayExtra(name))

	override fun setValue(
		thisRef: Intent,
		property: KProperty<*>,
		value: T
	) {
		// A null value writes nothing, so an array already stored under the key stays in place and
		// a later read still returns it.
		@Suppress("UNCHECKED_CAST")
		if (value != null)
			(thisRef as Intent).putExtra(name, writer(value as T))
	}
}


/**
 * Same key rules and null handling as the boolean builder, applied to byte arrays.
 */
inline fun <T> IntentExtra.ByteArray(
	noinline reader: (ByteArray?) -> T,
	crossinline writer: (T) -> ByteArray,
	explicitName: String? = null,
	extraName: String? = null
) = object : PropertyDelegate<Intent, T> {
	lateinit var name: String
	override operator fun provideDelegate(
		thisRef: Any?,
		property: KProperty<*>
	) = apply {
		name = explicitName ?: let {
			extraName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName
		}?.let {
			"$it::${property.name}"
		} ?: property.name
	}

	override fun getValue(
		thisRef: Intent,
		property: KProperty<*>
	): T =
		reader((thisRef as Intent).getByteArrayExtra(name))

	override fun setValue(
		thisRef: Intent,
		property: KProperty<*>,
		value: T
	) {
		@Suppress("UNCHECKED_CAST")
		if (value != null)
			(thisRef as Intent).putExtra(name, writer(value as T))
	}
}


/**
 * Char array variant; the key is resolved the same way, so two char array properties in one class
 * get distinct keys from their names.
 */
inline fun <T> IntentExtra.CharArray(
	noinline reader: (CharArray?) -> T,
	crossinline writer: (T) -> CharArray,
	explicitName: String? = null,
	extraName: String? = null
) = object : PropertyDelegate<Intent, T> {
	lateinit var name: String
	override operator fun provideDelegate(
		thisRef: Any?,
		property: KProperty<*>
	) = apply {
		name = explicitName ?: let {
			extraName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName
		}?.let {
			"$it::${property.name}"
		} ?: property.name
	}

	override fun getValue(
		thisRef: Intent,
		property: KProperty<*>
	): T =
		reader((thisRef as Intent).getCharArrayExtra(name))

	override fun setValue(
		thisRef: Intent,
		property: KProperty<*>,
		value: T
	) {
		@Suppress("UNCHECKED_CAST")
		if (value != null)
			(thisRef as Intent).putExtra(name, writer(value as T))
	}
}


/**
 * Double array variant, read with getDoubleArrayExtra and written through the double array
 * putExtra overload.
 */
inline fun <T> IntentExtra.DoubleArray(
	noinline reader: (DoubleArray?) -> T,
	crossinline writer: (T) -> DoubleArray,
	explicitName: String? = null,
	extraName: String? = null
) = object : PropertyDelegate<Intent, T> {
	lateinit var name: String
	override operator fun provideDelegate(
		thisRef: Any?,
		property: KProperty<*>
	) = apply {
		name = explicitName ?: let {
			extraName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName
		}?.let {
			"$it::${property.name}"
		} ?: property.name
	}

	override fun getValue(
		thisRef: Intent,
		property: KProperty<*>
	): T =
		reader((thisRef as Intent).getDoubleArrayExtra(name))

	override fun setValue(
		thisRef: Intent,
		property: KProperty<*>,
		value: T
	) {
		@Suppress("UNCHECKED_CAST")
		if (value != null)
			(thisRef as Intent).putExtra(name, writer(value as T))
	}
}


/**
 * Float array variant with the same reader and writer contract.
 */
inline fun <T> IntentExtra.FloatArray(
	noinline reader: (FloatArray?) -> T,
	crossinline writer: (T) -> FloatArray,
	explicitName: String? = null,
	extraName: String? = null
) = object : PropertyDelegate<Intent, T> {
	lateinit var name: String
	override operator fun provideDelegate(
		thisRef: Any?,
		property: KProperty<*>
	) = apply {
		name = explicitName ?: let {
			extraName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName
		}?.let {
			"$it::${property.name}"
		} ?: property.name
	}

	override fun getValue(
		thisRef: Intent,
		property: KProperty<*>
	): T =
		reader((thisRef as Intent).getFloatArrayExtra(name))

	override fun setValue(
		thisRef: Intent,
		property: KProperty<*>,
		value: T
	) {
		@Suppress("UNCHECKED_CAST")
		if (value != null)
			(thisRef as Intent).putExtra(name, writer(value as T))
	}
}


/**
 * Int array variant; reader again sees null rather than an empty array when nothing was stored.
 */
inline fun <T> IntentExtra.IntArray(
	noinline reader: (IntArray?) -> T,
	crossinline writer: (T) -> IntArray,
	explicitName: String? = null,
	extraName: String? = null
) = object : PropertyDelegate<Intent, T> {
	lateinit var name: String
	override operator fun provideDelegate(
		thisRef: Any?,
		property: KProperty<*>
	) = apply {
		name = explicitName ?: let {
			extraName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName
		}?.let {
			"$it::${property.name}"
		} ?: property.name
	}

	override fun getValue(
		thisRef: Intent,
		property: KProperty<*>
	): T =
		reader((thisRef as Intent).getIntArrayExtra(name))

	override fun setValue(
		thisRef: Intent,
		property: KProperty<*>,
		value: T
	) {
		@Suppress("UNCHECKED_CAST")
		if (value != null)
			(thisRef as Intent).putExtra(name, writer(value as T))
	}
}


/**
 * Long array variant, keyed and guarded exactly like the others.
 */
inline fun <T> IntentExtra.LongArray(
	noinline reader: (LongArray?) -> T,
	crossinline writer: (T) -> LongArray,
	explicitName: String? = null,
	extraName: String? = null
) = object : PropertyDelegate<Intent, T> {
	lateinit var name: String
	override operator fun provideDelegate(
		thisRef: Any?,
		property: KProperty<*>
	) = apply {
		name = explicitName ?: let {
			extraName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName
		}?.let {
			"$it::${property.name}"
		} ?: property.name
	}

	override fun getValue(
		thisRef: Intent,
		property: KProperty<*>
	): T =
		reader((thisRef as Intent).getLongArrayExtra(name))

	override fun setValue(
		thisRef: Intent,
		property: KProperty<*>,
		value: T
	) {
		@Suppress("UNCHECKED_CAST")
		if (value != null)
			(thisRef as Intent).putExtra(name, writer(value as T))
	}
}


/**
 * Short array variant, the last of the primitive array builders.
 */
inline fun <T> IntentExtra.ShortArray(
	noinline reader: (ShortArray?) -> T,
	crossinline writer: (T) -> ShortArray,
	explicitName: String? = null,
	extraName: String? = null
) = object : PropertyDelegate<Intent, T> {
	lateinit var name: String
	override operator fun provideDelegate(
		thisRef: Any?,
		property: KProperty<*>
	) = apply {
		name = explicitName ?: let {
			extraName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName
		}?.let {
			"$it::${property.name}"
		} ?: property.name
	}

	override fun getValue(
		thisRef: Intent,
		property: KProperty<*>
	): T =
		reader((thisRef as Intent).getShortArrayExtra(name))

	override fun setValue(
		thisRef: Intent,
		property: KProperty<*>,
		value: T
	) {
		// As in the other builders, assigning null leaves any stored short array untouched instead
		// of removing it.
		@Suppress("UNCHECKED_CAST")
		if (value != null)
			(thisRef as Intent).putExtra(name, writer(value as T))
	}
}
