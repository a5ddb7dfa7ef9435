/*
 * Backs a Kotlin property with a byte-typed Intent extra, with user lambdas converting in both
 * directions. The key comes from provideDelegate, which must run before getValue or setValue. A
 * null from setter removes the extra rather than storing anything.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

private class PrimitiveGenericDelegate8(name: String?,
                                        private val ownerName: String?,
                                        private val getter: (Byte?) -> Any?,
                                        private val setter: (Any?) -> Byte?) : PropertyDelegate<Any?, Any?> {

    private val explicitName = name
    /**
     * Lateinit: provideDelegate is the only writer, so earlier access throws.
     */
    private lateinit var name: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return getter((thisRef as Intent).takeIf {
            // An absent key gives getter null; a present one gives the stored byte.
            it.hasExtra(name)
        }?.getByteExtra(name, 0))
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null is a no-op and leaves the old extra in the Intent.
        value?.let {
            setter(it).let {
                with(thisRef as Intent) {
                    if (it != null) {
                        // The Byte type picks the byte overload of putExtra.
                        putExtra(name, it)

                    } else {
                        removeExtra(name)
                    }
                }
            }
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericDelegate8 {
        // With no explicit name, e.g. ownerName "Opts" and property "mode" give "Opts::mode"; with
        // no owner either, the key is "mode".
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

}
