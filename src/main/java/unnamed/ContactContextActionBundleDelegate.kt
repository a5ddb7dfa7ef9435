package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import ru.lorrevio.client.v3.ui.contacts.ContactContextActionVo

/**
 * Keeps a ContactContextActionVo as a Parcelable in a Bundle, keyed once in provideDelegate.
 */
class ContactContextActionBundleDelegate(key: String?, prefix: String?) : BundleDelegateProvider<ContactContextActionVo?> {

    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Bundle?, prop: PropertyDescriptorWrapper): ContactContextActionBundleDelegate {
        // Without an explicit key the property name is used, prefixed by the given prefix or the owner's class name
        var name = key
        val prefix: String? = if (name == null) {
            // An explicit prefix wins over the owner's canonical class name; with neither, the key
            // is the bare property name.
            this.prefix ?: ((prop as? CallableReference)?.owner as? ClassDescriptor)?.toJavaClass()?.canonicalName
        } else {
            null
        }
        if (name == null) {
            name = prop.name
        }
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Bundle?, prop: PropertyDescriptorWrapper): ContactContextActionVo? {
        // There is no default, so an absent entry reads as null.
        return (getParcelable(thisRef, name, ContactContextActionVo::class.java))
    }

    override fun setValue(thisRef: Bundle?, property: PropertyDescriptorWrapper, value: ContactContextActionVo?) {
        // The Bundle must be non-null whenever a value is set.
        if (value != null) {
            thisRef!!.putParcelable(name, value)
        }
    }

}
