package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Long stored in the Bundle the property belongs to (BundleIntProperty's pattern): the key is
 * [key], or "<prefix or owner class>::<property name>"; a missing key reads as [defaultValue].
 */
class LongBundleDelegate(key: String?, prefix: String?, private val defaultValue: Long) : BundleProperty<Long> {

    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): LongBundleDelegate {
        val prefix: String? = if (key == null) {
            this.prefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        } else {
            null
        }
        val name = key ?: property.name
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Long {
        val bundle = thisRef as Bundle
        return if (bundle.containsKey(name)) bundle.getLong(name) else defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        (thisRef as Bundle).putLong(name, value)
    }
}
