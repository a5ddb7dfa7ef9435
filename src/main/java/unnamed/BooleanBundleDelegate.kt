package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Bundle delegate of a Boolean with a default; the key is fixed once, when provideDelegate binds it:
 * [name], or "<key or owner class>::<property name>", or the bare property name.
 */
class BooleanBundleDelegate(private val name: String?, private val key: String?, private val defaultValue: Boolean) :
    BundleProperty<Boolean> {

    private lateinit var propertyName: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanBundleDelegate {
        propertyName = name ?: run {
            val ownerName = key ?: run {
                val owner = (property as? CallableReference)?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            ownerName?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return (thisRef as Bundle).getBoolean(propertyName, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        (thisRef as Bundle).putBoolean(propertyName, value)
    }
}
