/*
 * Backs a non-null VerificationResult property on a Bundle, stored as Serializable under a key
 * fixed in provideDelegate, with a constructor default returned when the lookup gives null.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.verification.VerificationResult

class VerificationResultBundleDelegate(key: String?, prefix: String?, private val defaultValue: VerificationResult) : BundleProperty<VerificationResult> {

    /**
     * Set only in provideDelegate; reading or writing before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): VerificationResultBundleDelegate {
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
        // Key null, prefix "result", property value gives "result::value"; with no prefix and
        // owner p.Q it becomes "p.Q::value".
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Any?, prop: KProperty<*>): VerificationResult {
        // The cast requires a Bundle receiver; a null lookup result falls back to defaultValue, so
        // the property never reads as null.
        return BundleExtras.getSerializableCompat(thisRef as Bundle, name, VerificationResult::class.java) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: VerificationResult) {
        // Any receiver other than a Bundle fails this cast.
        if (value != null) {
            (thisRef as Bundle).putSerializable(name, value)
        }
    }

}
