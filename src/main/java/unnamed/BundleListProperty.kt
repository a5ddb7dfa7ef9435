/*
 * Stores a nullable list of Bundles in a Bundle under a key fixed once by provideDelegate;
 * getValue and setValue then read and write that key on the receiver, which must be a Bundle.
 */
package unnamed

import android.os.Bundle
import java.util.ArrayList
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class BundleListProperty(private val name: String?, private val prefix: String?) : BundleProperty<ArrayList<Bundle>?> {

    private lateinit var propertyName:String


    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ):BundleListProperty {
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
        // Example: prefix "Args" and property "items" give the key "Args::items", and an explicit
        // name is used instead of both.
        propertyName = key
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): ArrayList<Bundle>? {
         return BundleExtras.getParcelableArrayListCompat<Bundle>(thisRef as Bundle, propertyName, Bundle::class.java)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ArrayList<Bundle>?) {
        // A null value writes nothing, so any list already stored under the key stays in the
        // Bundle.
        value?.let {
            (thisRef as Bundle).putParcelableArrayList(propertyName, it)
        }
    }
}
