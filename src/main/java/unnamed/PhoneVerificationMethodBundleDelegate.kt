/*
 * Holds an IPhoneVerification.Method in a nullable Bundle as Serializable, keyed by a name fixed
 * once in provideDelegate, with a constructor default returned when the read yields nothing.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification

class PhoneVerificationMethodBundleDelegate(key: String?, prefix: String?, private val defaultValue: IPhoneVerification.Method) : BundleDelegateProvider<IPhoneVerification.Method> {

    /**
     * Only provideDelegate sets this; earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): PhoneVerificationMethodBundleDelegate {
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
        // Key null, prefix "verify", property method: the key is "verify::method"; with key "m" it
        // is "m" whatever the prefix.
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Bundle?, prop: KProperty<*>): IPhoneVerification.Method {
        // A null Bundle skips the lookup and returns defaultValue directly.
        return thisRef?.getSerializableCompat(name, IPhoneVerification.Method::class.java) ?: defaultValue
    }

    override fun setValue(thisRef: Bundle?, property: KProperty<*>, value: IPhoneVerification.Method) {
        if (value != null) {
            // Writing to a null Bundle throws NullPointerException from the non-null assertion.
            thisRef!!.putSerializable(name, value)
        }
    }

}
