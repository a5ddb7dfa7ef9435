package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import ru.lorrevio.client.v3.domain.model.Variant

/**
 * Keeps a List<Variant> as a Parcelable ArrayList in a Bundle, keyed once in provideDelegate.
 */
class VariantListBundleDelegateC(key: String?, prefix: String?) : BundleDelegateProvider<List<Variant>?> {

    /**
     * Set only in provideDelegate, so a get or set before that throws.
     */
    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, prop: PropertyDescriptorWrapper): VariantListBundleDelegateC {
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
        // Key "k" stays "k"; otherwise prefix "Foo" and property "bar" give "Foo::bar".
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Bundle?, prop: PropertyDescriptorWrapper): List<Variant>? {
        return getParcelableArrayList(thisRef, name, Variant::class.java)
    }

    override fun setValue(thisRef: Bundle?, property: PropertyDescriptorWrapper, value: List<Variant>?) {
        if (value != null) {
            // Null writes nothing; otherwise the list is used as an ArrayList, copied if needed, for the Bundle call.
            thisRef!!.putParcelableArrayList(name, value as? ArrayList<Variant> ?: ArrayList(value))
        }
    }

}
