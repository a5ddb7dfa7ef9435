package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference

/**
 * Keeps an ArrayList of any element type in a Bundle as a Serializable, keyed once in
 * provideDelegate.
 */
class SerializableArrayListBundleDelegate(
    key: String?,
    prefix: String?,
    private val defaultValue: ArrayList<*>?
) : BundleDelegateProvider<ArrayList<*>?> {

    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Bundle?, prop: PropertyDescriptorWrapper): SerializableArrayListBundleDelegate {
        // Without an explicit key the property name is used, prefixed by the given prefix or the owner's class name
        var name = key
        val prefix: String? = if (name == null) {
            this.prefix ?: ((prop as? CallableReference)?.owner as? ClassDescriptor)?.toJavaClass()?.canonicalName
        } else {
            null
        }
        if (name == null) {
            name = prop.name
        }
        // Prefix "Foo" and property "bar" give "Foo::bar"; an explicit key is used as is.
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Bundle?, prop: PropertyDescriptorWrapper): ArrayList<*>? {
        // The class passed carries no element type; a null result falls back to defaultValue.
        return getSerializable(
            thisRef,
            name,
            ArrayList::class.java
        )
            ?: defaultValue
    }

    override fun setValue(thisRef: Bundle?, property: PropertyDescriptorWrapper, value: ArrayList<*>?) {
        // Null is not written, so an earlier list stays.
        if (value != null) {
            thisRef!!.putSerializable(name, value)
        }
    }

}
