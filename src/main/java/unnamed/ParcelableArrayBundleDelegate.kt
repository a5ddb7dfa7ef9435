package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Bundle delegate of a Parcelable array (as [BundleParcelableDelegate]); a missing entry reads as
 * null, and null is not written. The key is [name], or "<prefix or owner class>::<property name>",
 * or the bare property name.
 */
class ParcelableArrayBundleDelegate(private val name: String?, private val prefix: String?) :
    BundleProperty<Array<Parcelable>?> {

    private lateinit var propertyName: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableArrayBundleDelegate {
        propertyName = name ?: run {
            val ownerName = prefix ?: run {
                val owner = (property as? CallableReference)?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            ownerName?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): Array<Parcelable>? {
        return BundleCompat.getParcelableArray(thisRef as Bundle, propertyName, Parcelable::class.java)
            as Array<Parcelable>?
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Array<Parcelable>?) {
        value?.let {
            (thisRef as Bundle).putParcelableArray(propertyName, it)
        }
    }
}
