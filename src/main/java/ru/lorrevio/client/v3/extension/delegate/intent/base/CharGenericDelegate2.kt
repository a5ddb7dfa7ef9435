/*
 * Exposes a char Intent extra as a Kotlin property, with getter turning the stored char into the
 * property value and setter doing the reverse. provideDelegate computes the key once before any
 * read or write. A setter result of null deletes the extra.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

private class CharGenericDelegate2(
        name: String?,
        private val ownerName: String?,
        private val getter: (Char?) -> Any?,
        private val setter: (Any?) -> Char?
) : PropertyDelegate<Any?, Any?> {

    private val explicitName = name
    /**
     * Assigned in provideDelegate; reading or writing earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // thisRef must be an Intent; any other receiver fails the cast with ClassCastException.
        return getter((thisRef as Intent).takeIf {
            // An absent key yields null for getter, never the '0' character default.
            it.hasExtra(name)
        }?.getCharExtra(name, '0'))
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null property values skip the whole write, leaving the Intent unchanged.
        value?.let {
            setter(it).let {
                with(thisRef as Intent) {
                    if (it != null) {
                        putExtra(name, it)

                    } else {
                        removeExtra(name)
                    }
                }
            }
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharGenericDelegate2 {
        // Key precedence: explicit name, then "<ownerName>::<property>", then "<owner
        // class>::<property>", then the property name alone.
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

}
