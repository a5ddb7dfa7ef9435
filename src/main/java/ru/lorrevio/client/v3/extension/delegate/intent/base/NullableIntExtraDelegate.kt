/*
 * Maps a nullable Int property onto an Intent extra: reading yields null when the key is absent,
 * and writing puts the value under the key. The key is resolved once in provideDelegate, which
 * must come before any get or set because name is lateinit.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class NullableIntExtraDelegate(private val explicitName: String?, private val ownerName: String?) : PropertyDelegate<Any?, Any?> {
    lateinit var name: String

    /**
     * hasExtra is checked first because getIntExtra alone cannot tell a stored 0 from its fallback
     * 0.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
        (thisRef as Intent).run { if (hasExtra(name)) getIntExtra(name, 0) else null }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            // A non-null value that is not an Int throws ClassCastException at this cast.
            val number = value as Int?
            val intent = thisRef as Intent
            if (number != null) {
                intent.putExtra(name, number)
            } else {
                intent.removeExtra(name)
            }
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): NullableIntExtraDelegate {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: ((ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.let { it + "::" + property.name } ?: property.name)

        return this
    }
}
