/*
 * Stores a NetworkErrorType in a Bundle as a Serializable entry with a non-null read. A missing
 * value reads as defaultValue, and the key comes from provideDelegate, which must run before any
 * access.
 */
package unnamed

import android.os.Bundle
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.network.NetworkErrorType

class NetworkErrorTypeProperty(private val name: String?, private val prefix: String?, private val defaultValue: NetworkErrorType) : BundleProperty<NetworkErrorType> {

    private lateinit var propertyName:String


    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ):NetworkErrorTypeProperty {
        var key = name
        if (key == null) {
            // Without an explicit key: "<prefix or owner class>::<property name>", or the bare property name
            val ownerName = prefix ?: run {
                // Only a CallableReference exposes an owner, and an owner that is not a KClass
                // leaves ownerName null, so the key falls back to the property name.
                val callable = property as? CallableReference
                val owner = callable?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            key = ownerName?.let { "$it::${property.name}" }
                ?: property.name

        }
        propertyName = key
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): NetworkErrorType {
        // The elvis fallback covers any null result of the lookup, not only an absent key.
        return BundleExtras.getSerializableCompat(thisRef as Bundle, propertyName, NetworkErrorType::class.java)
            ?: defaultValue
    }

    /**
     * Writes every value, since the parameter type does not allow null.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: NetworkErrorType) {
        (thisRef as Bundle).putSerializable(propertyName, value)
    }
}
