/*
 * Delegates a nullable FilterListItem.Type to a Serializable entry of a Bundle. provideDelegate
 * must resolve the key first; getValue then returns the stored value or null, and setValue stores
 * only non-null values.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem

class FilterListItemTypeProperty(private val name: String?, private val prefix: String?) : BundleProperty<FilterListItem.Type?> {

    private lateinit var propertyName:String


    /**
     * Returning this makes the same instance the delegate, so the key stored here is the one later
     * reads and writes use.
     */
    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ):FilterListItemTypeProperty {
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

    override fun getValue(thisRef: Any?, property: KProperty<*>): FilterListItem.Type? {
        return BundleExtras.getSerializableCompat(thisRef as Bundle, propertyName, FilterListItem.Type::class.java)

    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: FilterListItem.Type?) {
        // Assigning null does not remove an earlier value; the old type is still read back.
        value?.let {
            (thisRef as Bundle).putSerializable(propertyName, it)
        }
    }
}
