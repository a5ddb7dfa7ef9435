/*
 * Persists an IPhoneVerification.CodeMethod on a nullable Bundle as Serializable, reading back a
 * constructor default when nothing comes back; the key comes from provideDelegate, which must run
 * before any access.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification

class PhoneVerificationCodeMethodBundleDelegate(key: String?, prefix: String?, private val defaultValue: IPhoneVerification.CodeMethod) : BundleDelegateProvider<IPhoneVerification.CodeMethod> {

    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): PhoneVerificationCodeMethodBundleDelegate {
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
        // Key null, prefix null, owner x.Y, property codeMethod: the key is "x.Y::codeMethod"; if
        // the owner is not a KClass it is just "codeMethod".
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Bundle?, prop: KProperty<*>): IPhoneVerification.CodeMethod {
        // Null from either the Bundle or the lookup falls through to defaultValue.
        return thisRef?.getSerializableCompat(name, IPhoneVerification.CodeMethod::class.java) ?: defaultValue
    }

    override fun setValue(thisRef: Bundle?, property: KProperty<*>, value: IPhoneVerification.CodeMethod) {
        if (value != null) {
            // Unlike the read path, a null receiver here throws NullPointerException.
            thisRef!!.putSerializable(name, value)
        }
    }

}
