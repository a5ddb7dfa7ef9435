/*
 * Stores a nullable ContactContextActionVo on a Bundle as a Parcelable; provideDelegate fixes the
 * key once, and getValue and setValue use it after that.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.contacts.ContactContextActionVo

class ContactContextActionBundleDelegate(key: String?, prefix: String?) : BundleProperty<ContactContextActionVo?> {

    /**
     * Written only by provideDelegate, so each property needs its own delegate instance, and
     * access before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): ContactContextActionBundleDelegate {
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
        // Key null, prefix null, owner class a.b.Screen, property action: the key is
        // "a.b.Screen::action"; for a top-level property the owner is no KClass, so the key is
        // just "action".
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Any?, prop: KProperty<*>): ContactContextActionVo? {
        return (BundleExtras.getParcelable(thisRef as Bundle, name, ContactContextActionVo::class.java))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ContactContextActionVo?) {
        // Assigning null removes the entry, so a later read does not return an older value.
        if (value != null) {
            (thisRef as Bundle).putParcelable(name, value)
        } else {
            (thisRef as? Bundle)?.remove(name)
        }
    }

}
