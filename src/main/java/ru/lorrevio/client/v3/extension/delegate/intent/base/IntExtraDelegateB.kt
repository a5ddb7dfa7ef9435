/*
 * Stores a property in an Int extra of the Intent it is delegated on, converting with the getter
 * and setter lambdas. provideDelegate picks the key first, and getValue and setValue both use it,
 * with thisRef cast to Intent.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Делегат для Int значений в [android.content.Intent]
 *
 * @param key явно заданное имя ключа для значения [extra]
 */
class IntExtraDelegateB(
    private val key: String?,
    private val ownerName: String?,
    private val getter: (Int?) -> Any?,
    private val setter: (Any?) -> Int?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // A key holding a non-Int value reads as 0 through getIntExtra, while a missing key reads
        // as null.
        val extra = if ((thisRef as Intent).hasExtra(name)) thisRef.getIntExtra(name, 0) else null
        return getter(extra)
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.apply {
            // putExtra returns the Intent, which is never null, so the removeExtra branch only
            // follows a null setter result.
            setter(this)?.run {
                (thisRef as Intent).putExtra(name, this)
            }
            ?: kotlin.run {
                (thisRef as Intent).removeExtra(name)
            }
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): IntExtraDelegateB {
        // Ключ: явно заданный, иначе "<владелец>::<свойство>", иначе имя свойства
        name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.plus("::")?.plus(property.name) ?: property.name
        return this
    }
}
