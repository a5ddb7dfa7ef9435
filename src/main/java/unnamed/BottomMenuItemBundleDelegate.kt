/*
 * Stores a BottomMenuItem as a Parcelable entry of the Bundle that owns the delegated property.
 * provideDelegate fixes the entry key once, and getValue and setValue then read and write under
 * that key.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v2.view.menu.BottomMenuItem

class BottomMenuItemBundleDelegate(private val key: String?, private val prefix: String?) :
    BundleProperty<BottomMenuItem?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BottomMenuItemBundleDelegate {
        val prefix = prefix ?: (property as? CallableReference)?.owner?.let { owner ->
            (owner as? KClass<*>)?.java?.canonicalName
        }
        // With no explicit key, a property tab declared in class a.b.Screen gets the key
        // a.b.Screen::tab. An explicit key is used verbatim and ignores any prefix.
        name = key ?: property.name.let { name ->
            name.takeIf { prefix == null } ?: "$prefix::$name"
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): BottomMenuItem? {
        return (thisRef as Bundle).getParcelableCompat(name, BottomMenuItem::class.java)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: BottomMenuItem?) {
        value?.let { (thisRef as Bundle).putParcelable(name, it) }
    }
}
