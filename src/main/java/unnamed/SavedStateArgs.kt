package unnamed

import android.os.Bundle

/**
 * Keys of the state PhotoBeggar saves across a recreated screen: whether its checks were paused
 * because the photo uploader was open.
 */
object SavedStateArgs {

    private const val PAUSED_BY_PHOTO_UPLOADER = "paused_by_photo_uploader"

    fun getPausedByPhotoUploader(bundle: Bundle): Boolean =
        bundle.getBoolean(PAUSED_BY_PHOTO_UPLOADER, false)

    fun setPausedByPhotoUploader(bundle: Bundle, paused: Boolean) {
        bundle.putBoolean(PAUSED_BY_PHOTO_UPLOADER, paused)
    }
}
