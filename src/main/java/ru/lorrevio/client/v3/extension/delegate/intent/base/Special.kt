/*
 * Builds Kotlin property delegates that read and write Intent extras of type String, Bundle,
 * CharSequence, Parcelable and Serializable, each in a nullable form and in a form with a default
 * value. Each factory returns an anonymous PropertyDelegate. Its provideDelegate runs once when
 * the delegated property is declared, chooses the extra's key and stores it in name. getValue and
 * setValue then use that key on whichever Intent the property is accessed through. Every factory
 * chooses the key the same way: an explicit key, else prefix::propertyName, else
 * declaringClassCanonicalName::propertyName, else the bare property name.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra

/**
 * Nullable String delegate. key overrides everything else, and prefix is used only when key is
 * null.
 */
fun IntentExtra.String(
    key: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, String?> = object :
    PropertyDelegate<Intent, String?> {
    // Set once by provideDelegate, which Kotlin calls automatically when this is used with by.
    // Calling getValue or setValue before that throws UninitializedPropertyAccessException.
    lateinit var name: String

    // Reads from the Intent the property is accessed on, so one declaration serves every Intent.
    // Yields null when that Intent has no extra under name.
    override fun getValue(thisRef: Intent, property: KProperty<*>): String? {
        return thisRef.getStringExtra(name)
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: String?) {
        // Assigning null does nothing: the previous extra stays in the Intent and later reads
        // still return it.
        if (value != null) thisRef.putExtra(name, value)
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, String?> {
        // Worked example for a property named token: key = "id" gives "id"; prefix = "auth" gives
        // "auth::token"; with neither, and token declared in class a.b.Screen, the result is
        // "a.b.Screen::token".
        name = when {
            key != null -> key
            prefix != null -> prefix + "::" + property.name ?: property.name
            else -> {
                // This local prefix shadows the parameter, which is null on this branch. It holds
                // the declaring class's canonical name only when the property reference is a
                // CallableReference whose owner is a KClass, and is null otherwise.
                var prefix = (property as? CallableReference)?.owner
                    ?.let { it as? KClass<*> }?.java?.canonicalName
                // With no class name, for example when the owner is not a KClass or the class has
                // no canonical name, the key is the bare property name. Two such properties with
                // the same name then share one extra.
                if (prefix != null) {
                    prefix += "::" + property.name
                    prefix ?: property.name
                } else
                    property.name
            }
        }
        // Returning this makes the object its own delegate, so the name chosen here is what later
        // reads and writes use.
        return this
    }
}

/**
 * Nullable Bundle delegate with the same key rules as the String one; reads go through
 * getBundleExtra.
 */
fun IntentExtra.Bundle(
    key: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, Bundle?> = object :
    PropertyDelegate<Intent, Bundle?> {
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): Bundle? {
        return thisRef.getBundleExtra(name)
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: Bundle?) {
        // A null assignment leaves any earlier Bundle in place.
        if (value != null) thisRef.putExtra(name, value)
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, Bundle?> {
        // Same key order: key, then prefix::property, then declaring class canonical
        // name::property, then the bare name.
        name = when {
            key != null -> key
            prefix != null -> prefix + "::" + property.name ?: property.name
            else -> {
                var prefix = (property as? CallableReference)?.owner
                    ?.let { it as? KClass<*> }?.java?.canonicalName
                if (prefix != null) {
                    prefix += "::" + property.name
                    prefix ?: property.name
                } else
                    property.name
            }
        }
        return this
    }
}

/**
 * Nullable CharSequence delegate. A String can be assigned directly, since the value's static type
 * selects the CharSequence putExtra overload.
 */
fun IntentExtra.CharSequence(
    key: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, CharSequence?> = object :
    PropertyDelegate<Intent, CharSequence?> {
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): CharSequence? {
        // Null when the Intent has no extra under name.
        return thisRef.getCharSequenceExtra(name)
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: CharSequence?) {
        // Null writes are ignored rather than removing the extra.
        if (value != null) thisRef.putExtra(name, value)
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, CharSequence?> {
        name = when {
            key != null -> key
            prefix != null -> prefix + "::" + property.name ?: property.name
            else -> {
                var prefix = (property as? CallableReference)?.owner
                    ?.let { it as? KClass<*> }?.java?.canonicalName
                if (prefix != null) {
                    prefix += "::" + property.name
                    prefix ?: property.name
                } else
                    property.name
            }
        }
        return this
    }
}

/**
 * Nullable Parcelable delegate. T comes from the declared property type; for example, a property
 * of type android.graphics.Point? infers T as Point.
 */
fun <T : Parcelable> IntentExtra.Parcelable(
    key: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, T?> = object :
    PropertyDelegate<Intent, T?> {
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): T? {
        // Uses the generic getParcelableExtra overload, which hands back the stored value typed as
        // T.
        return thisRef.getParcelableExtra<T>(name)
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        // Writes use the Parcelable putExtra overload, and null is skipped.
        if (value != null) thisRef.putExtra(name, value)
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, T?> {
        name = when {
            key != null -> key
            prefix != null -> prefix + "::" + property.name ?: property.name
            else -> {
                var prefix = (property as? CallableReference)?.owner
                    ?.let { it as? KClass<*> }?.java?.canonicalName
                if (prefix != null) {
                    prefix += "::" + property.name
                    prefix ?: property.name
                } else
                    property.name
            }
        }
        return this
    }
}

/**
 * Nullable Serializable delegate; reads cast the stored value to T with as?.
 */
fun <T : Serializable> IntentExtra.Serializable(
    key: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, T?> = object :
    PropertyDelegate<Intent, T?> {
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): T? {
        // Null when the Intent has no extra under name.
        return thisRef.getSerializableExtra(name) as? T
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        // Null is skipped, so clearing the property does not clear the extra.
        if (value != null) thisRef.putExtra(name, value)
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, T?> {
        name = when {
            key != null -> key
            prefix != null -> prefix + "::" + property.name ?: property.name
            else -> {
                var prefix = (property as? CallableReference)?.owner
                    ?.let { it as? KClass<*> }?.java?.canonicalName
                if (prefix != null) {
                    prefix += "::" + property.name
                    prefix ?: property.name
                } else
                    property.name
            }
        }
        return this
    }
}

/**
 * Non-null String delegate. defaultValue is returned whenever the extra is missing and is never
 * written into the Intent.
 */
fun IntentExtra.String(
    defaultValue: String,
    key: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, String> = object :
    PropertyDelegate<Intent, String> {
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): String {
        // Example: with defaultValue "guest" and no extra under name, a read returns "guest";
        // after assigning "admin", reads return "admin".
        return thisRef.getStringExtra(name) ?: defaultValue
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: String) {
        // value has a non-null type, so each assignment writes the extra and replaces any earlier
        // one.
        if (value != null) thisRef.putExtra(name, value)
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, String> {
        name = when {
            key != null -> key
            prefix != null -> prefix + "::" + property.name ?: property.name
            else -> {
                var prefix = (property as? CallableReference)?.owner
                    ?.let { it as? KClass<*> }?.java?.canonicalName
                if (prefix != null) {
                    prefix += "::" + property.name
                    prefix ?: property.name
                } else
                    property.name
            }
        }
        return this
    }
}

/**
 * Non-null Bundle delegate. The same defaultValue instance is returned on every read that finds no
 * extra, so changes made to it show up in later reads.
 */
fun IntentExtra.Bundle(
    defaultValue: Bundle,
    key: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, Bundle> = object :
    PropertyDelegate<Intent, Bundle> {
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): Bundle {
        // A Bundle stored under name takes priority over defaultValue.
        return thisRef.getBundleExtra(name) ?: defaultValue
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: Bundle) {
        if (value != null) thisRef.putExtra(name, value)
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, Bundle> {
        name = when {
            key != null -> key
            prefix != null -> prefix + "::" + property.name ?: property.name
            else -> {
                var prefix = (property as? CallableReference)?.owner
                    ?.let { it as? KClass<*> }?.java?.canonicalName
                if (prefix != null) {
                    prefix += "::" + property.name
                    prefix ?: property.name
                } else
                    property.name
            }
        }
        return this
    }
}

/**
 * Non-null CharSequence delegate; a missing extra reads as defaultValue.
 */
fun IntentExtra.CharSequence(
    defaultValue: CharSequence,
    key: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, CharSequence> = object :
    PropertyDelegate<Intent, CharSequence> {
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): CharSequence {
        return thisRef.getCharSequenceExtra(name) ?: defaultValue
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: CharSequence) {
        if (value != null) thisRef.putExtra(name, value)
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, CharSequence> {
        name = when {
            key != null -> key
            // Same derivation as above; an explicit key is used verbatim without any prefix.
            prefix != null -> prefix + "::" + property.name ?: property.name
            else -> {
                var prefix = (property as? CallableReference)?.owner
                    ?.let { it as? KClass<*> }?.java?.canonicalName
                if (prefix != null) {
                    prefix += "::" + property.name
                    prefix ?: property.name
                } else
                    property.name
            }
        }
        return this
    }
}

/**
 * Non-null Parcelable delegate. T is inferred from defaultValue together with the property type.
 */
fun <T : Parcelable> IntentExtra.Parcelable(
    defaultValue: T,
    key: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, T> = object :
    PropertyDelegate<Intent, T> {
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): T {
        // A stored Parcelable takes priority over defaultValue whenever one exists under name.
        return (thisRef.getParcelableExtra<T>(name)) ?: defaultValue
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
        if (value != null) thisRef.putExtra(name, value)
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, T> {
        name = when {
            key != null -> key
            prefix != null -> prefix + "::" + property.name ?: property.name
            else -> {
                var prefix = (property as? CallableReference)?.owner
                    ?.let { it as? KClass<*> }?.java?.canonicalName
                if (prefix != null) {
                    prefix += "::" + property.name
                    prefix ?: property.name
                } else
                    property.name
            }
        }
        return this
    }
}

/**
 * Non-null Serializable delegate with the same fallback rule as the other default-value forms.
 */
fun <T : Serializable> IntentExtra.Serializable(
    defaultValue: T,
    key: String? = null,
    prefix: String? = null
): PropertyDelegate<Intent, T> = object :
    PropertyDelegate<Intent, T> {
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): T {
        // as? T binds tighter than ?:, so a null result from the read falls through to
        // defaultValue.
        return (thisRef.getSerializableExtra(name)) as? T ?: defaultValue
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
        // Each assignment writes the value through the Serializable putExtra overload.
        if (value != null) thisRef.putExtra(name, value)
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PropertyDelegate<Intent, T> {
        name = when {
            key != null -> key
            // Prefix form: prefix "auth" on property token yields "auth::token".
            prefix != null -> prefix + "::" + property.name ?: property.name
            else -> {
                var prefix = (property as? CallableReference)?.owner
                    ?.let { it as? KClass<*> }?.java?.canonicalName
                if (prefix != null) {
                    prefix += "::" + property.name
                    prefix ?: property.name
                } else
                    property.name
            }
        }
        return this
    }
}
