/*
 * Backs a non-null IPhoneVerification.Action property on a nullable Bundle receiver, stored as
 * Serializable under a key that provideDelegate builds once; the constructor default covers reads
 * that find nothing.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification

class PhoneVerificationActionBundleDelegate(key: String?, prefix: String?,
    private val defaultValue: IPhoneVerification.Action
) : BundleDelegateProvider<IPhoneVerification.Action> {

    /**
     * Assigned by provideDelegate only; getValue or setValue before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): PhoneVerificationActionBundleDelegate {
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
        // Key "mode" with prefix "p" gives just "mode"; key null with prefix "p" and property
        // "action" gives "p::action".
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Bundle?, prop: KProperty<*>): IPhoneVerification.Action {
        // A null Bundle or a null lookup result returns defaultValue, so this property never reads
        // as null.
        return thisRef?.getSerializableCompat(name, IPhoneVerification.Action::class.java)
            ?: defaultValue
    }

    override fun setValue(thisRef: Bundle?, property: KProperty<*>,
        value: IPhoneVerification.Action
    ) {
        if (value != null) {
            // A null Bundle throws NullPointerException here, while getValue falls back to the
            // default instead.
            thisRef!!.putSerializable(name, value)
        }
    }

}
