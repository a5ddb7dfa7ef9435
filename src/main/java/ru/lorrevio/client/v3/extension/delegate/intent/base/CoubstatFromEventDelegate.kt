/*
 * Binds a property to one Parcelable extra of an Intent and returns defaultValue when that extra
 * is absent. Kotlin calls provideDelegate once, when the property is declared with by. That call
 * fixes the key in name, which getValue and setValue then use for every read and write.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class CoubstatFromEventDelegate<T : Parcelable>(
    private val key: String?,
    private val className: String?,
    private val defaultValue: T
) : PropertyDelegate<Intent, T> {

    /**
     * Only provideDelegate sets this, so a read or write before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): T {
        val extra = thisRef.getParcelableExtra<T>(name)
        return extra ?: defaultValue
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
        if (value != null) {
            thisRef.putExtra(name, value)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T> {
        // For example, owner class a.b.Foo and property photo give the key a.b.Foo::photo, and
        // with no class name the key is just photo.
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
