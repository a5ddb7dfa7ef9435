/*
 * Delegates a nullable RequiredAction to a Serializable Bundle entry whose key provideDelegate
 * fixes once. Reads give null when nothing is stored, and writes of null are dropped.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.filterssearch.domain.RequiredAction

class RequiredActionProperty(private val name: String?, private val prefix: String?) : BundleProperty<RequiredAction?> {

    private lateinit var propertyName:String


    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ):RequiredActionProperty {
        var key = name
        if (key == null) {
            // Without an explicit key: "<prefix or owner class>::<property name>", or the bare property name
            val ownerName = prefix ?: run {
                val callable = property as? CallableReference
                val owner = callable?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            // Example: prefix "Search" and property "action" give "Search::action"; with no prefix
            // and no owner name, the key is just "action".
            key = ownerName?.let { "$it::${property.name}" }
                ?: property.name

        }
        propertyName = key
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): RequiredAction? {
        // The receiver must be a Bundle; any other thisRef fails this cast.
        return BundleExtras.getSerializableCompat(thisRef as Bundle, propertyName, RequiredAction::class.java)

    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: RequiredAction?) {
        // Null is not stored, so an earlier action remains readable.
        value?.let {
            (thisRef as Bundle).putSerializable(propertyName, it)
        }
    }
}
