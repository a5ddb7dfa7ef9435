/*
 * Keeps a nullable ContactVO on a Bundle as a Parcelable under a key built once in provideDelegate
 * and reused by every later read and write.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactVO

class ContactVoBundleDelegate(key: String?, prefix: String?) : BundleProperty<ContactVO?> {

    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): ContactVoBundleDelegate {
        // Without an explicit key the property name is used, prefixed by the given prefix or the owner's class name
        var name = key
        val prefix: String? = if (name == null) {
            this.prefix ?: ((prop as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        } else {
            null
        }
        if (name == null) {
            name = prop.name
        }
        // With key null, prefix "contact" and property "vo" this yields "contact::vo"; a prefix
        // only applies when no key is given.
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Any?, prop: KProperty<*>): ContactVO? {
        // The receiver is cast to Bundle, so the property must be declared on a Bundle.
        return (BundleExtras.getParcelable(thisRef as Bundle, name, ContactVO::class.java))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ContactVO?) {
        // A null assignment leaves the Bundle unchanged, so an earlier value stays readable.
        if (value != null) {
            (thisRef as Bundle).putParcelable(name, value)
        }
    }

}
