/*
 * Binds a property to an Int extra on the Intent passed as thisRef, converting values through the
 * read and write lambdas. provideDelegate fixes the extra name once when the property is bound,
 * and getValue and setValue then cast thisRef to Intent and use that name.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveGenericKt46<T>(
    private val key: String?,
    private val prefix: String?,
    private val read: (Int?) -> T?,
    private val write: (T?) -> Int?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Assigned only in provideDelegate, so a get or set before binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    /**
     * read gets null when the extra is absent, so a missing key and a stored 0 reach it as
     * different inputs.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = read(
        if ((thisRef as Intent).hasExtra(name)) thisRef.getIntExtra(
            name,
            0
        ) else null
    )

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value == null) return
        write(value as T)?.let { (thisRef as Intent).putExtra(name, it) }
            ?: (thisRef as Intent).removeExtra(name)
    }

    // Extra key: the explicit key, else "<prefix or owner class>::<property>", else the property name.
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericKt46<T> {
        val prefix = prefix
            ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName
        name = key
            ?: prefix?.let { "$prefix::${property.name}" }
            ?: property.name
        return this
    }
}
