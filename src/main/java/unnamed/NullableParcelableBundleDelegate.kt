package unnamed

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A nullable Parcelable kept in a Bundle under the property's key (as UploadArguments' delegates
 * name it); it reads back null when the bundle has none, and a null removes the entry.
 */
class NullableParcelableBundleDelegate<T : Parcelable>(
    private val key: String? = null,
    private val prefix: String? = null
) : BundleProperty<T?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): NullableParcelableBundleDelegate<T> {
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        }).let {
            property.name.let { propertyName -> if (it != null) "$it::$propertyName" else propertyName }
        }
        return this
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
        (thisRef as Bundle).getParcelable<Parcelable>(name) as? T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if (value == null) (thisRef as Bundle).remove(name) else (thisRef as Bundle).putParcelable(name, value)
    }
}
