/*
 * Delegates a ContactsFragment.Route.Destination to a Serializable entry in a Bundle and falls
 * back to the constructor's defaultValue when the lookup gives null, so reads never return null.
 * The key is fixed once in provideDelegate, before any read or write.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment

class ContactsDestinationProperty(private val name: String?, private val prefix: String?, private val defaultValue: ContactsFragment.Route.Destination) : BundleProperty<ContactsFragment.Route.Destination> {

    private lateinit var propertyName:String


    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ):ContactsDestinationProperty {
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

    override fun getValue(thisRef: Any?, property: KProperty<*>): ContactsFragment.Route.Destination {
        // The fallback is only returned: reading does not write defaultValue into the Bundle.
        return BundleExtras.getSerializableCompat(thisRef as Bundle, propertyName, ContactsFragment.Route.Destination::class.java)
            ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ContactsFragment.Route.Destination) {
        // The value type is non-null, so this let always runs and every assignment is written.
        value?.let {
            (thisRef as Bundle).putSerializable(propertyName, it)
        }
    }
}
