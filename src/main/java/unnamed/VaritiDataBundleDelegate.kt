/*
 * Keeps a non-null VaritiData in a Bundle as a Parcelable. It falls back to the constructor's
 * default when bundleParcelable returns null, so the property type can stay non-null.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.variti.VaritiData

class VaritiDataBundleDelegate(
    private val key: String?,
    private val prefix: String?,
    private val default: VaritiData,
) : BundleProperty<VaritiData> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): VaritiDataBundleDelegate {
        val prefix = prefix ?: (property as? CallableReference)?.owner?.let { owner ->
            (owner as? KClass<*>)?.java?.canonicalName
        }
        name = key ?: property.name.let { name ->
            name.takeIf { prefix == null } ?: "$prefix::$name"
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): VaritiData {
        // Because default stands in for a missing entry, a caller cannot tell a stored value equal
        // to default apart from no entry at all.
        return (thisRef as Bundle).bundleParcelable(name, VaritiData::class.java) ?: default
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: VaritiData) {
        value?.let { (thisRef as Bundle).putParcelable(name, it) }
    }
}
