/*
 * Declares typed Bundle extension properties for upload arguments, each backed by a delegate that
 * reads and writes one bundle entry. Each delegate instance is created once in this object and
 * shared by every bundle, so its key is fixed when provideDelegate runs at property
 * initialization, before any get or set. Reads cast the receiver to Bundle and fall back to the
 * delegate's default when nothing comes back, and writes store the value under the same key. The
 * private delegates repeat one key rule and differ in value type and in which bundle getter and
 * putter they call.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import java.util.ArrayList
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.content.model.DeviceUploadSource
import ru.lorrevio.client.v3.ui.content.model.SocialUploadSource
import ru.lorrevio.client.v3.ui.content.model.UploadAlbum
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.content.model.UploadSource

object UploadArguments {

    /**
     * A bundle with no parcelable under this key reads as UploadSource.GALLERY, and a stored value
     * wins once set.
     */
    var Bundle.uploadSource: UploadSource by UploadSourceDelegate(default = UploadSource.GALLERY)
    var Bundle.initSuccess: Boolean by BooleanBundleDelegate(null, null, false)
    var Bundle.deviceSource: DeviceUploadSource by DeviceSourceDelegate(default = DeviceUploadSource.GALLERY)
    var Bundle.socialSource: SocialUploadSource by SocialSourceDelegate(default = SocialUploadSource.VK)
    /**
     * UploadContentScenario.default() runs once when the delegate is built, so every bundle
     * lacking the entry gets that same instance back.
     */
    var Bundle.scenario: UploadContentScenario by ScenarioDelegate(default = UploadContentScenario.default())
    var Bundle.cameraPhotoUri: Uri? by CameraUriDelegate()
    var Bundle.uploadAlbums: ArrayList<UploadAlbum>? by UploadAlbumsDelegate()
    var Bundle.currentAlbumId: String? by NullableStringDelegate(null, null)
    var Bundle.isSupportContent: Boolean by BooleanBundleDelegate(null, null, false)
    var Bundle.toAlbumId: Long by LongBundleDelegate(null, null, -2L)
    /**
     * Unlike the other boolean flags here, this one is built with true as its last argument.
     */
    var Bundle.isCropRequired: Boolean by BooleanBundleDelegate(null, null, true)
    var Bundle.shouldExitToChat: Boolean by BooleanBundleDelegate(null, null, false)

    // Unless a key is given, the bundle key is the property name, prefixed with "<owner class>::" when known.
    private class UploadSourceDelegate(
        private val key: String? = null,
        private val annotationClass: String? = null,
        private val default: UploadSource
    ) : BundleProperty<UploadSource> {

        // Assigned only in provideDelegate, which Kotlin calls when the property is initialized,
        // so getValue and setValue always find it set.
        private lateinit var name: String

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): UploadSourceDelegate {
            // The trailing let applies only to the parenthesized part, so an explicit key is used
            // as is and never prefixed; with key null and annotationClass "A", uploadSource maps
            // to "A::uploadSource", and the owner's canonical name is used only when the owner is
            // a KClass.
            name = key ?: (annotationClass ?: (property as? CallableReference)?.owner?.let {
                (it as? KClass<*>)?.java?.canonicalName
            }).let {
                property.name.let { propertyName -> if (it != null) "$it::$propertyName" else propertyName }
            }
            return this
        }

        // thisRef is the Bundle receiver of the extension property, and a missing read returns
        // default, so callers never get null.
        override fun getValue(thisRef: Any?, property: KProperty<*>): UploadSource {
            return (thisRef as Bundle).getParcelableCompat(
                name,
                UploadSource::class.java
            ) ?: default
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: UploadSource) {
            // value is non-null by type, so the put always runs and replaces any earlier entry
            // under name.
            value?.let { (thisRef as Bundle).putParcelable(name, it) }
        }
    }

    private class DeviceSourceDelegate(
        private val key: String? = null,
        private val annotationClass: String? = null,
        private val default: DeviceUploadSource
    ) : BundleProperty<DeviceUploadSource> {

        private lateinit var name: String

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): DeviceSourceDelegate {
            // Same key resolution as in UploadSourceDelegate, copied into this class.
            name = key ?: (annotationClass ?: (property as? CallableReference)?.owner?.let {
                (it as? KClass<*>)?.java?.canonicalName
            }).let {
                property.name.let { propertyName -> if (it != null) "$it::$propertyName" else propertyName }
            }
            return this
        }

        /**
         * For deviceSource, a missing entry yields DeviceUploadSource.GALLERY, the default given
         * in its declaration.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): DeviceUploadSource {
            return (thisRef as Bundle).getParcelableCompat(
                name,
                DeviceUploadSource::class.java
            ) ?: default
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: DeviceUploadSource) {
            value?.let { (thisRef as Bundle).putParcelable(name, it) }
        }
    }

    private class SocialSourceDelegate(
        private val key: String? = null,
        private val annotationClass: String? = null,
        private val default: SocialUploadSource
    ) : BundleProperty<SocialUploadSource> {

        private lateinit var name: String

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): SocialSourceDelegate {
            // With no key or annotationClass and an owner that is not a KClass, socialSource is
            // keyed as plain "socialSource".
            name = key ?: (annotationClass ?: (property as? CallableReference)?.owner?.let {
                (it as? KClass<*>)?.java?.canonicalName
            }).let {
                property.name.let { propertyName -> if (it != null) "$it::$propertyName" else propertyName }
            }
            return this
        }

        /**
         * A missing entry gives SocialUploadSource.VK, the default declared for socialSource.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): SocialUploadSource {
            return (thisRef as Bundle).getParcelableCompat(
                name,
                SocialUploadSource::class.java
            ) ?: default
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: SocialUploadSource) {
            value?.let { (thisRef as Bundle).putParcelable(name, it) }
        }
    }

    private class ScenarioDelegate(
        private val key: String? = null,
        private val annotationClass: String? = null,
        private val default: UploadContentScenario
    ) : BundleProperty<UploadContentScenario> {

        private lateinit var name: String

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ScenarioDelegate {
            name = key ?: (annotationClass ?: (property as? CallableReference)?.owner?.let {
                (it as? KClass<*>)?.java?.canonicalName
            }).let {
                property.name.let { propertyName -> if (it != null) "$it::$propertyName" else propertyName }
            }
            return this
        }

        /**
         * The returned fallback is the single instance passed in at construction, not a fresh
         * scenario per read.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): UploadContentScenario {
            return (thisRef as Bundle).getParcelableCompat(name, UploadContentScenario::class.java) ?: default
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: UploadContentScenario) {
            value?.let { (thisRef as Bundle).putParcelable(name, it) }
        }
    }

    private class CameraUriDelegate(
        private val key: String? = null,
        private val annotationClass: String? = null
    ) : BundleProperty<Uri?> {

        private lateinit var name: String

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): CameraUriDelegate {
            name = key ?: (annotationClass ?: (property as? CallableReference)?.owner?.let {
                (it as? KClass<*>)?.java?.canonicalName
            }).let {
                property.name.let { propertyName -> if (it != null) "$it::$propertyName" else propertyName }
            }
            return this
        }

        /**
         * No fallback is applied, so a bundle without the entry reads as null.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): Uri? {
            return (thisRef as Bundle).getParcelableCompat(name, Uri::class.java)
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Uri?) {
            // Assigning null writes nothing, so an earlier stored Uri stays readable; only a
            // non-null Uri replaces it.
            value?.let { (thisRef as Bundle).putParcelable(name, it) }
        }
    }

    private class UploadAlbumsDelegate(
        private val key: String? = null,
        private val annotationClass: String? = null
    ) : BundleProperty<ArrayList<UploadAlbum>?> {

        private lateinit var name: String

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): UploadAlbumsDelegate {
            // The whole album list is stored under this one name, not one key per album.
            name = key ?: (annotationClass ?: (property as? CallableReference)?.owner?.let {
                (it as? KClass<*>)?.java?.canonicalName
            }).let {
                property.name.let { propertyName -> if (it != null) "$it::$propertyName" else propertyName }
            }
            return this
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): ArrayList<UploadAlbum>? {
            // Reads through the list form of the compat getter with UploadAlbum as the element
            // class, and supplies no fallback list.
            return (thisRef as Bundle).getParcelableArrayListCompat(name, UploadAlbum::class.java)
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: ArrayList<UploadAlbum>?) {
            // A null list skips the put and leaves any earlier list in place, while a non-null
            // list, even an empty one, is stored.
            value?.let { (thisRef as Bundle).putParcelableArrayList(name, it) }
        }
    }
}
