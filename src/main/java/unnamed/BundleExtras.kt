package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import java.io.Serializable
import java.util.ArrayList

/**
 * Typed reads of Bundle entries that work on every API level (the class-taking getters came with
 * API 33). A missing entry, or one of another type, gives null.
 */
object BundleExtras {

    @JvmStatic
    fun <T : Serializable> getSerializableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        BundleCompat.getSerializable(bundle, key, clazz)

    @JvmStatic
    fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        BundleCompat.getParcelable(bundle, key, clazz)

    @JvmStatic
    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? =
        getParcelableCompat(bundle, key, clazz)

    @JvmStatic
    fun <T : Parcelable> getParcelableArrayListCompat(bundle: Bundle, key: String, clazz: Class<out T>): ArrayList<T>? =
        BundleCompat.getParcelableArrayList(bundle, key, clazz)
}
