/*
 * Maps a NumberUnit property onto a Serializable Bundle entry. provideDelegate must run before the
 * first access, because name is lateinit and is only assigned there.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.widgets.numbervalue.NumberUnit

class NumberUnitBundleDelegate(private val key: String?, private val prefix: String?) :
    BundleProperty<NumberUnit?> {
    
    private lateinit var name: String
    
    /**
     * Returns this, so the same instance, with its resolved name, serves every later access of the
     * property.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): NumberUnitBundleDelegate {
        val prefix = prefix ?: (property as? CallableReference)?.owner?.let { owner ->
            (owner as? KClass<*>)?.java?.canonicalName
        }
        name = key ?: property.name.let { name ->
            name.takeIf { prefix == null } ?: "$prefix::$name"
        }
        return this
    }
    
    override fun getValue(thisRef: Any?, property: KProperty<*>): NumberUnit? {
        return (thisRef as Bundle).getSerializableCompat(name, NumberUnit::class.java)
    }
    
    /**
     * Only non-null values are written. Assigning null leaves the Bundle unchanged.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: NumberUnit?) {
        value?.let { (thisRef as Bundle).putSerializable(name, it) }
    }
}
