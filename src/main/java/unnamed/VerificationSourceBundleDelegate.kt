/*
 * Backs a non-null VerificationSource property on a Bundle, stored as Serializable under a key
 * provideDelegate builds once, with a constructor default returned when nothing comes back from
 * the lookup.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.verification.VerificationSource

class VerificationSourceBundleDelegate(key: String?, prefix: String?, private val defaultValue: VerificationSource) : BundleProperty<VerificationSource> {

    /**
     * Only provideDelegate assigns this, so each delegated property needs its own instance.
     */
    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): VerificationSourceBundleDelegate {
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
        // Key null, prefix "src", property origin gives "src::origin"; an explicit key "s" gives
        // just "s".
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Any?, prop: KProperty<*>): VerificationSource {
        // A null lookup result returns defaultValue; a receiver that is not a Bundle fails the
        // cast.
        return BundleExtras.getSerializableCompat(thisRef as Bundle, name, VerificationSource::class.java) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: VerificationSource) {
        // Writes through putSerializable under the same key that getValue reads.
        if (value != null) {
            (thisRef as Bundle).putSerializable(name, value)
        }
    }

}
