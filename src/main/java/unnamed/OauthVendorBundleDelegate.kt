/*
 * Holds an OauthVendor in a Bundle as a Parcelable. It is keyed by a name resolved in
 * provideDelegate from the explicit key, the prefix or the owning class name.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.model.OauthVendor

class OauthVendorBundleDelegate(private val key: String?, private val prefix: String?) :
    BundleProperty<OauthVendor?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): OauthVendorBundleDelegate {
        // An explicit prefix short-circuits the class lookup, which makes keys independent of the
        // declaring class. This lets properties in two different classes address the same entry.
        val prefix = prefix ?: (property as? CallableReference)?.owner?.let { owner ->
            (owner as? KClass<*>)?.java?.canonicalName
        }
        name = key ?: property.name.let { name ->
            name.takeIf { prefix == null } ?: "$prefix::$name"
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): OauthVendor? {
        return (thisRef as Bundle).getParcelableCompat(name, OauthVendor::class.java)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: OauthVendor?) {
        value?.let { (thisRef as Bundle).putParcelable(name, it) }
    }
}
