package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Bundle delegate of a Bundle, Parcelable or Serializable value; the key is fixed once, when
 * provideDelegate binds it: [name], or "<prefix or owner class>::<property name>", or the bare
 * property name. A missing entry reads as null; null is not written, so an earlier value stays.
 */
class BundleValueDelegate<V>(private val name: String?, private val prefix: String?) : BundleProperty<V> {

    private lateinit var propertyName: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleValueDelegate<V> {
        propertyName = name ?: run {
            val ownerName = prefix ?: run {
                val owner = (property as? CallableReference)?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            ownerName?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return (thisRef as Bundle).get(propertyName) as V
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val bundle = thisRef as Bundle
        when (value) {
            null -> Unit
            is Bundle -> bundle.putBundle(propertyName, value)
            is Parcelable -> bundle.putParcelable(propertyName, value)
            is Serializable -> bundle.putSerializable(propertyName, value)
            else -> throw IllegalArgumentException("$propertyName: ${value!!::class.java.name} cannot be put in a Bundle")
        }
    }
}
