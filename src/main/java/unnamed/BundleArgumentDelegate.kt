package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A Bundle extension property holding a Parcelable or Serializable argument, under [key], or else
 * "<prefix or owner class>::<property name>" (the property name alone when neither is known). A
 * missing entry reads as null; writing null writes nothing.
 */
class BundleArgumentDelegate<T>(
    private val key: String?,
    private val prefix: String?
) {
    private lateinit var name: String

    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleArgumentDelegate<T> {
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    operator fun getValue(thisRef: Bundle, property: KProperty<*>): T? = thisRef.get(name) as T?

    operator fun setValue(thisRef: Bundle, property: KProperty<*>, value: T?) {
        when (value) {
            is Parcelable -> thisRef.putParcelable(name, value)
            is Serializable -> thisRef.putSerializable(name, value)
        }
    }
}
