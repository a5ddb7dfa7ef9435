package unnamed

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Parcelable array stored in the Bundle the property belongs to (LongBundleDelegate's pattern): the
 * key is [key], or "<prefix or owner class>::<property name>"; a missing key reads as null, and
 * writing null leaves the stored array (as ParcelableArrayDelegate does).
 */
class ParcelableArrayBundleDelegate(key: String?, prefix: String?) : BundleProperty<Array<Parcelable>?> {

    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableArrayBundleDelegate {
        val prefix: String? = if (key == null) {
            this.prefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        } else {
            null
        }
        val name = key ?: property.name
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    @Suppress("DEPRECATION")
    override fun getValue(thisRef: Any?, property: KProperty<*>): Array<Parcelable>? =
        (thisRef as Bundle).getParcelableArray(name)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Array<Parcelable>?) {
        value ?: return
        (thisRef as Bundle).putParcelableArray(name, value)
    }
}
