package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Bundle delegate of a String with a default (BundleArgs' non-null strings), on BooleanBundleDelegate's
 * pattern: the key is fixed once, when provideDelegate binds it: [name], or "<key or owner
 * class>::<property name>", or the bare property name. A missing entry reads as [defaultValue].
 */
class StringBundleDelegate(private val name: String?, private val key: String?, private val defaultValue: String) :
    BundleProperty<String> {

    private lateinit var propertyName: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringBundleDelegate {
        propertyName = name ?: run {
            val ownerName = key ?: run {
                val owner = (property as? CallableReference)?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            ownerName?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): String {
        return (thisRef as Bundle).getString(propertyName, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        (thisRef as Bundle).putString(propertyName, value)
    }
}
