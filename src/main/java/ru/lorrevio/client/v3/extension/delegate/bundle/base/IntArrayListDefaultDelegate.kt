/*
 * Binds one property to an Integer ArrayList entry of a Bundle under a key fixed by
 * provideDelegate, which must run before the first access. A missing entry reads as the stored
 * default list.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import java.util.ArrayList
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class IntArrayListDefaultDelegate(
    private val key: String? = null,
    private val groupKey: String? = null,
    private val defaultValue: ArrayList<Int>
) : PropertyDelegate<Bundle, ArrayList<Int>?> {

    private lateinit var name: String

    override fun getValue(thisRef: Bundle, property: KProperty<*>): ArrayList<Int>? {
        // Never returns null, since defaultValue is non-null. The same default list object is
        // handed out on every miss.
        return thisRef.getIntegerArrayList(name) ?: defaultValue
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: ArrayList<Int>?) {
        // Null writes are ignored rather than removing the key.
        value?.let { thisRef.putIntegerArrayList(name, it) }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): IntArrayListDefaultDelegate {
        // Explicit key, else "<prefix or owner class>::<property>", else the bare property name
        name = key ?: (groupKey ?: (property as? CallableReference)
            ?.let { (it.owner as? KClass<*>)?.java?.canonicalName })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
