package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class BundleExtraDelegate<T>  constructor(key: String?, ownerName: String?, private val read: (Bundle?) ->T?, private val write: (T)-> Bundle) : PropertyDelegate {

    private val key = key
    private val ownerName = ownerName
    private lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        // read receives null when no bundle exists under name.
        return (thisRef as Intent).getBundleExtra(name).let(read)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        // A null value is never written, so any bundle already stored under this name stays in
        // place.
        if (value != null) (thisRef as Intent).putExtra(name, write(value))
    }

    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleExtraDelegate<T> {
        // Name precedence is key, then ownerName, then the owning class's canonical name, then the
        // bare property name. For example, class a.B with property c gives "a.B::c".
        name = key ?: run {
            var className = ownerName
            if (className == null) {
                val owner = (property as? CallableReference)?.owner
                className = if (owner is KClass<*>) {
                    owner.java.canonicalName
                } else {
                    null
                }
            }
            if (className != null) {
                "$className::${property.name}"
            } else {
                property.name
            }
        }

        return this
    }
}
