package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Bundle delegate of a Boolean option; a key never stored reads as [default]. The key is fixed once, when provideDelegate binds it: [name], or
 * "<prefix or owner class>::<property name>", or the bare property name (as [BundleStringDelegate]).
 */
class BundleOptionDelegate(private val name: String?, private val prefix: String?, private val default: Boolean) : BundleProperty<Boolean> {

    private lateinit var propertyName: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleOptionDelegate {
        propertyName = name ?: run {
            val ownerName = prefix ?: run {
                val owner = (property as? CallableReference)?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            ownerName?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        val bundle = thisRef as Bundle
        return if (bundle.containsKey(propertyName)) bundle.getBoolean(propertyName) else default
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        (thisRef as Bundle).putBoolean(propertyName, value)
    }
}
