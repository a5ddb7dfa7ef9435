/*
 * Stores a VerificationCase as a Serializable Bundle entry and returns the constructor's default
 * when bundleSerializable yields null. The key comes from provideDelegate, which must run before
 * the first access.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.verification.VerificationCase

class VerificationCaseBundleDelegate(
    private val key: String?,
    private val prefix: String?,
    private val default: VerificationCase,
) : BundleProperty<VerificationCase> {
    private lateinit var name: String
    
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): VerificationCaseBundleDelegate {
        val prefix = prefix ?: (property as? CallableReference)?.owner?.let { owner ->
            (owner as? KClass<*>)?.java?.canonicalName
        }
        // Example: with key and prefix both null, a property step in class a.b.Flow gets the key
        // a.b.Flow::step. With key "case", the key is case whatever the prefix.
        name = key ?: property.name.let { name ->
            name.takeIf { prefix == null } ?: "$prefix::$name"
        }
        return this
    }
    
    override fun getValue(thisRef: Any?, property: KProperty<*>) =
        (thisRef as Bundle).bundleSerializable(name, VerificationCase::class.java) ?: default
    
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: VerificationCase) {
        value?.let { (thisRef as Bundle).putSerializable(name, it) }
    }
}
