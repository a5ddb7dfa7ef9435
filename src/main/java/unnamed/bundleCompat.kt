package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import java.io.Serializable

/** The Parcelable under [key] if it is a [clazz], else null (type-safe on every API level). */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String?, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)

/** [getParcelableCompat] of [bundle]. */
@JvmName("getParcelableCompatOf")
fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String?, clazz: Class<T>): T? =
    bundle.getParcelableCompat(key, clazz)

/** The Serializable under [key] if it is a [clazz], else null (type-safe on every API level). */
fun <T : Serializable> Bundle.getSerializableCompat(key: String?, clazz: Class<T>): T? =
    BundleCompat.getSerializable(this, key, clazz)

/** [getSerializableCompat] of [bundle]. */
@JvmName("getSerializableCompatOf")
fun <T : Serializable> getSerializableCompat(bundle: Bundle, key: String?, clazz: Class<T>): T? =
    bundle.getSerializableCompat(key, clazz)

/** The Parcelable extra [name] if it is a [clazz], else null (type-safe on every API level). */
fun <T : Parcelable> Intent.getParcelableExtraCompat(name: String?, clazz: Class<T>): T? =
    IntentCompat.getParcelableExtra(this, name, clazz)

/** [getParcelableExtraCompat] of [intent]. */
@JvmName("getParcelableExtraCompatOf")
fun <T : Parcelable> getParcelableExtraCompat(intent: Intent, name: String?, clazz: Class<T>): T? =
    intent.getParcelableExtraCompat(name, clazz)

/** [getParcelableCompat] under the name the Bundle delegates read with. */
fun <T : Parcelable> Bundle.bundleParcelable(key: String?, clazz: Class<T>): T? = getParcelableCompat(key, clazz)

/** [getSerializableCompat] under the name the Bundle delegates read with. */
fun <T : Serializable> Bundle.bundleSerializable(key: String?, clazz: Class<T>): T? = getSerializableCompat(key, clazz)

/** The Parcelable list under [key] if its items are [clazz]es, else null (type-safe on every API level). */
fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String?, clazz: Class<out T>): ArrayList<T>? =
    BundleCompat.getParcelableArrayList(this, key, clazz)
