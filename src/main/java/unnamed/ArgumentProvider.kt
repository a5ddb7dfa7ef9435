package unnamed

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A Parcelable fragment argument as a property of the arguments Bundle. The key is fixed once, when
 * provideDelegate binds it: [name], or "<prefix or owner class>::<property name>", or the bare
 * property name (as [BundleStringDelegate]). A missing entry reads as null; null is not written.
 */
@Suppress("UNCHECKED_CAST")
class ArgumentProvider<T : Parcelable>(private val name: String?, private val prefix: String?) : BundleProperty<T?> {

    private lateinit var propertyName: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ArgumentProvider<T> {
        propertyName = name ?: run {
            val ownerName = prefix ?: run {
                val owner = (property as? CallableReference)?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            ownerName?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return (thisRef as Bundle).getParcelableCompat(propertyName, Parcelable::class.java) as T?
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        value?.let {
            (thisRef as Bundle).putParcelable(propertyName, it)
        }
    }
}
