/*
 * Bundle property delegate for a Serializable SalesCaller, with no default value: the key is
 * resolved once in provideDelegate, and reading it returns null when nothing is stored.
 */
package unnamed

import android.os.Bundle
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller

internal class SerializableArgDelegate(private val key: String?,
                                       private val prefix: String?)
    : BundleProperty {

    private lateinit var name: String

    // Ключ: явно заданный, иначе имя свойства с префиксом или именем класса-владельца
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): SerializableArgDelegate {
        // Same key rule as the Parcelable delegate: an explicit key wins, then prefix or owner
        // canonical name joined with "::" and the property name, else the bare property name.
        name = key ?: (prefix ?: (property as? CallableReference)?.owner.let {
            if (it is KClass<*>) it.java.canonicalName else null
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): SalesCaller? =
            BundleExtras.getSerializableCompat(thisRef as Bundle, name, SalesCaller::class.java)

    /**
     * A null value is never written and leaves any existing entry in place, so a later read still
     * returns that entry.
     */
    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        (thisRef as Bundle).putSerializable(name, value as Serializable? ?: return)
    }
}
