/*
 * Stores an Int property as an extra on the Intent it is read from, falling back to defaultValue
 * when the key is absent. provideDelegate fixes the key once and must run before any get or set,
 * since name is lateinit.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntExtraDelegate6(private val explicitName: String?, private val ownerName: String?,
                       private val defaultValue: Int) : PropertyDelegate<Any?, Any?> {
    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any =
        (thisRef as Intent).run { if (hasExtra(name)) getIntExtra(name, 0) else null } ?: defaultValue

    /**
     * Any Number is narrowed with toInt, so 3.9 is stored as 3, and a null value leaves the extra
     * as it was.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Intent).putExtra(name, (value as Number).toInt())
        }
    }

    /**
     * With neither name given, a property count in class p.Holder gets the key p.Holder::count.
     */
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntExtraDelegate6 {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: ((ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.let { it + "::" + property.name } ?: property.name)

        return this
    }
}
