package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A nullable String argument of a Bundle, keyed as the tree's StringBundleDelegate keys its own:
 * the given key, else "prefix::property" (the owner's class name when no prefix), else the
 * property's name. A null value is not written; the prior one stays.
 */
class StringBundleProperty(
    private val key: String?,
    private val prefix: String?,
) : ReadWriteProperty<Bundle, String?> {

    private lateinit var name: String

    override fun getValue(thisRef: Bundle, property: KProperty<*>): String? = thisRef.getString(name)

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: String?) {
        if (value != null) {
            thisRef.putString(name, value)
        }
    }

    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringBundleProperty {
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }
}
