/*
 * Binds a nullable Variant property to a Parcelable Bundle entry. The entry is read with
 * bundleParcelable and written with putParcelable under one key resolved in provideDelegate.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.domain.model.Variant

class VariantBundleDelegate(private val key: String?, private val prefix: String?) : BundleProperty<Variant?> {
    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): VariantBundleDelegate {
        // canonicalName is null for local and anonymous classes. This drops the prefix and leaves
        // the bare property name as the key.
        val prefix = prefix ?: (property as? CallableReference)?.owner?.let { owner ->
            (owner as? KClass<*>)?.java?.canonicalName
        }
        name = key ?: property.name.let { name ->
            name.takeIf { prefix == null } ?: "$prefix::$name"
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Variant? {
        return (thisRef as Bundle).bundleParcelable(name, Variant::class.java)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Variant?) {
        value?.let { (thisRef as Bundle).putParcelable(name, it) }
    }
}
