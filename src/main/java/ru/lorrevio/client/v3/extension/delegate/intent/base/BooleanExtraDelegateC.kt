/*
 * Maps a delegated property onto a Boolean extra of an Intent. Reads pass the stored Boolean, or
 * null when the key is absent, to getter, and writes store what setter returns. The thisRef of
 * each accessor must be an Intent, or the cast fails.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Делегат Boolean значений в [android.content.Intent]
 *
 * @param key явно заданное имя ключа для значения [extra]
 */
class BooleanExtraDelegateC(
    private val key: String?,
    private val ownerName: String?,
    private val getter: (Boolean?) -> Any?,
    private val setter: (Any?) -> Boolean?

) : PropertyDelegate<Any?, Any?> {

    /**
     * It is set only in provideDelegate, and because it is lateinit, reading it any earlier
     * throws.
     */
    private lateinit var name: String
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val extra = if ((thisRef as Intent).hasExtra(name)) thisRef.getBooleanExtra(name, false) else null
        return getter.invoke(extra)
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.apply {
            setter(this)?.run {
                (thisRef as Intent).putExtra(name, this)
            }
            ?: kotlin.run {
                (thisRef as Intent).removeExtra(name)
            }
        }
    }

    /**
     * For key null, ownerName "Main" and a property named flag, name becomes "Main::flag"; if no
     * owner name can be found either, it is just "flag".
     */
    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): BooleanExtraDelegateC {
        // Ключ: явно заданный, иначе "<владелец>::<свойство>", иначе имя свойства
        name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.plus("::")?.plus(property.name) ?: property.name
        return this
    }
}
