package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Делегат, который позволяет хранить в свойстве значение, и восстанавливать его при помощи сохранения в объекте Bundle
 */
class IntBundleDelegate2(
    private val explicitName: String?,
    private val ownerName: String?,
    private val fromBundle: (Int?) -> Any?,
    private val toBundle: (Any?) -> Int?
) : PropertyDelegate<Any?, Any?> {

    /**
     * An absent entry gives defaultValue, while a stored 0 stays 0. putInt overwrites any earlier
     * value under the same name.
     */
    constructor(key: String?, ownerName: String?, defaultValue: Int) :
            this(key, ownerName, { it ?: defaultValue }, { it as Int })

    /**
     * Assigned in provideDelegate, which has to run before any get or set.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        thisRef as Bundle

        // An absent key passes null to fromBundle, so a missing entry is not read as a stored 0.
        val value = if (thisRef.containsKey(name)) {
            thisRef.getInt(name, 0)
        } else {
            null
        }

        return fromBundle(value)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value is ignored; only a null from toBundle removes the key.
        if (value != null) {
            val bundle = toBundle(value)
            thisRef as Bundle
            if (bundle != null) {
                thisRef.putInt(name, bundle)
            } else {
                thisRef.remove(name)
            }
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): IntBundleDelegate2 {
        // Key is explicitName, else "Owner::prop" from ownerName or the owner class's canonical
        // name, e.g. "a.b.Args::count", else the bare property name. The owner part is null for
        // local or anonymous classes, which have no canonical name.
        name = explicitName
            ?: run {
                val o = ownerName ?: (property as? CallableReference)?.owner.let { o ->
                    (o as? KClass<*>)?.java?.canonicalName
                }
                if (o != null) "$o::${property.name}" else property.name
            }
        return this
    }
}
