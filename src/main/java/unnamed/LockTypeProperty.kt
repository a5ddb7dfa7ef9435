/*
 * Keeps a LockType in a Bundle as a Serializable value under a key resolved once by
 * provideDelegate. getValue substitutes defaultValue for a null lookup, and setValue writes
 * unconditionally.
 */
package unnamed

import android.os.Bundle
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.core.lockuser.LockType

class LockTypeProperty(private val name: String?, private val prefix: String?, private val defaultValue: LockType) : BundleProperty<LockType> {

    private lateinit var propertyName:String


    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ):LockTypeProperty {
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
        // Each provideDelegate call overwrites this key, so one instance serves one property at a
        // time.
        propertyName = key
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): LockType {
        // Example: an empty Bundle yields defaultValue, while a LockType stored under the key is
        // returned as is.
        return BundleExtras.getSerializableCompat(thisRef as Bundle, propertyName, LockType::class.java)
            ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: LockType) {
        (thisRef as Bundle).putSerializable(propertyName, value)
    }
}
