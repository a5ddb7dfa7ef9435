package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntExtraDelegate4(private val explicitName: String?, private val ownerName: String?,
                       private val defaultValue: Int) : PropertyDelegate {
    lateinit var name: String

    /**
     * thisRef must be an Intent; any other receiver fails the cast. An absent key yields
     * defaultValue.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any =
        (thisRef as Intent).run { if (hasExtra(name)) getIntExtra(name, 0) else null } ?: defaultValue

    /**
     * Any Number is narrowed with toInt: 9.99 stores 9, and a Long 4294967296 stores 0.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Intent).putExtra(name, (value as Number).toInt())
        }
    }

    /**
     * Each call overwrites name, so each property needs its own instance.
     */
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntExtraDelegate4 {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: ((ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.let { it + "::" + property.name } ?: property.name)

        return this
    }
}
