/*
 * Keeps a Boolean property in the Bundle passed as the receiver, returning defaultValue until a
 * value is written; the key is resolved once in provideDelegate and reused by every access.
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
class BooleanBundleDelegate20(
        private val key: String?,
        private val ownerName: String?,
        private val defaultValue: Boolean
) : PropertyDelegate<Bundle, Boolean> {
    /**
     * Resolved Bundle key; getValue or setValue before provideDelegate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanBundleDelegate20 {
        // When ownerName is null and the property's owner is not a KClass or has no canonical
        // name, the prefix is null and only property.name is used.
        name = key
                ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.let { "$it::${property.name}" }
                ?: property.name
        return this
    }

    /**
     * containsKey separates a stored false from no entry, so only a missing key falls back to
     * defaultValue.
     */
    override operator fun getValue(thisRef: Bundle, property: KProperty<*>) =
            (if (thisRef.containsKey(name)) thisRef.getBoolean(name, false) else null) ?: defaultValue

    override operator fun setValue(thisRef: Bundle, property: KProperty<*>, value: Boolean) {
        value?.let { thisRef.putBoolean(name, it) }
    }
}
