/*
 * Stores a SettingDisableReason as a Serializable Bundle entry under a key fixed once in
 * provideDelegate, and reads it back through bundleSerializable.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.settings.model.SettingDisableReason

class SettingDisableReasonBundleDelegate(private val key: String?, private val prefix: String?) :
    BundleProperty<SettingDisableReason?> {

    /**
     * Assigned only by provideDelegate. Calling getValue or setValue before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): SettingDisableReasonBundleDelegate {
        // The prefix falls back to the declaring class's canonical name. For a property whose
        // owner is not a KClass, the prefix stays null and the key is the bare property name.
        val prefix = prefix ?: (property as? CallableReference)?.owner?.let { owner ->
            (owner as? KClass<*>)?.java?.canonicalName
        }
        name = key ?: property.name.let { name ->
            name.takeIf { prefix == null } ?: "$prefix::$name"
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): SettingDisableReason? {
        return (thisRef as Bundle).bundleSerializable(name, SettingDisableReason::class.java)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: SettingDisableReason?) {
        // Writing null removes whatever was stored before, so a cleared reason reads back as null.
        value?.let { (thisRef as Bundle).putSerializable(name, it) } ?: (thisRef as Bundle).remove(name)
    }
}
