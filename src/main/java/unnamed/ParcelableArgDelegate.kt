/*
 * Bundle property delegate for a CoubstatFromEvent Parcelable, which resolves its key once in
 * provideDelegate and falls back to a fixed default when nothing is stored.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent

internal class ParcelableArgDelegate(
        private val key: String?,
        private val prefix: String?,
        private val default: CoubstatFromEvent
) : BundleProperty {

    private lateinit var name: String

    // Ключ: явно заданный, иначе имя свойства с префиксом или именем класса-владельца
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableArgDelegate {
        // Example: prefix "p" with property argEventSource gives "p::argEventSource"; with no
        // prefix and a KClass owner, the owner's canonical name replaces the prefix; otherwise
        // only the bare property name is used.
        name = key ?: (prefix ?: (property as? CallableReference)?.owner.let {
            if (it is KClass<*>) it.java.canonicalName else null
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

    /**
     * Returns the default when the key is absent.
     */
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): CoubstatFromEvent =
            BundleExtras.getParcelableCompat(thisRef as Bundle, name, CoubstatFromEvent::class.java) ?: default

    /**
     * A null value returns before anything is written, so an earlier stored value under this key
     * remains.
     */
    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        (thisRef as Bundle).putParcelable(name, value as Parcelable? ?: return)
    }
}
