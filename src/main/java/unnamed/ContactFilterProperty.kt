/*
 * Keeps a nullable ContactFilter as a Serializable entry of a Bundle. provideDelegate derives the
 * key once, from the explicit name, or else from the prefix or the owning class plus the property
 * name.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.core_module.entities.ContactFilter

class ContactFilterProperty(private val name: String?, private val prefix: String?) : BundleProperty<ContactFilter?> {

    private lateinit var propertyName:String


    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ):ContactFilterProperty {
        var key = name
        if (key == null) {
            // Without an explicit key: "<prefix or owner class>::<property name>", or the bare property name
            val ownerName = prefix ?: run {
                val callable = property as? CallableReference
                val owner = callable?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            key = ownerName?.let { "$it::${property.name}" }
                ?: property.name

        }
        propertyName = key
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): ContactFilter? {
        // Returns null when the lookup finds nothing; a thisRef that is not a Bundle fails the
        // cast with an exception.
        return BundleExtras.getSerializableCompat(thisRef as Bundle, propertyName, ContactFilter::class.java)

    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ContactFilter?) {
        // Passing null leaves the stored filter untouched instead of clearing it.
        value?.let {
            (thisRef as Bundle).putSerializable(propertyName, it)
        }
    }
}
