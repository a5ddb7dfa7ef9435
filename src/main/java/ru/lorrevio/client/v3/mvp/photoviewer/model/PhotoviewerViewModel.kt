/*
 * Loads a user's album (the first 100 photos) as PhotoviewerPhoto items. It mirrors the current
 * photo's properties into separate LiveData fields for the screen. extractParams must run before
 * startLoadData, which starts the album load, the incognito check (only for another user's album)
 * and the ad availability check. After each album load, setCurrentPhoto reselects the photo by id
 * and falls back to the first photo, so refreshes and deletions keep a current photo. The owner's
 * actions and complaints raise expectationLiveData for the time of their request.
 */
package ru.lorrevio.client.v3.mvp.photoviewer.model

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.model.api.IComplaint
import ru.lorrevio.client.model.api.IComplaintCause
import ru.lorrevio.client.model.api.v5.ProfileMini
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.data.gateway.AccountGateway
import ru.lorrevio.client.v2.domain.album.OmniPhotoModerationStatus
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.network.api.data.IComplaintCausesList
import ru.lorrevio.client.v2.network.api.data.IIncognitoStatus
import ru.lorrevio.client.v2.network.api.data.IOmniAlbumList
import ru.lorrevio.client.v2.network.api.data.IVote
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.VoteRequest
import ru.lorrevio.client.v3.domain.controller.AdvertisingController
import ru.lorrevio.client.v3.domain.controller.ComplaintController
import ru.lorrevio.client.v3.domain.controller.EncountersController
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.domain.interactors.AdvertisingInteractor
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.ui.photoviewer.model.ModerationStatus
import unnamed.DataCallback
import unnamed.DeletePhotoCallback
import unnamed.OmniAlbumCallback
import unnamed.StringResultCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as DeletePhotosCallback

/**
 * The photo viewer of a user's album: the album's photos, the current photo's state, the
 * complaint on a photo, the owner's actions (delete, make main) and the like of another's photo.
 */
