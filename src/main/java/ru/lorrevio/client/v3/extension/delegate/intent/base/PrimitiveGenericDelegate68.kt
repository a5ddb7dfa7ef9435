/*
 * Stores a Kotlin property as an int extra on an Intent, with getter and setter lambdas
 * translating between the int and the property value. provideDelegate must be invoked first,
 * because it computes the key that every later read and write uses.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

private class PrimitiveGenericDelegate68(name: String?,
                                         private val ownerName: String?,
                                         private val getter: (Int?) -> Any?,
                                         private val setter: (Any?) -> Int?) : PropertyDelegate<Any?, Any?> {

    private val explicitName = name
    /**
     * Lateinit key, written once by provideDelegate; access before that throws.
     */
    private lateinit var name: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return getter((thisRef as Intent).takeIf {
            // Checking hasExtra first means getter sees null for a missing key rather than the 0
            // default.
            it.hasExtra(name)
        }?.getIntExtra(name, 0))
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value skips storing and removing alike, so the previous extra stays.
        value?.let {
            setter(it).let {
                with(thisRef as Intent) {
                    // The non-null Int selects the int overload of putExtra.
                    if (it != null) {
                        putExtra(name, it)

                    } else {
                        removeExtra(name)
                    }
                }
            }
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericDelegate68 {
        // The explicit name is used as is. Otherwise an owner prefix is joined with "::", e.g.
        // owner "Screen" and property "id" give "Screen::id", and the bare property name is used
        // when no owner is found.
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

}
