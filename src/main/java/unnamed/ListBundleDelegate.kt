package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A list of Int ids kept in the Bundle the property belongs to (BundleArgs.bndlTagsIds), keyed
 * as VariantListBundleDelegate keys its list; unset reads as null, and null writes nothing.
 */
class ListBundleDelegate(key: String?, prefix: String?) : BundleProperty<ArrayList<Int>?> {

    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ListBundleDelegate {
        val prefix: String? = if (key == null) {
            this.prefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        } else {
            null
        }
        val name = key ?: property.name
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): ArrayList<Int>? =
        (thisRef as Bundle).getIntegerArrayList(name)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ArrayList<Int>?) {
        if (value != null) {
            (thisRef as Bundle).putIntegerArrayList(name, value)
        }
    }
}
