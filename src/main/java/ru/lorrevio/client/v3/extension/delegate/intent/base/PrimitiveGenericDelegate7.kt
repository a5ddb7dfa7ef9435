/*
 * Makes a Kotlin property read and write a byte extra of an Intent, converting through getter and
 * setter lambdas. provideDelegate resolves the key name once. getValue passes getter the byte or
 * null, and setValue stores setter's result or deletes the key when it is null.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

private class PrimitiveGenericDelegate7(name: String?,
                                        private val ownerName: String?,
                                        private val getter: (Byte?) -> Any?,
                                        private val setter: (Any?) -> Byte?) : PropertyDelegate<Any?, Any?> {

    private val explicitName = name
    /**
     * Filled by provideDelegate; getValue or setValue before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return getter((thisRef as Intent).takeIf {
            // The 0 default does not reach getter for a missing key, since takeIf already yielded
            // null.
            it.hasExtra(name)
        }?.getByteExtra(name, 0))
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null property value returns without touching the Intent.
        value?.let {
            setter(it).let {
                with(thisRef as Intent) {
                    if (it != null) {
                        putExtra(name, it)

                    } else {
                        // Setter's null result clears the stored byte.
                        removeExtra(name)
                    }
                }
            }
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericDelegate7 {
        // ownerName, when given, replaces the class name from the property reference as the prefix
        // before "::".
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

}
