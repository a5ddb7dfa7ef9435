/*
 * Adds typed extension properties to Bundle for photo crop rectangles, a chosen album, selected
 * photos and a camera Uri. Each property has its own delegate object whose provideDelegate runs
 * once when the property is set up and fixes the bundle key in its name field. getValue and
 * setValue then use that key. Reads go through BundleExtras helpers, given the expected class.
 * Writes use the matching Bundle put method.
 */
package unnamed

import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.content.model.UploadAlbum
import ru.lorrevio.client.v3.ui.content.model.UploadPhoto

object BundleProperties {
    var Bundle.cropForPhotos: HashMap<String, RectF>? by object : ReadWriteProperty<Bundle, HashMap<String, RectF>?> {
        // Holds the bundle key; lateinit because provideDelegate assigns it, so provideDelegate
        // must run before any get or set.
        lateinit var name: String

        // The bundle key is the property name, prefixed with its owner class when that is known.
        operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Bundle, HashMap<String, RectF>?> {
            // A reference that is not a CallableReference, or whose owner is not a class or has a
            // null canonical name, gives no prefix and the key is the bare property name; an owner
            // with canonical name a.B and property cropForPhotos gives the key a.B::cropForPhotos.
            val owner = (property as? CallableReference)?.owner
            val prefix = if (owner is KClass<*>) owner.java.canonicalName else null
            name = if (prefix != null) "$prefix::${property.name}" else property.name
            return this
        }

        // The map is read as a raw HashMap and cast, so the key and value types inside it are not
        // checked when it is read.
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Bundle, property: KProperty<*>): HashMap<String, RectF>? =
            BundleExtras.getSerializableCompat(thisRef, name, HashMap::class.java) as HashMap<String, RectF>?

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: HashMap<String, RectF>?) {
            // A null assignment writes nothing, so any entry already stored under the key stays
            // and is still returned by the getter.
            if (value != null) {
                thisRef.putSerializable(name, value)
            }
        }
    }

    var Bundle.choosenAlbum: UploadAlbum? by object : ReadWriteProperty<Bundle, UploadAlbum?> {
        lateinit var name: String

        operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Bundle, UploadAlbum?> {
            val owner = (property as? CallableReference)?.owner
            // Same key rule as the crop map; the distinct property names keep the four keys apart.
            val prefix = if (owner is KClass<*>) owner.java.canonicalName else null
            name = if (prefix != null) "$prefix::${property.name}" else property.name
            return this
        }

        override fun getValue(thisRef: Bundle, property: KProperty<*>): UploadAlbum? =
            BundleExtras.getParcelableCompat(thisRef, name, UploadAlbum::class.java)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: UploadAlbum?) {
            if (value != null) {
                thisRef.putParcelable(name, value)
            }
        }
    }

    var Bundle.selectedPhotos: ArrayList<UploadPhoto>? by object : ReadWriteProperty<Bundle, ArrayList<UploadPhoto>?> {
        lateinit var name: String

        operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Bundle, ArrayList<UploadPhoto>?> {
            val owner = (property as? CallableReference)?.owner
            val prefix = if (owner is KClass<*>) owner.java.canonicalName else null
            name = if (prefix != null) "$prefix::${property.name}" else property.name
            return this
        }

        // Reads the Parcelable list with UploadPhoto as the expected element class.
        override fun getValue(thisRef: Bundle, property: KProperty<*>): ArrayList<UploadPhoto>? =
            BundleExtras.getParcelableArrayListCompat(thisRef, name, UploadPhoto::class.java)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: ArrayList<UploadPhoto>?) {
            if (value != null) {
                thisRef.putParcelableArrayList(name, value)
            }
        }
    }

    var Bundle.uriForCamera: Uri? by object : ReadWriteProperty<Bundle, Uri?> {
        lateinit var name: String

        operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Bundle, Uri?> {
            val owner = (property as? CallableReference)?.owner
            val prefix = if (owner is KClass<*>) owner.java.canonicalName else null
            name = if (prefix != null) "$prefix::${property.name}" else property.name
            return this
        }

        override fun getValue(thisRef: Bundle, property: KProperty<*>): Uri? =
            BundleExtras.getParcelableCompat(thisRef, name, Uri::class.java)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Uri?) {
            // As with the other properties, null leaves the bundle unchanged.
            if (value != null) {
                thisRef.putParcelable(name, value)
            }
        }
    }
}
