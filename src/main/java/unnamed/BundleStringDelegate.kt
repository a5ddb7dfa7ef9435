package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Bundle delegate of a String; the key is fixed once, when provideDelegate binds it: [name], or
 * "<prefix or owner class>::<property name>", or the bare property name. A missing entry reads as
 * null; null is not written, so an earlier value stays.
 */
class BundleStringDelegate(private val name: String?, private val prefix: String?) : BundleProperty<String?> {

    private lateinit var propertyName: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleStringDelegate {
        propertyName = name ?: run {
            val ownerName = prefix ?: run {
                val owner = (property as? CallableReference)?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            ownerName?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        return (thisRef as Bundle).getString(propertyName)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        value?.let {
            (thisRef as Bundle).putString(propertyName, it)
        }
    }
}
