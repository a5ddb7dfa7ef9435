/*
 * Backs a delegated property with an Int extra on its Intent receiver. It passes the stored Int,
 * or null if the key is absent, to getter, and on assignment it stores setter's non-null result.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntExtraDelegateA(
    private val key: String?,
    private val ownerName: String?,
    private val getter: (Int?) -> Any?,
    private val setter: (Any?) -> Int?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // hasExtra is checked first so that an absent key reaches getter as null instead of the 0
        // default.
        val extra = if ((thisRef as Intent).hasExtra(name)) thisRef.getIntExtra(name, 0) else null
        return getter(extra)
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.apply {
            // A null setter result removes the key rather than storing 0.
            val extra = setter.invoke(this)
            if (extra != null) (thisRef as Intent).putExtra(name, extra)
            else (thisRef as Intent).removeExtra(name)
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): IntExtraDelegateA {
        // Ключ: явно заданный, иначе "<владелец>::<свойство>", иначе имя свойства
        name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.plus("::")?.plus(property.name) ?: property.name
        return this
    }
}
