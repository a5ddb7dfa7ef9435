/*
 * Maps a Kotlin property onto a byte extra of an Intent through two conversion lambdas.
 * provideDelegate must run first to choose the key. getValue feeds the stored byte to getter, and
 * setValue puts setter's byte or removes the extra.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

private class ByteGenericDelegate2(
        name: String?,
        private val ownerName: String?,
        private val getter: (Byte?) -> Any?,
        private val setter: (Any?) -> Byte?
) : PropertyDelegate<Any?, Any?> {

    private val explicitName = name
    /**
     * Lateinit key filled by provideDelegate; any earlier access throws.
     */
    private lateinit var name: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return getter((thisRef as Intent).takeIf {
            // Without this check an absent key would read as 0. With it, getter gets null.
            it.hasExtra(name)
        }?.getByteExtra(name, 0))
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment is ignored entirely, so the old extra survives.
        value?.let {
            setter(it).let {
                with(thisRef as Intent) {
                    if (it != null) {
                        putExtra(name, it)

                    } else {
                        // Reached when setter maps a non-null value to null.
                        removeExtra(name)
                    }
                }
            }
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ByteGenericDelegate2 {
        // When no name or ownerName is given, the owner's canonical class name comes from the
        // property reference, e.g. "a.B::size".
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

}
