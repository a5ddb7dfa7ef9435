/*
 * Saves a LocalDate in a Bundle as a Serializable value, using a key derived once when the
 * delegate is provided.
 */
package unnamed

import android.os.Bundle
import java.time.LocalDate
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class LocalDateBundleDelegate(private val key: String?, private val prefix: String?) :
    BundleProperty<LocalDate?> {
    
    private lateinit var name: String
    
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): LocalDateBundleDelegate {
        val prefix = prefix ?: (property as? CallableReference)?.owner?.let { owner ->
            (owner as? KClass<*>)?.java?.canonicalName
        }
        // Without an explicit key, the key is the property name, joined to the prefix with :: when
        // a prefix exists. For example, date in class a.Form becomes a.Form::date.
        name = key ?: property.name.let { name ->
            name.takeIf { prefix == null } ?: "$prefix::$name"
        }
        return this
    }
    
    override fun getValue(thisRef: Any?, property: KProperty<*>): LocalDate? {
        return (thisRef as Bundle).getSerializableCompat(name, LocalDate::class.java)
    }
    
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: LocalDate?) {
        value?.let { (thisRef as Bundle).putSerializable(name, it) }
    }
}
