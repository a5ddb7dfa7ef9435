/*
 * Maps a nullable Int property onto the receiving Bundle: reads give null when the resolved key is
 * absent, and writing a number stores it under that key, which provideDelegate fixes once.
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
class NullableIntBundleDelegate22(
        private val key: String?,
        private val ownerName: String?
) : PropertyDelegate<Bundle, Int?> {
    /**
     * Resolved key; reading it before provideDelegate throws.
     */
    private lateinit var name: String

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): NullableIntBundleDelegate22 {
        // For key null, ownerName null and a property "count" on a class with canonical name
        // "a.B", the key becomes "a.B::count".
        name = key
                ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.let { "$it::${property.name}" }
                ?: property.name
        return this
    }

    /**
     * containsKey keeps a stored 0 distinct from an absent entry, which reads as null.
     */
    override operator fun getValue(thisRef: Bundle, property: KProperty<*>) =
            if (thisRef.containsKey(name)) thisRef.getInt(name, 0) else null

    /**
     * A non-null number overwrites whatever was stored under the key.
     */
    override operator fun setValue(thisRef: Bundle, property: KProperty<*>, value: Int?) {
        // a null value leaves the stored entry untouched
        if (value != null) {
            val stored: Int? = value
            if (stored != null) thisRef.putInt(name, stored) else thisRef.remove(name)
        }
    }
}
