/*
 * Backs a DatingFieldArt property with a Parcelable Bundle entry. The key resolved in
 * provideDelegate is shared by getValue and setValue, so both address the same entry.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.cascade.compose.DatingFieldArt

class DatingFieldArtBundleDelegate(private val key: String?, private val prefix: String?) :
    BundleProperty<DatingFieldArt?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): DatingFieldArtBundleDelegate {
        val prefix = prefix ?: (property as? CallableReference)?.owner?.let { owner ->
            (owner as? KClass<*>)?.java?.canonicalName
        }
        name = key ?: property.name.let { name ->
            name.takeIf { prefix == null } ?: "$prefix::$name"
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): DatingFieldArt? {
        // thisRef is cast to Bundle, so the property must be declared with a Bundle receiver. Any
        // other owner makes this cast throw ClassCastException.
        return (thisRef as Bundle).getParcelableCompat(name, DatingFieldArt::class.java)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: DatingFieldArt?) {
        value?.let { (thisRef as Bundle).putParcelable(name, it) }
    }
}
