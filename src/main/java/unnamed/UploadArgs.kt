/*
 * Holds the bundle keys and the put/read helpers for values passed between the upload screens:
 * album lists, the device and social sources, the permission flag and the chosen source. Each
 * value has its own key, so one bundle can carry several of them. The Bundle extension functions
 * are members of this object and can only be called with it in scope, as in with(UploadArgs) {
 * bundle.putSource(source) }.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import ru.lorrevio.client.v3.mvp.content.model.DeviceUploadSource
import ru.lorrevio.client.v3.mvp.content.model.SocialUploadSource
import ru.lorrevio.client.v3.mvp.content.model.UploadSource
import ru.lorrevio.client.v3.ui.content.choosephoto.UploadAlbum

/**
 * The arguments and results of the upload screens (choose source, permission overlay, social source,
 * choose directory). The permission overlay's result is only read when [hasResult] holds, that is,
 * when it carries a source.
 */
object UploadArgs {

    /**
     * Writers and readers must use the same key, so renaming one here changes the key on both
     * sides at once.
     */
    private const val ALBUMS = "upload_albums"
    private const val SOURCE = "upload_device_source"
    private const val IS_GRANTED = "upload_is_granted"
    private const val RESULT_SOURCE = "upload_result_source"
    private const val SOCIAL_SOURCE = "upload_social_source"
    private const val AUTHORIZED = "upload_authorized"
    private const val UPLOAD_SOURCE = "upload_source"

    fun putAlbums(bundle: Bundle, albums: ArrayList<UploadAlbum>) = bundle.putParcelableArrayList(ALBUMS, albums)

    /**
     * Returns null when the bundle holds no list under this key.
     */
    fun readAlbums(bundle: Bundle): ArrayList<UploadAlbum>? =
        BundleCompat.getParcelableArrayList(bundle, ALBUMS, UploadAlbum::class.java)

    fun Bundle.putSource(source: DeviceUploadSource) = putParcelable(SOURCE, source)

    /**
     * The !! throws when the bundle has no device source, so the caller must have put one with
     * putSource first.
     */
    fun Bundle.getSource(): DeviceUploadSource = BundleCompat.getParcelable(this, SOURCE, DeviceUploadSource::class.java)!!

    fun Bundle.putIsGranted(isGranted: Boolean) = putBoolean(IS_GRANTED, isGranted)

    fun Bundle.putResultSource(source: UploadSource) = putParcelable(RESULT_SOURCE, source)

    fun putSocialSource(bundle: Bundle, source: SocialUploadSource) = bundle.putParcelable(SOCIAL_SOURCE, source)

    /**
     * As with getSource, this fails when putSocialSource was never called on this bundle.
     */
    fun readSocialSource(bundle: Bundle): SocialUploadSource =
        BundleCompat.getParcelable(bundle, SOCIAL_SOURCE, SocialUploadSource::class.java)!!

    fun putAuthorized(bundle: Bundle, authorized: Boolean) = bundle.putBoolean(AUTHORIZED, authorized)

    fun putUploadSource(bundle: Bundle, source: UploadSource) = bundle.putParcelable(UPLOAD_SOURCE, source)
}
