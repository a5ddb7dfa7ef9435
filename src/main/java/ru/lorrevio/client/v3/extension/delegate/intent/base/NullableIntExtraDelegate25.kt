/*
 * Maps a nullable Int property onto an Intent extra: provideDelegate resolves the key once, and
 * getValue and setValue then use it, so provideDelegate must run first.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class NullableIntExtraDelegate25(
    private val explicitName: String?,
    private val classPrefix: String?
) : PropertyDelegate<Intent, Int?> {

    private lateinit var name: String

    /**
     * An absent extra reads as null, and a present one is read through getIntExtra.
     */
    override fun getValue(thisRef: Intent, property: KProperty<*>): Int? =
        if (thisRef.hasExtra(name)) thisRef.getIntExtra(name, 0) else null

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: Int?) {
        value.let {
            if (it != null) {
                thisRef.putExtra(name, it)
            } else {
                // Assigning null removes the extra, so a later read returns null.
                thisRef.removeExtra(name)
            }
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>):
        NullableIntExtraDelegate25 {
        // The key is explicitName as given; otherwise a prefix plus "::" plus the property name,
        // e.g. "Foo::count"; otherwise the bare property name.
        val key = explicitName ?: ((classPrefix ?: (property as? CallableReference)?.owner.let {
            if (it is KClass<*>) it.java.canonicalName else null
        })?.let { "${it}::${property.name}" }) ?: property.name
        name = key
        return this
    }
}
