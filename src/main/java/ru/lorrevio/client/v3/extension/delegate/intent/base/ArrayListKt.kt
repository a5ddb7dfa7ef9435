/*
 * Provides property delegates that read and write ArrayList extras on an Intent for String, Int,
 * Parcelable and CharSequence elements, each as an IntentExtra extension that returns a new
 * anonymous PropertyDelegate. Every element type has two forms: a nullable one that yields null
 * when no list is returned, and one taking defaultValue that yields that list instead. Each
 * delegate works out its extra key once in provideDelegate and keeps it in name. getValue and
 * setValue then pass that key to the matching typed Intent getter and putter. provideDelegate must
 * therefore run before any read or write.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra

// StringArrayList
fun IntentExtra.StringArrayList(key: String? = null, className: String? = null) =
    object : PropertyDelegate<Intent, ArrayList<String>?> {
        // The resolved extra key is set only in provideDelegate; reading the property before that
        // throws UninitializedPropertyAccessException.
        lateinit var name: String

        override fun getValue(thisRef: Intent, property: KProperty<*>): ArrayList<String>? {
            // Returns null when the Intent has no extra under name, so the nullable property reads
            // as null for an unset key.
            return thisRef!!.getStringArrayListExtra(name)
        }

        override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: ArrayList<String>?
        ) {
            // Assigning null writes nothing, so any list already stored under name stays in the
            // Intent and is still returned by later reads.
            if (value != null) thisRef!!.putStringArrayListExtra(name, value)
        }

        override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Intent, ArrayList<String>?> {
            // Explicit key first, then "<owner class>::<property>", then the bare property name
            var intentClassName = className
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            // Worked example: with no key or className, a property ids declared in class
            // a.b.Screen gets the key "a.b.Screen::ids", and className "X" gives "X::ids". If the
            // owner is not a KClass, as for a top-level property, or its canonical name is null,
            // the key is just "ids".
            name = key ?: intentClassName?.let { "$it::${property.name}" }
                ?: property.name
            // Returning this makes this same object the property's delegate, now holding the
            // resolved name.
            return this
        }
    }

/**
 * This is the non-null form, where the property type is ArrayList<String> and defaultValue stands
 * in whenever the getter gives no list.
 */
fun IntentExtra.StringArrayList(
    defaultValue: ArrayList<String>,
    key: String? = null,
    className: String? = null
) = object : PropertyDelegate<Intent, ArrayList<String>> {
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): ArrayList<String> {
        // The elvis falls back only when the getter returns null; a stored empty list is returned
        // as is. The same defaultValue object is returned on every fallback read, so changes made
        // to it show up in later fallback reads.
        return thisRef!!.getStringArrayListExtra(name) ?: defaultValue
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: ArrayList<String>) {
        if (value != null) thisRef!!.putStringArrayListExtra(name, value)
    }

    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, ArrayList<String>> {
        // Explicit key first, then "<owner class>::<property>", then the bare property name
        var intentClassName = className
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        name = key ?: intentClassName?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}

// IntegerArrayList
fun IntentExtra.IntArrayList(key: String? = null, className: String? = null) =
    object : PropertyDelegate<Intent, ArrayList<Int>?> {
        // This follows the same key and null rules as StringArrayList, but uses the Integer-list
        // getter and putter.
        lateinit var name: String

        override fun getValue(thisRef: Intent, property: KProperty<*>): ArrayList<Int>? {
            return thisRef!!.getIntegerArrayListExtra(name)
        }

        override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: ArrayList<Int>?
        ) {
            if (value != null) thisRef!!.putIntegerArrayListExtra(name, value)
        }

        override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Intent, ArrayList<Int>?> {
            // Explicit key first, then "<owner class>::<property>", then the bare property name
            var intentClassName = className
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            name = key ?: intentClassName?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }

