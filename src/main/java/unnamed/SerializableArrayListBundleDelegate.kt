/*
 * Stores an ArrayList of any element type in a Bundle as one Serializable value, keyed by a name
 * fixed once in provideDelegate, with a constructor-supplied list returned when the lookup gives
 * null.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class SerializableArrayListBundleDelegate<T>(
    key: String?,
    prefix: String?,
    private val defaultValue: ArrayList<T>
) : BundleProperty<ArrayList<T>> {

    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): SerializableArrayListBundleDelegate<T> {
        // Without an explicit key the property name is used, prefixed by the given prefix or the owner's class name
        var name = key
        val prefix: String? = if (name == null) {
            this.prefix ?: ((prop as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        } else {
            null
        }
        if (name == null) {
            name = prop.name
        }
        // Key null, prefix "list", property items gives "list::items"; with no prefix and owner
        // class a.B it is "a.B::items".
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Any?, prop: KProperty<*>): ArrayList<T> {
        // Only the ArrayList class is checked; T is erased, so elements of another type are only
        // found out later where they are used as T.
        @Suppress("UNCHECKED_CAST")
        return BundleExtras.getSerializableCompat(thisRef as Bundle,
            name,
            ArrayList::class.java
        ) as ArrayList<T>?
            ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ArrayList<T>) {
        // The receiver must be a Bundle, or the cast fails.
        if (value != null) {
            (thisRef as Bundle).putSerializable(name, value)
        }
    }

}
