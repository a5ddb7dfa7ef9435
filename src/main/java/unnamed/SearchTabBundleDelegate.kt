/*
 * Keeps a SearchTab in a Bundle as a Serializable. Reads go through bundleSerializable with
 * SearchTab as the expected class, and writes use putSerializable under the same key.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.search.SearchTab

class SearchTabBundleDelegate(private val key: String?, private val prefix: String?) :
    BundleProperty<SearchTab?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): SearchTabBundleDelegate {
        val prefix = prefix ?: (property as? CallableReference)?.owner?.let { owner ->
            (owner as? KClass<*>)?.java?.canonicalName
        }
        // Key example: with key null and prefix p, a property named searchTab gets the key
        // p::searchTab. A non-null key is taken as is.
        name = key ?: property.name.let { name ->
            name.takeIf { prefix == null } ?: "$prefix::$name"
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): SearchTab? {
        return (thisRef as Bundle).bundleSerializable(name, SearchTab::class.java)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: SearchTab?) {
        value?.let { (thisRef as Bundle).putSerializable(name, it) }
    }
}
