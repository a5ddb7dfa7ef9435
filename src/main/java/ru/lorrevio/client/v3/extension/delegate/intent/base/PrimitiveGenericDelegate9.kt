/*
 * Connects a Kotlin property to a char extra on an Intent, translating through getter on reads and
 * setter on writes. provideDelegate must be called first to fix the key. A null from setter erases
 * the extra, and assigning null to the property changes nothing.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

private class PrimitiveGenericDelegate9(name: String?,
                                        private val ownerName: String?,
                                        private val getter: (Char?) -> Any?,
                                        private val setter: (Any?) -> Char?) : PropertyDelegate<Any?, Any?> {

    private val explicitName = name
    /**
     * Set by provideDelegate; any earlier getValue or setValue throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // Casting thisRef means only an Intent receiver works; other types throw
        // ClassCastException.
        return getter((thisRef as Intent).takeIf {
            // For a missing key getter gets null, not the '0' character default.
            it.hasExtra(name)
        }?.getCharExtra(name, '0'))
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            setter(it).let {
                with(thisRef as Intent) {
                    if (it != null) {
                        // The non-null Char selects the char overload of putExtra.
                        putExtra(name, it)

                    } else {
                        removeExtra(name)
                    }
                }
            }
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericDelegate9 {
        // Precedence is the explicit name, then ownerName or the owner's canonical class name
        // joined as "Owner::prop", and last the plain property name.
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

}
