package unnamed

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Factories of Bundle delegates for fragment arguments and results:
 * `var Bundle.bndlMessage by BundleScope.parcelable<MessageVO>()`. Each key is fixed when the
 * property is bound, as [BundleStringDelegate] fixes it: "<owner class>::<property name>", or the
 * bare property name. A missing entry reads as null; null is not written, so an earlier value stays.
 */
object BundleScope {

    inline fun <reified T : Parcelable> parcelable(): BundleProperty<T?> =
        KeyedBundleDelegate(
            read = { bundle, key -> bundle.getParcelableCompat(key, T::class.java) },
            write = { bundle, key, value -> bundle.putParcelable(key, value) }
        )

    @Suppress("DEPRECATION")
    inline fun <reified T : Parcelable> parcelableArrayList(): BundleProperty<ArrayList<T>?> =
        KeyedBundleDelegate(
            read = { bundle, key -> bundle.getParcelableArrayList<T>(key) },
            write = { bundle, key, value -> bundle.putParcelableArrayList(key, value) }
        )

    fun nullableBoolean(): BundleProperty<Boolean?> =
        KeyedBundleDelegate(
            read = { bundle, key -> if (bundle.containsKey(key)) bundle.getBoolean(key) else null },
            write = { bundle, key, value -> bundle.putBoolean(key, value) }
        )

    fun nullableInt(): BundleProperty<Int?> =
        KeyedBundleDelegate(
            read = { bundle, key -> if (bundle.containsKey(key)) bundle.getInt(key) else null },
            write = { bundle, key, value -> bundle.putInt(key, value) }
        )

    class KeyedBundleDelegate<T : Any>(
        private val read: (Bundle, String) -> T?,
        private val write: (Bundle, String, T) -> Unit,
    ) : BundleProperty<T?> {

        private lateinit var propertyName: String

        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): KeyedBundleDelegate<T> {
            val owner = (property as? CallableReference)?.owner as? KClass<*>
            propertyName = owner?.java?.canonicalName?.let { "$it::${property.name}" } ?: property.name
            return this
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): T? = read(thisRef as Bundle, propertyName)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            value?.let { write(thisRef as Bundle, propertyName, it) }
        }
    }
}
