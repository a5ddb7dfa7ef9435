/*
 * Keeps a BottomSheetTag in a Bundle through a delegated property, stored as a Parcelable.
 * provideDelegate must set name before any read or write, because name is lateinit and an earlier
 * access throws.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.common.compose.fragment.BottomSheetTag

class BottomSheetTagBundleDelegate(private val key: String?, private val prefix: String?) :
    BundleProperty<BottomSheetTag?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BottomSheetTagBundleDelegate {
        // An explicit prefix wins. Otherwise the canonical name of the declaring class is used,
        // which leaves the prefix null for properties whose owner is not a KClass.
        val prefix = prefix ?: (property as? CallableReference)?.owner?.let { owner ->
            (owner as? KClass<*>)?.java?.canonicalName
        }
        name = key ?: property.name.let { name ->
            name.takeIf { prefix == null } ?: "$prefix::$name"
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): BottomSheetTag? {
        return (thisRef as Bundle).getParcelableCompat(name, BottomSheetTag::class.java)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: BottomSheetTag?) {
        value?.let { (thisRef as Bundle).putParcelable(name, it) }
    }
}
