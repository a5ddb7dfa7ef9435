package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.jvm.internal.CallableReference
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Получает boolean extra из intent.
 */
class BooleanExtraDelegate4(
    private val key: String?,
    private val ownerName: String?,
    private val decode: (Boolean?) -> Any?,
    private val encode: (Any) -> Boolean?
) : PropertyDelegate<Any, Any?> {

    /**
     * getBooleanExtra cannot tell a stored false from a missing key, so hasExtra is checked first;
     * only a missing key gives defaultValue. Null is ignored, leaving any earlier extra in place.
     */
    constructor(key: String?, prefix: String?, defaultValue: Boolean) :
            this(key, prefix, { it ?: defaultValue }, { it as Boolean })

    /**
     * Set only by provideDelegate, so reading or writing the property before delegation throws.
     */
    private lateinit var extraKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        // A missing extra is passed to decode as null, so a stored false stays distinct from
        // absence.
        return decode.invoke(
            if ((thisRef as Intent).hasExtra(extraKey)) {
                val value = thisRef.getBooleanExtra(extraKey, false)
                value
            } else null
        )
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // A null value returns early, leaving any stored extra untouched.
        value ?: return
        val encodeValue = encode.invoke(value)
        val intent = thisRef as Intent
        // A null encoded value removes the extra instead of storing it
        if (encodeValue != null) intent.putExtra(extraKey, encodeValue) else intent.removeExtra(extraKey)
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanExtraDelegate4 {
        // An explicit key wins. Otherwise the key is "owner::property", using ownerName or the
        // owner class's canonical name, else the bare property name. For example, ownerName "Foo"
        // and property "flag" give "Foo::flag".
        extraKey = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
