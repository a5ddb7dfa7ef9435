/*
 * Backs one property with an ArrayList<String> entry of a Bundle, under a key resolved once in
 * provideDelegate. Reads return null when the Bundle has nothing under that key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import java.util.ArrayList
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class StringArrayListDelegate(
    private val key: String? = null,
    private val groupKey: String? = null
) : PropertyDelegate<Bundle, ArrayList<String>?> {

    private lateinit var name: String

    override fun getValue(thisRef: Bundle, property: KProperty<*>): ArrayList<String>? {
        return thisRef.getStringArrayList(name)
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: ArrayList<String>?) {
        // Null writes are skipped.
        value?.let { thisRef.putStringArrayList(name, it) }
    }

    /**
     * Returning this makes the same instance the property's delegate, so its name applies to every
     * later getValue and setValue.
     */
    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): StringArrayListDelegate {
        // Explicit key, else "<prefix or owner class>::<property>", else the bare property name
        name = key ?: (groupKey ?: (property as? CallableReference)
            ?.let { (it.owner as? KClass<*>)?.java?.canonicalName })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
