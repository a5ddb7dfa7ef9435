package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntExtraDelegate2(private val explicitName: String?, private val ownerName: String?,
                       private val defaultValue: Int) : PropertyDelegate {
    lateinit var name: String

    /**
     * An absent key yields defaultValue; a key holding a non-int reads as 0, not defaultValue.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any =
        (thisRef as Intent).run { if (hasExtra(name)) getIntExtra(name, 0) else null } ?: defaultValue

    /**
     * Any Number is narrowed with toInt: 7.8 stores 7, and a Long 4294967298 stores 2.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Intent).putExtra(name, (value as Number).toInt())
        }
    }

    /**
     * explicitName is used verbatim; otherwise owner a.b.Screen with property page gives
     * "a.b.Screen::page".
     */
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntExtraDelegate2 {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: ((ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.let { it + "::" + property.name } ?: property.name)

        return this
    }
}
