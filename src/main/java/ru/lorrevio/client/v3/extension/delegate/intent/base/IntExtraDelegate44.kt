/*
 * Delegates a property on an Intent to an int extra named by provideDelegate, which must be called
 * before any read or write. Raw values pass through decode on reading and encode on writing.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.jvm.internal.CallableReference
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntExtraDelegate44(
    private val key: String?,
    private val ownerName: String?,
    private val decode: (Int?) -> Any?,
    private val encode: (Any) -> Int?
) : PropertyDelegate<Any, Any?> {

    /**
     * lateinit: getting or setting before provideDelegate throws.
     */
    private lateinit var extraKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return decode.invoke(
            if ((thisRef as Intent).hasExtra(extraKey)) {
                // If the key holds a value that is not an int, getIntExtra yields the 0 default
                // while hasExtra is still true.
                val value = thisRef.getIntExtra(extraKey, 0)
                value
            } else null
        )
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        value ?: return
        val encodeValue = encode.invoke(value)
        val intent = thisRef as Intent
        // A null encoded value removes the extra instead of storing it
        if (encodeValue != null) intent.putExtra(extraKey, encodeValue) else intent.removeExtra(extraKey)
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntExtraDelegate44 {
        // A non-null key is used verbatim; otherwise a non-null prefix is joined to the property
        // name with "::".
        extraKey = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
