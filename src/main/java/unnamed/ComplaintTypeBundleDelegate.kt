/*
 * Backs a nullable ComplaintType property on a Bundle, stored as a Parcelable under a key that
 * provideDelegate fixes once; getValue and setValue then read and write that key, so
 * provideDelegate must run first.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.complain.domain.ComplaintType

class ComplaintTypeBundleDelegate(key: String?, prefix: String?) : BundleProperty<ComplaintType?> {

    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): ComplaintTypeBundleDelegate {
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
        // With key null, prefix "p" and property "x" the key becomes "p::x"; with key "k" any
        // prefix is ignored and the key is just "k".
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Any?, prop: KProperty<*>): ComplaintType? {
        // The receiver must be a Bundle; any other receiver fails this cast.
        return BundleExtras.getParcelable(thisRef as Bundle, name, ComplaintType::class.java)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ComplaintType?) {
        // Assigning null writes nothing, so a value already under the key stays.
        if (value != null) {
            (thisRef as Bundle).putParcelable(name, value)
        }
    }

}
