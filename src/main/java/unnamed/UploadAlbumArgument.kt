/*
 * Adds an uploadAlbum extension property to Bundle that stores a Parcelable UploadAlbum under a
 * key fixed once when the delegate is provided.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.content.model.UploadAlbum

object UploadAlbumArgument {

    var Bundle.uploadAlbum: UploadAlbum? by object : BundleProperty<UploadAlbum?> {
        private lateinit var name: String

        // The bundle key is the property name, prefixed by its owner's class name when known
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleProperty<UploadAlbum?> {
            val owner = (property as? CallableReference)?.owner
            val ownerName = if (owner is KClass<*>) owner.java.canonicalName else null
            // For example, with an owner class unnamed.UploadAlbumArgument the key would be
            // unnamed.UploadAlbumArgument::uploadAlbum; without a class owner it is just
            // uploadAlbum.
            name = if (ownerName != null) "$ownerName::${property.name}" else property.name
            return this
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): UploadAlbum? =
            BundleExtras.getParcelable(thisRef as Bundle, name, UploadAlbum::class.java)

        // Assigning null writes nothing, so any album already stored under the key stays in the
        // Bundle.
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: UploadAlbum?) {
            if (value != null) {
                (thisRef as Bundle).putParcelable(name, value)
            }
        }
    }
}