fun IntentExtra.IntArrayList(defaultValue: ArrayList<Int>, key: String? = null, className: String? = null) =
    object : PropertyDelegate<Intent, ArrayList<Int>> {
        lateinit var name: String

        override fun getValue(thisRef: Intent, property: KProperty<*>): ArrayList<Int> {
            // This returns defaultValue only when no Integer list comes back under name; the same
            // defaultValue instance is shared across all fallback reads.
            return thisRef!!.getIntegerArrayListExtra(name) ?: defaultValue
        }

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: ArrayList<Int>) {
            if (value != null) thisRef!!.putIntegerArrayListExtra(name, value)
        }

        override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Intent, ArrayList<Int>> {
            // Explicit key first, then "<owner class>::<property>", then the bare property name
            var intentClassName = className
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            name = key ?: intentClassName?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }

// ParcelableArrayList
fun <T : Parcelable> IntentExtra.ParcelableArrayList(
    key: String? = null, className: String? = null
) = object : PropertyDelegate<Intent, ArrayList<T>?> {
    // T is not checked at runtime, so the getter hands back whatever Parcelable list is stored,
    // and an element of another type fails only where it is used as T.
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): ArrayList<T>? {
        return thisRef!!.getParcelableArrayListExtra(name)
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: ArrayList<T>?) {
        // The list is written under name only when non-null; a null assignment leaves the current
        // extra in place.
        if (value != null) thisRef!!.putParcelableArrayListExtra(name, value)
    }

    override fun provideDelegate(
        thisRef: Any?, property: KProperty<*>
    ): PropertyDelegate<Intent, ArrayList<T>?> {
        // Explicit key first, then "<owner class>::<property>", then the bare property name
        var intentClassName = className
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        name = key ?: intentClassName?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}

fun <T : Parcelable> IntentExtra.ParcelableArrayList(
    defaultValue: ArrayList<T>,
    key: String? = null,
    className: String? = null
) = object : PropertyDelegate<Intent, ArrayList<T>> {
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): ArrayList<T> {
        // This falls back to defaultValue only when no list is returned, and reuses that one
        // instance on every such read.
        return thisRef!!.getParcelableArrayListExtra<T>(name) ?: defaultValue
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: ArrayList<T>) {
        if (value != null) thisRef!!.putParcelableArrayListExtra(name, value)
    }

    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, ArrayList<T>> {
        // Explicit key first, then "<owner class>::<property>", then the bare property name
        var intentClassName = className
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        name = key ?: intentClassName?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}

// CharSequenceArrayList
fun IntentExtra.CharSequenceArrayList(key: String? = null, className: String? = null) =
    object : PropertyDelegate<Intent, ArrayList<CharSequence>?> {
        // This follows the same key and null rules as the other element types, using the
        // CharSequence-list getter and putter.
        lateinit var name: String

        override fun getValue(thisRef: Intent, property: KProperty<*>): ArrayList<CharSequence>? {
            return thisRef!!.getCharSequenceArrayListExtra(name)
        }

        override fun setValue(
            thisRef: Intent,
            property: KProperty<*>,
            value: ArrayList<CharSequence>?
        ) {
            if (value != null) thisRef!!.putCharSequenceArrayListExtra(name, value)
        }

        override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): PropertyDelegate<Intent, ArrayList<CharSequence>?> {
            // Explicit key first, then "<owner class>::<property>", then the bare property name
            var intentClassName = className
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            name = key ?: intentClassName?.let { "$it::${property.name}" }
                ?: property.name
            return this
        }
    }

fun IntentExtra.CharSequenceArrayList(
    defaultValue: ArrayList<CharSequence>,
    key: String? = null,
    className: String? = null
) = object : PropertyDelegate<Intent, ArrayList<CharSequence>> {
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): ArrayList<CharSequence> {
        // A stored empty list is returned unchanged; only a null result from the getter gives
        // defaultValue.
        return thisRef!!.getCharSequenceArrayListExtra(name) ?: defaultValue
    }

    override fun setValue(
        thisRef: Intent,
        property: KProperty<*>,
        value: ArrayList<CharSequence>
    ) {
        if (value != null) thisRef!!.putCharSequenceArrayListExtra(name, value)
    }

    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, ArrayList<CharSequence>> {
        // Explicit key first, then "<owner class>::<property>", then the bare property name
        var intentClassName = className
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // As in every delegate here, an explicit key is used verbatim, so two properties given the
        // same key read and write the same extra.
        name = key ?: intentClassName?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}
