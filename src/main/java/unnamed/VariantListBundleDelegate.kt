/*
 * Keeps a nullable ArrayList of Variant in a Bundle as a Parcelable list under a key built once by
 * provideDelegate; get and set use that key afterwards.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.domain.model.Variant

class VariantListBundleDelegate(key: String?, prefix: String?) : BundleProperty<ArrayList<Variant>?> {

    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): VariantListBundleDelegate {
        // Without an explicit key the property name is used, prefixed by the given prefix or the owner's class name
        var name = key
        val prefix: String? = if (name == null) {
            this.prefix ?: ((prop as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        } else {
            null
        }
        if (name == null) {
            name = prop.name
        }
        // Key null, prefix "variants", property list gives "variants::list"; key "v" gives "v"
        // regardless of prefix.
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Any?, prop: KProperty<*>): ArrayList<Variant>? {
        // The result is passed through as is, with no default, so this property can read as null.
        return BundleExtras.getParcelableArrayListCompat(thisRef as Bundle, name, Variant::class.java)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ArrayList<Variant>?) {
        // Assigning null writes nothing, so any stored list stays.
        if (value != null) {
            (thisRef as Bundle).putParcelableArrayList(name, value)
        }
    }

}
