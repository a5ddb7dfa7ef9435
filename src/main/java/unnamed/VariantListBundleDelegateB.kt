package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import ru.lorrevio.client.v3.domain.model.Variant

/**
 * Keeps a List<Variant> as a Parcelable ArrayList in a Bundle under a key that provideDelegate
 * fixes once.
 */
class VariantListBundleDelegateB(key: String?, prefix: String?) : BundleDelegateProvider<List<Variant>?> {

    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, prop: PropertyDescriptorWrapper): VariantListBundleDelegateB {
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
        // Prefix "Foo" and property "bar" give "Foo::bar"; an explicit key ignores any prefix.
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Bundle?, prop: PropertyDescriptorWrapper): List<Variant>? {
        // There is no default, so a missing entry reads as null.
        return getParcelableArrayList(thisRef, name, Variant::class.java)
    }

    override fun setValue(thisRef: Bundle?, property: PropertyDescriptorWrapper, value: List<Variant>?) {
        if (value != null) {
            // The list is stored as an ArrayList because putParcelableArrayList requires one.
            thisRef!!.putParcelableArrayList(name, value as? ArrayList<Variant> ?: ArrayList(value))
        }
    }

}
