/*
 * Delegates a nullable ArrayList of TagItem to a parcelable-list entry in a Bundle.
 * provideDelegate fixes the key, getValue reads the typed list or null, and setValue stores only
 * non-null lists.
 */
package unnamed

import android.os.Bundle
import java.util.ArrayList
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.tags.compose.TagItem

class TagItemListProperty(private val name: String?, private val prefix: String?) : BundleProperty<ArrayList<TagItem>?> {

    /**
     * lateinit: assigned in provideDelegate, and any access before that throws.
     */
    private lateinit var propertyName:String


    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ):TagItemListProperty {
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

    override fun getValue(thisRef: Any?, property: KProperty<*>): ArrayList<TagItem>? {
        // Passing TagItem::class.java gives the compat helper the element type to read.
        return BundleExtras.getParcelableArrayListCompat<TagItem>(thisRef as Bundle, propertyName, TagItem::class.java)

    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ArrayList<TagItem>?) {
        // A null list is not written, so it neither clears nor replaces the stored list.
        value?.let {
            (thisRef as Bundle).putParcelableArrayList(propertyName, it)
        }
    }
}
