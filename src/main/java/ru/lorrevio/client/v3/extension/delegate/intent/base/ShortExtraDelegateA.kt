/*
 * Keeps a delegated property in a Short extra of its Intent. getter receives the stored Short or
 * null, and setter's result is written back or, when it is null, the key is removed. The key is
 * fixed by provideDelegate before either accessor runs.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Делегат для Short значений в [android.content.Intent]
 *
 * @param key явно заданное имя ключа для значения [extra]
 */
class ShortExtraDelegateA(
    private val key: String?,
    private val ownerName: String?,
    private val getter: (Short?) -> Any?,
    private val setter: (Any?) -> Short?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val extra = if ((thisRef as Intent).hasExtra(name)) thisRef.getShortExtra(name, 0) else null
        return getter(extra)
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null leaves the Intent untouched.
        value?.apply {
            val extra = setter(this)
            // setter returns Short?, so putExtra picks the Short overload and getShortExtra can
            // read the value back.
            if (extra != null) (thisRef as Intent).putExtra(name, extra)
            else (thisRef as Intent).removeExtra(name)
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): ShortExtraDelegateA {
        // Ключ: явно заданный, иначе "<владелец>::<свойство>", иначе имя свойства
        name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.plus("::")?.plus(property.name) ?: property.name
        return this
    }
}
