/*
 * Reports whether the signed-in user has a main photo through one of three callback outcomes. It
 * loads the user's own profile first, and a profile flagged with a default photo answers at once.
 * Otherwise it scans the user's albums, where a photo still in moderation also counts as existing.
 * Every failure, a blocked profile and a profile without real status all end in onError.
 */
package ru.lorrevio.client.v3.domain.interactors

import javax.inject.Inject
import javax.inject.Singleton
import ru.lorrevio.client.model.api.IAlbum
import ru.lorrevio.client.model.api.v5.Profile
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController
import ru.lorrevio.client.v3.domain.controller.ProfileController

@Singleton
class HasMainPhotoInteractor @Inject constructor(
        private val profileController: ProfileController,
        private val photoAlbumController: PhotoAlbumController,
        private val accountGateway: IAccountGateway
) {
    fun checkProfileHasMainPhoto(callback: Callback) {
        // Fails at once, without any loading, when no profile is authorized.
        if (!accountGateway.hasAuthorizedProfile()) {
            LogHelper.e(logTag, "User not authorized.")
            callback.onError()
        } else {
            loadMainPhotoStatus(callback)
        }
    }

    private fun loadMainPhotoStatus(callback: Callback) {
        profileController.loadSelfProfile(object : Callbacks.AnketaCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                LogHelper.e(logTag, "Failed to get profile.")
                callback.onError()
            }

            override fun onInIgnored() {
                LogHelper.e(logTag, "Failed to get profile.")
                callback.onError()
            }

            override fun onAnketaBlocked() {
                LogHelper.e(logTag, "Profile is blocked.")
                callback.onError()
            }

            // The order of checks matters: a null profile or one without real status is an error
            // even if it has a default photo.
            override fun onAnketaLoaded(anketa: Profile?) {
                if (anketa == null) {
                    LogHelper.e(logTag, "Failed to get profile.")
                    callback.onError()
                }else if (!anketa.isReal) {
                    LogHelper.w(logTag, "User has no real status.")
                    callback.onError()
                } else if (anketa.hasDefaultPhoto) {
                    LogHelper.d(logTag, "User has photo.")
                    callback.onPhotoExists()
                } else {
                    // Only a real profile without a default photo reaches the album request.
                    checkAlbumsForPhoto(anketa.id.toInt(), callback)
                }
            }
        })
    }

    private fun checkAlbumsForPhoto(userId: Int, callback: Callback) {
        photoAlbumController.getAlbumsWithPhotos(userId, object : Callbacks.DataListCallback<IAlbum> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                LogHelper.e(logTag, "Failed to get albums.")
                callback.onError()
            }

            override fun onDataAvailable(data: List<IAlbum>?) {
                // A null album list yields null here, and == true treats null as false, so the
                // result is no photo rather than an error.
                if (hasModeratingPhoto(data) == true) {
                    LogHelper.d(logTag, "User has moderating photos.")
                    callback.onPhotoExists()
                } else {
                    LogHelper.d(logTag, "User has no photos.")
                    callback.onNoPhoto()
                }
            }
        })
    }


    /**
     * Returns true at the first photo whose status matches moderating in any letter case, and
     * false when none does. Photos with any other status are not counted. Returns null only for a
     * null list.
     */
    private fun hasModeratingPhoto(albums: List<IAlbum>?): Boolean? {
        if (albums == null) {
            return null
        }
        for (album in albums) {
            for (photo in album.photos) {
                if (photo.status.equals("moderating", ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Computed on each access from the runtime class name.
     */
    private val logTag: String
        get() = javaClass.simpleName

    interface Callback {
        fun onNoPhoto()
        fun onError()
        fun onPhotoExists()
    }
}
