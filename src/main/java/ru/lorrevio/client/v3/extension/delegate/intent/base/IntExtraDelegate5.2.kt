package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntExtraDelegate5(private val explicitName: String?, private val ownerName: String?,
                       private val defaultValue: Int) : PropertyDelegate {
    lateinit var name: String

    /**
     * An absent key yields defaultValue; hasExtra keeps a stored 0 from being replaced by it.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any =
        (thisRef as Intent).run { if (hasExtra(name)) getIntExtra(name, 0) else null } ?: defaultValue

    /**
     * Any Number is narrowed with toInt: -1.7 stores -1, and a Long 4294967297 stores 1.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Intent).putExtra(name, (value as Number).toInt())
        }
    }

    /**
     * A local or anonymous owner has no canonicalName, so the key falls back to the bare property
     * name.
     */
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntExtraDelegate5 {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: ((ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.let { it + "::" + property.name } ?: property.name)

        return this
    }
}
