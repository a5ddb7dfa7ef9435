/*
 * Binds a Kotlin property to a double extra stored in an Intent, routing each read through getter
 * and each write through setter. provideDelegate settles the key before use. setValue either puts
 * the converted double or removes the key.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

private class DoubleGenericDelegate2(
        name: String?,
        private val ownerName: String?,
        private val getter: (Double?) -> Any?,
        private val setter: (Any?) -> Double?
) : PropertyDelegate<Any?, Any?> {

    private val explicitName = name
    /**
     * Key of the extra, only known after provideDelegate has run.
     */
    private lateinit var name: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return getter((thisRef as Intent).takeIf {
            // Null for a missing key lets getter tell absence apart from a stored 0.0.
            it.hasExtra(name)
        }?.getDoubleExtra(name, 0.0))
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null does nothing; only a null from setter clears the extra.
        value?.let {
            setter(it).let {
                with(thisRef as Intent) {
                    if (it != null) {
                        putExtra(name, it)

                    } else {
                        // Removes the key so a later getValue hands getter null.
                        removeExtra(name)
                    }
                }
            }
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): DoubleGenericDelegate2 {
        // For ownerName "Cfg" and property "ratio" the key becomes "Cfg::ratio". If both name and
        // ownerName are null and no owner class resolves, it is just "ratio".
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

}
