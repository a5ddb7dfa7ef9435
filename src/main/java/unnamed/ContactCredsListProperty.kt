/*
 * Binds a nullable ArrayList of ContactCreds to one key in a receiving Bundle. Kotlin calls
 * provideDelegate when the property is declared with by, and that call computes the key. Each
 * later read or write uses the key for a parcelable list.
 */
package unnamed

import android.os.Bundle
import java.util.ArrayList
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.core.contacts.ContactCreds

class ContactCredsListProperty(private val name: String?, private val prefix: String?) : BundleProperty<ArrayList<ContactCreds>?> {

    /**
     * Set only in provideDelegate; reading or writing before it runs throws, because the field is
     * lateinit.
     */
    private lateinit var propertyName:String


    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ):ContactCredsListProperty {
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

    override fun getValue(thisRef: Any?, property: KProperty<*>): ArrayList<ContactCreds>? {
        return BundleExtras.getParcelableArrayListCompat<ContactCreds>(thisRef as Bundle, propertyName, ContactCreds::class.java)

    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ArrayList<ContactCreds>?) {
        // Null is skipped rather than stored, which leaves an earlier list under the key.
        value?.let {
            (thisRef as Bundle).putParcelableArrayList(propertyName, it)
        }
    }
}
