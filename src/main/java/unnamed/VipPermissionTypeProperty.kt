/*
 * Keeps a nullable VipPermissionType as a Serializable entry in a Bundle receiver. The key is
 * derived once in provideDelegate from the name, prefix or owner class, and the accessors reuse
 * it.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType

class VipPermissionTypeProperty(private val name: String?, private val prefix: String?) : BundleProperty<VipPermissionType?> {

    private lateinit var propertyName:String


    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ):VipPermissionTypeProperty {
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
        // The chosen key is shared by getValue and setValue, so both sides of a property always
        // use the same entry.
        propertyName = key
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): VipPermissionType? {
        // Yields null when nothing usable is stored under the key.
        return BundleExtras.getSerializableCompat(thisRef as Bundle, propertyName, VipPermissionType::class.java)

    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: VipPermissionType?) {
        // Null assignments are skipped; the stored permission type is left as it was.
        value?.let {
            (thisRef as Bundle).putSerializable(propertyName, it)
        }
    }
}
