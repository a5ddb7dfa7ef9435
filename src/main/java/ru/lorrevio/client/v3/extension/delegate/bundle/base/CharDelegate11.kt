/*
 * Keeps a property in a single Char slot of the Bundle given as thisRef, translating values
 * through the fromBundle and toBundle lambdas. provideDelegate resolves and stores the key, which
 * getValue and setValue need before either can run.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class CharDelegate11(
    private val explicitName: String?,
    private val ownerName: String?,
    private val fromBundle: (Char?) -> Any?,
    private val toBundle: (Any) -> Char?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Uninitialised until provideDelegate runs, so earlier access throws.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val bundle = thisRef as Bundle
        // containsKey separates "absent", passed as null, from a stored Char. The '0' default
        // surfaces only for an entry of another type.
        return fromBundle(if (bundle.containsKey(key)) bundle.getChar(key, '0') else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val key = name
            // When toBundle gives null, the entry is removed. A null assigned value leaves the
            // Bundle untouched.
            toBundle(value)?.let { (thisRef as Bundle).putChar(key, it) } ?: (thisRef as Bundle).remove(key)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharDelegate11 {
        // Explicit name, else "Owner::property", else the bare property name
        val key = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner.let {
            if (it is KClass<*>) it.java.canonicalName else null
        }).let { prefix -> if (prefix != null) "$prefix::${property.name}" else property.name }
        name = key
        return this
    }
}
