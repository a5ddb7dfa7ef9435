/*
 * Delegates a CascadeField property to a Serializable entry in a Bundle. The key is computed once
 * in provideDelegate from the explicit key, the prefix or the declaring class.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.cascade.CascadeField

class CascadeFieldBundleDelegate(private val key: String?, private val prefix: String?) :
    BundleProperty<CascadeField?> {
    
    private lateinit var name: String
    
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): CascadeFieldBundleDelegate {
        val prefix = prefix ?: (property as? CallableReference)?.owner?.let { owner ->
            (owner as? KClass<*>)?.java?.canonicalName
        }
        name = key ?: property.name.let { name ->
            name.takeIf { prefix == null } ?: "$prefix::$name"
        }
        return this
    }
    
    override fun getValue(thisRef: Any?, property: KProperty<*>): CascadeField? {
        return (thisRef as Bundle).getSerializableCompat(name, CascadeField::class.java)
    }
    
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: CascadeField?) {
        // A null write is skipped, so an earlier value stays in the Bundle and the next read still
        // finds it.
        value?.let { (thisRef as Bundle).putSerializable(name, it) }
    }
}
