/*
 * Backs a Kotlin property with a boolean Intent extra, converting through caller-supplied lambdas.
 * provideDelegate fixes the extra key first. getValue then passes the stored boolean to getter,
 * and setValue stores whatever setter returns.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

private class BooleanGenericDelegate2(
        name: String?,
        private val ownerName: String?,
        private val getter: (Boolean?) -> Any?,
        private val setter: (Any?) -> Boolean?
) : PropertyDelegate<Any?, Any?> {

    private val explicitName = name
    /**
     * Set only in provideDelegate, so calling getValue or setValue before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return getter((thisRef as Intent).takeIf {
            // A missing key makes getter receive null instead of the false default.
            it.hasExtra(name)
        }?.getBooleanExtra(name, false))
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null leaves any stored extra as it is, whereas setter returning null removes
        // it.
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

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanGenericDelegate2 {
        // An explicit name wins. Otherwise ownerName "Foo" with property "flag" gives "Foo::flag",
        // and with no owner the bare property name is the key.
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

}
