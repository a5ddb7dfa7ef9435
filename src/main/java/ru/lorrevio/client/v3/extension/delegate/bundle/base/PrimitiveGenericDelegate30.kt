/*
 * Maps a Kotlin property onto a Short entry of its Bundle, converting through the read and write
 * lambdas. provideDelegate sets the shared key before any access, and every later get or set works
 * on that key in the receiving Bundle.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class PrimitiveGenericDelegate30<T : Number?>(
    private val keyName: String?,
    private val ownerName: String?,
    private val read: (Number?) -> T,
    private val write: (T) -> Short?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // The receiver is cast to Bundle on each read; the entry is read as a Short only when its
        // key is present.
        return read(with(thisRef as Bundle) { if (containsKey(name)) getShort(name, 0) else null })
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value == null) return
        (write(value as T)?.also { (thisRef as Bundle).putShort(name, it) } ?: (thisRef as Bundle).remove(name))
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericDelegate30<T> {
        val className = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // For example, with keyName null, ownerName "a.B" and property count, the key becomes
        // "a.B::count"; an explicit keyName replaces this completely.
        name = this.keyName ?: className?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
