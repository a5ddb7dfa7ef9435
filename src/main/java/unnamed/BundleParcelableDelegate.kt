package unnamed

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Bundle delegate of any Parcelable (a payment provider's saved state); a missing entry reads as null, and null is not written. The key is fixed once, when provideDelegate binds it: [name], or
 * "<prefix or owner class>::<property name>", or the bare property name (as [BundleStringDelegate]).
 */
class BundleParcelableDelegate(private val name: String?, private val prefix: String?) : BundleProperty<Parcelable?> {

    private lateinit var propertyName: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleParcelableDelegate {
        propertyName = name ?: run {
            val ownerName = prefix ?: run {
                val owner = (property as? CallableReference)?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            ownerName?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Parcelable? {
        return (thisRef as Bundle).getParcelableCompat(propertyName, Parcelable::class.java)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Parcelable?) {
        value?.let {
            (thisRef as Bundle).putParcelable(propertyName, it)
        }
    }
}
