/*
 * Keeps an Int in a Bundle that is the delegate's receiver, under a key chosen once in
 * provideDelegate, and getValue and setValue need that call first because name is lateinit. A
 * non-null ownerName is used as the key as is. Otherwise the key is the property name, prefixed by
 * fieldName or else by the owner class's canonical name, e.g. a.B::count.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

public class BundleIntProperty(
    private val ownerName: String?,
    private val fieldName: String?,
    private val defaultValue: Int
) : BundleProperty<Int> {
    private final lateinit var name: String
    public override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleIntProperty {
        var prefix = this.ownerName
        var fieldName = this.fieldName
        if (prefix == null) {
            fieldName = fieldName
                ?: ((property as? CallableReference)?.getOwner() as? KClass<*>)?.java?.canonicalName
            prefix = property.name
            if (fieldName != null) {
                prefix = "$fieldName::$prefix"
            }
        }

        this.name = prefix
        return this
    }

    public override operator fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        val bundle = thisRef as Bundle
        // The containsKey check makes an absent key return defaultValue rather than getInt's 0.
        return if (bundle.containsKey(this.name)) bundle.getInt(this.name, 0) else defaultValue
    }

    public override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        value?.let { (thisRef as Bundle).putInt(this.name, it) }
    }
}
