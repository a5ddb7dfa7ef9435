/*
 * Reads and writes a nullable FilterCategory as a Serializable value inside a Bundle receiver. The
 * key is resolved once in provideDelegate, and both accessors depend on it.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory

class FilterCategoryProperty(private val name: String?, private val prefix: String?) : BundleProperty<FilterCategory?> {

    private lateinit var propertyName:String


    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ):FilterCategoryProperty {
        var key = name
        if (key == null) {
            // Without an explicit key: "<prefix or owner class>::<property name>", or the bare property name
            val ownerName = prefix ?: run {
                val callable = property as? CallableReference
                val owner = callable?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            // Example: with name and prefix null, a property "category" declared in a class whose
            // canonical name is C gets the key "C::category".
            key = ownerName?.let { "$it::${property.name}" }
                ?: property.name

        }
        propertyName = key
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): FilterCategory? {
        return BundleExtras.getSerializableCompat(thisRef as Bundle, propertyName, FilterCategory::class.java)

    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: FilterCategory?) {
        // Null is ignored, so the previous category stays under the key.
        value?.let {
            (thisRef as Bundle).putSerializable(propertyName, it)
        }
    }
}
