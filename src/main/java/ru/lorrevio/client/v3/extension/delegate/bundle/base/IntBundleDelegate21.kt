/*
 * Stores an Int property in the receiving Bundle under a key fixed by provideDelegate,
 * substituting defaultValue when the Bundle lacks that key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Делегат, который позволяет хранить в свойстве значение, и восстанавливать его при помощи сохранения в объекте Bundle
 */
class IntBundleDelegate21(
        private val key: String?,
        private val ownerName: String?,
        private val defaultValue: Int
) : PropertyDelegate<Bundle, Int> {
    /**
     * Set once in provideDelegate, then shared by getValue and setValue.
     */
    private lateinit var name: String

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntBundleDelegate21 {
        // With key null and ownerName "Screen", property "page" maps to "Screen::page"; a non-null
        // key is used unchanged, without the property name.
        name = key
                ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.let { "$it::${property.name}" }
                ?: property.name
        return this
    }

    /**
     * A stored 0 is returned as 0, not defaultValue, because containsKey is checked first.
     */
    override operator fun getValue(thisRef: Bundle, property: KProperty<*>) =
            (if (thisRef.containsKey(name)) thisRef.getInt(name, 0) else null) ?: defaultValue

    /**
     * putInt replaces any earlier entry under the same key.
     */
    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Int) {
        value?.let { thisRef.putInt(name, it) }
    }
}
