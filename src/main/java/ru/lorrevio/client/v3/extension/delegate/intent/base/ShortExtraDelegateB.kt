/*
 * Delegates a property to a Short extra on its Intent receiver, converting through getter and
 * setter, with the key set once in provideDelegate.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ShortExtraDelegateB(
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
        value?.apply {
            // The elvis catches only a null setter result, since putExtra returns the non-null
            // Intent, and removeExtra then deletes the key.
            setter(this)?.run {
                (thisRef as Intent).putExtra(name, this)
            }
            ?: (thisRef as Intent).removeExtra(name)
        }
    }

    /**
     * If key is null and neither ownerName nor the owner class name is available, the bare
     * property name becomes the key.
     */
    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): ShortExtraDelegateB {
        // Ключ: явно заданный, иначе "<владелец>::<свойство>", иначе имя свойства
        name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.plus("::")?.plus(property.name) ?: property.name
        return this
    }
}
