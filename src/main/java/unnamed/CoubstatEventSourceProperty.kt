/*
 * Maps a CoubstatEventSource property onto a Serializable Bundle entry with a non-null result.
 * Reads fall back to defaultValue, and writes store the value under the key chosen in
 * provideDelegate.
 */
package unnamed

import android.os.Bundle
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.model.coubstat.CoubstatEventSource

class CoubstatEventSourceProperty(private val name: String?, private val prefix: String?, private val defaultValue: CoubstatEventSource) : BundleProperty<CoubstatEventSource> {

    private lateinit var propertyName:String


    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ):CoubstatEventSourceProperty {
        var key = name
        if (key == null) {
            // Without an explicit key: "<prefix or owner class>::<property name>", or the bare property name
            val ownerName = prefix ?: run {
                val callable = property as? CallableReference
                val owner = callable?.owner as? KClass<*>
                // canonicalName is null for local and anonymous classes, which also sends the key
                // to the bare property name.
                owner?.java?.canonicalName
            }
            key = ownerName?.let { "$it::${property.name}" }
                ?: property.name

        }
        propertyName = key
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): CoubstatEventSource {
        // Example: with no entry under the key, a read returns defaultValue and the Bundle stays
        // unchanged.
        return BundleExtras.getSerializableCompat(thisRef as Bundle, propertyName, CoubstatEventSource::class.java)
            ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: CoubstatEventSource) {
        value?.let {
            (thisRef as Bundle).putSerializable(propertyName, it)
        }
    }
}