class PhotoviewerViewModel @Inject constructor(
    private val photoAlbumController: PhotoAlbumController,
    private val complaintController: ComplaintController,
    private val encountersController: EncountersController,
    private val advertisingController: AdvertisingController,
    private val accountGateway: AccountGateway,
    private val noticeController: NoticeController,
    private val profileController: ProfileController,
    private val advertisingInteractor: AdvertisingInteractor
) : BaseViewModel(), IPhotoviewerViewModel {

    enum class PhotoviewerState {
        STATE_LOADING,
        STATE_IDLE,
        STATE_ERROR
    }

    override val viewState = MutableLiveData<PhotoviewerState>()
    override val photosLiveData = MutableLiveData<List<PhotoviewerPhoto>>()
    override val complaintCauses = MutableLiveData<List<IComplaintCause>>()
    override val profile = MutableLiveData<ProfileMini>()
    override val canComplaint = MutableLiveData<Boolean>()
    override val isIncognito = MutableLiveData<Boolean>()
    override val canShare = MutableLiveData<Boolean>()
    override val isVerified = MutableLiveData<Boolean>()
    /**
     * Null when the photo's moderation status is none of the three mapped values.
     */
    override val moderationStatus = MutableLiveData<ModerationStatus?>()
    /**
     * True while a delete, make-main or complaint request is pending. Each of those clears it on
     * success and on failure.
     */
    override val expectationLiveData = MutableLiveData<Boolean>()
    override val canComment = MutableLiveData<Boolean>()
    override val canBeDefault = MutableLiveData<Boolean>()
    override val isDefault = MutableLiveData<Boolean>()
    override val isPending = MutableLiveData<Boolean>()
    override val commentsCount = MutableLiveData<Int>()
    override val currentPhoto = MutableLiveData<PhotoviewerPhoto>()
    /**
     * Fed by the interactor's ad source once ads turn out to be available.
     */
    override val adsSourceLiveData = MediatorLiveData<IAdsSource>()
    override val adsAvailableLiveData = MutableLiveData<Boolean>()

    override var anketaId: Int = 0
        private set
    override var currentPhotoId: Int = 0
        private set

    /**
     * Compares the viewed user with the signed-in account. This drives the incognito check,
     * canComplaint, canBeDefault and which action onPhotoAction takes.
     */
    override val isSelfAccount: Boolean
        get() = anketaId == accountGateway.userId

    override val currentPhotoUrl: String?
        get() = currentPhoto.value?.url

    override fun extractParams(arguments: Bundle?) {
        arguments ?: return
        // Both ids default to 0 when a key is missing, because that is Bundle.getInt's default.
        anketaId = arguments.getInt(EXTRA_USER_ID)
        currentPhotoId = arguments.getInt(EXTRA_PHOTO_ID)
    }

    override fun startLoadData() {
        viewState.value = PhotoviewerState.STATE_LOADING
        loadAlbum()
        // Incognito status is only requested for another user's album; for one's own album,
        // isIncognito stays without a value.
        if (!isSelfAccount) {
            loadIncognitoStatus()
        }
        loadAds()
    }

    private fun loadAlbum() {
        photoAlbumController.getOmniAlbumList(anketaId, 0, ALBUM_LIMIT, object : OmniAlbumCallback {
            override fun onAlbumLoaded(albumList: IOmniAlbumList?) {
                // A null photo list becomes an empty one, so observers always get a list.
                photosLiveData.value = albumList?.photos.orEmpty().map { it.toPhotoviewerPhoto() }
                canShare.value = true
                // Each album load enables complaints again for another user's album, which resets
                // the effect of a sent complaint.
                canComplaint.value = !isSelfAccount
                viewState.value = PhotoviewerState.STATE_IDLE
                // The current photo is chosen only after the list is set, because setCurrentPhoto
                // searches photosLiveData.
                setCurrentPhoto(currentPhotoId)
            }

            // An empty album leaves currentPhoto and the per-photo fields as they were.
            override fun onAlbumIsEmpty() {
                photosLiveData.value = emptyList()
                viewState.value = PhotoviewerState.STATE_IDLE
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                viewState.value = PhotoviewerState.STATE_ERROR
            }
        })
    }

    private fun loadIncognitoStatus() {
        profileController.getIncognitoStatus(anketaId, object : DataCallback<IIncognitoStatus> {
            override fun onSuccess(data: IIncognitoStatus?) {
                // A status that exists and is not approved counts as incognito. A missing status,
                // or an error, counts as not incognito.
                isIncognito.value = data != null && !data.isApproved
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                isIncognito.value = false
            }
        })
    }

    private fun loadAds() {
        advertisingController.getAdsAvailability(object : Callbacks.NullSafetyObjectCallback<Boolean> {
            override fun onObjectReceived(received: Boolean) {
                adsAvailableLiveData.value = received
                if (received) {
                    // The ad source is subscribed only when ads are available. Each emission that
                    // carries an adsSource replaces the value, and emissions without one are
                    // skipped.
                    adsSourceLiveData.addSource(advertisingInteractor.checkAvailabilityAndLoadAds(PlacementType.PHOTO_VIEWER)) {
                        it?.statusData?.adsSource?.let { source -> adsSourceLiveData.value = source }
                    }
                }
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                adsAvailableLiveData.value = false
            }
        })
    }

    /**
     * The id is narrowed from Long to Int, and comments are always allowed. Only the owner's
     * non-main photo can become the main one.
     */
    private fun IOmniAlbumPhoto.toPhotoviewerPhoto() = PhotoviewerPhoto(
        id = photoId.toInt(),
        url = urls.huge,
        isVerified = verified,
        commentsCount = commentsCount,
        canComment = true,
        canBeDefault = isSelfAccount && !main,
        isDefault = main,
        moderationStatus = when (moderationStatus) {
            OmniPhotoModerationStatus.APPROVED -> ModerationStatus.APPROVED
            OmniPhotoModerationStatus.REJECTED -> ModerationStatus.REJECTED
            OmniPhotoModerationStatus.PENDING -> ModerationStatus.PENDING
            else -> null
        },
        likes = likes,
        votedByMe = voted,
        votable = voteable,
        pending = pending
    )

    override fun refreshPhotos() {
        loadAlbum()
    }

    override fun refreshAfterDeletePhoto() {
        // Before reloading, the current id moves to the first other photo of the old list. For
        // example, deleting 5 from [5, 8, 9] makes 8 current. With no other photo it becomes 0,
        // and setCurrentPhoto then falls back to the first photo of the new list.
        currentPhotoId = photosLiveData.value?.firstOrNull { it.id != currentPhotoId }?.id ?: 0
        loadAlbum()
    }

    override fun setCurrentPhoto(photoId: Int) {
        // The id is stored first, so a request made before the album arrives is kept for
        // loadAlbum. If no photo matches, the first photo is used and its id replaces the
        // requested one. If the list is empty or absent, nothing else changes.
        currentPhotoId = photoId
        val photo = photosLiveData.value?.firstOrNull { it.id == photoId }
            ?: photosLiveData.value?.firstOrNull()
            ?: return
        currentPhotoId = photo.id
        currentPhoto.value = photo
        isVerified.value = photo.isVerified
        moderationStatus.value = photo.moderationStatus
        canComment.value = photo.canComment
        canBeDefault.value = photo.canBeDefault
        isDefault.value = photo.isDefault
        isPending.value = photo.pending
        commentsCount.value = photo.commentsCount
    }

    override fun loadComplaintCauses() {
        // Causes are requested for the current photo of this user.
        complaintController.getComplaintCauses(anketaId, IComplaint.ComplaintType.PHOTO, currentPhotoId,
            object : Callbacks.ObjectCallback<IComplaintCausesList> {
                override fun onObjectReceived(result: IComplaintCausesList?) {
                    complaintCauses.value = result?.causes.orEmpty()
                }

                override fun onError(errorInfo: ProcessErrorInfo?) {
                    log("Unable to load complaint causes")
                }
            })
    }

    override fun sendComplaint(causeId: Int) {
        expectationLiveData.value = true
        complaintController.sendComplaint(currentPhotoId, IComplaint.ComplaintType.PHOTO, causeId, anketaId,
            object : StringResultCallback {
                override fun onSuccess(body: String?) {
                    expectationLiveData.value = false
                    // After a sent complaint, complaints stay disabled until the next album load.
                    canComplaint.value = false
                }

                override fun onError(errorInfo: ProcessErrorInfo?) {
                    expectationLiveData.value = false
                }
            })
    }

    /**
     * The action button of the current photo: one's own photo becomes the main one, another's is
     * liked.
     */
    override fun onPhotoAction() {
        if (isSelfAccount) makePhotoAsMain() else ratePhoto()
    }

    override fun deletePhoto() {
        expectationLiveData.value = true
        photoAlbumController.deletePhoto(currentPhotoId.toLong(), object : DeletePhotoCallback {
            override fun onSuccess() {
                expectationLiveData.value = false
                refreshAfterDeletePhoto()
            }

            override fun onPhotoNotFound() {
                // A photo that is already gone is handled like a successful delete: the viewer
                // moves on and reloads.
                expectationLiveData.value = false
                refreshAfterDeletePhoto()
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                expectationLiveData.value = false
            }
        })
    }

    override fun makePhotoAsMain() {
        expectationLiveData.value = true
        // Uses Callbacks.ApiCallback under its imported alias. On success the album reload
        // refreshes isDefault and canBeDefault for every photo.
        photoAlbumController.makePhotoAsMainInAlbum(currentPhotoId.toLong(), object : DeletePhotosCallback {
            override fun onSuccess(str: String?) {
                expectationLiveData.value = false
                refreshPhotos()
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                expectationLiveData.value = false
            }
        })
    }

    override fun ratePhoto() {
        val photo = currentPhoto.value ?: return
        // No request is made for a photo that is already liked or cannot be voted on.
        if (photo.votedByMe || !photo.votable) return
        encountersController.votePhoto(photo.id.toLong(), VoteRequest.SOURCE_PROFILE, object : Callbacks.VoteCallback {
            override fun onEncountersVoted(iVote: IVote?) {
                // The PhotoviewerPhoto is changed in place and posted again. The same object sits
                // in photosLiveData, so the list also carries the new like.
                photo.votedByMe = true
                photo.likes += 1
                currentPhoto.value = photo
            }

            // When the server reports a missing photo, the album is reloaded to drop it.
            override fun onPhotoNotFound() = refreshPhotos()

            override fun onDoubleVoteError() {
                photo.votedByMe = true
                currentPhoto.value = photo
            }

            override fun onLimitReachedVipError(type: Int) = log("Vote limit (vip) reached: $type")

            override fun onLimitReachedError(type: Int) = log("Vote limit reached: $type")

            override fun onEncountersLoadError() = log("Vote failed")

            override fun onNoPhotosError() = refreshPhotos()
        })
    }

    /**
     * False when there is no current photo.
     */
    override fun hasCurrentPhotoComments(): Boolean = (currentPhoto.value?.commentsCount ?: 0) > 0

    companion object {
        const val EXTRA_USER_ID = "photoviewer_user_id"
        const val EXTRA_PHOTO_ID = "photoviewer_photo_id"
        private const val ALBUM_LIMIT = 100
    }
}
