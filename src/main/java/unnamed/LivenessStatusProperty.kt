/*
 * Binds a LivenessRepository.Status property to a Serializable entry in a Bundle. Reads return
 * defaultValue when nothing is found, and writes always put the given value under the key chosen
 * once in provideDelegate.
 */
package unnamed

import android.os.Bundle
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.core.liveness.LivenessRepository

class LivenessStatusProperty(private val name: String?, private val prefix: String?, private val defaultValue: LivenessRepository.Status) : BundleProperty<LivenessRepository.Status> {

    private lateinit var propertyName:String


    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ):LivenessStatusProperty {
        // An explicit name is used as the key verbatim; prefix and owner are consulted only when
        // it is null.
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
        propertyName = key
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): LivenessRepository.Status {
        return BundleExtras.getSerializableCompat(thisRef as Bundle, propertyName, LivenessRepository.Status::class.java)
            ?: defaultValue
    }

    /**
     * Unlike the nullable variants, every assignment is stored; the non-null type keeps null out.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: LivenessRepository.Status) {
        (thisRef as Bundle).putSerializable(propertyName, value)
    }
}
