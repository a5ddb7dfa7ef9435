/*
 * Exposes a non-null SocialVerificationVendor stored as a Serializable in a Bundle. It substitutes
 * the constructor's default whenever the lookup yields null, so readers always get a value.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationVendor

class SocialVerificationVendorBundleDelegate(
    private val key: String?,
    private val prefix: String?,
    private val default: SocialVerificationVendor,
) : BundleProperty<SocialVerificationVendor> {
    private lateinit var name: String
    
    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>,
    ): SocialVerificationVendorBundleDelegate {
        val prefix = prefix ?: (property as? CallableReference)?.owner?.let { owner ->
            (owner as? KClass<*>)?.java?.canonicalName
        }
        name = key ?: property.name.let { name ->
            name.takeIf { prefix == null } ?: "$prefix::$name"
        }
        return this
    }
    
    /**
     * The default is not written back. A read with no stored entry returns default and leaves the
     * Bundle as it was, so every such read returns default again.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>) =
        (thisRef as Bundle).bundleSerializable(
            name,
            SocialVerificationVendor::class.java
        ) ?: default
    
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: SocialVerificationVendor) {
        value?.let { (thisRef as Bundle).putSerializable(name, it) }
    }
}
