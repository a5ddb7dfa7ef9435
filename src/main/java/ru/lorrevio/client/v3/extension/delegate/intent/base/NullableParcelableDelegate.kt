/*
 * Maps a nullable property to one Parcelable extra of an Intent, and a missing extra reads as
 * null. provideDelegate works out the key once and stores it in name, which getValue and setValue
 * both use, so the property must be attached with by before any access.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class NullableParcelableDelegate<T : Parcelable?>(
    private val key: String?, private val className: String?
) : PropertyDelegate<Intent, T?> {

    private lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): T? {
        return thisRef.getParcelableExtra(name)
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        // Assigning null writes nothing, so an extra already stored under the key stays and is
        // read back.
        if (value != null) {
            thisRef.putExtra(name, value)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T?> {
        name = key ?: run {
            val className: String? = className
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName

            if (className != null)
                "$className::${property.name}"
            else
                property.name
        }
        return this
    }
}
