package ru.lorrevio.client.v3.mvp.photoviewer.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import ru.lorrevio.client.v3.ui.photoviewer.model.ModerationStatus
import ru.lorrevio.client.model.api.IComplaintCause
import ru.lorrevio.client.model.api.v5.ProfileMini
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource

/**
 * Interface for Photoviewer screen viewmodel.
 */
interface IPhotoviewerViewModel {

    /**
     * State for photoviewer rendering.
     *
     * @see PhotoviewerViewModel
     */
    val viewState: LiveData<PhotoviewerViewModel.PhotoviewerState>

    /**
     * Photos livedata
     *
     * @see PhotoviewerViewModel
     */
    val photosLiveData: LiveData<List<PhotoviewerPhoto>>

    /**
     * Available complaint causes livedata
     *
     * @see PhotoviewerViewModel
     */
    val complaintCauses: LiveData<List<IComplaintCause>>

    /**
     * Photo owner profile.
     *
     * [ProfileMini]
     */
    val profile: LiveData<ProfileMini>

    /**
     * @return `true` if user (current session) is owner of photo feed.
     */
    val isSelfAccount: Boolean

    /**
     * Whether a complaint can be sent.
     */
    val canComplaint: LiveData<Boolean>

    /**
     * Feed owner incognito
     */
    val isIncognito: LiveData<Boolean>

    /**
     * Whether the photo can be shared.
     */
    val canShare: LiveData<Boolean>

    /** Photo verified status */
    val isVerified: LiveData<Boolean>

    /** Moderation status of the current photo */
    val moderationStatus: LiveData<ModerationStatus?>

    /** Expectation indicator */
    val expectationLiveData: LiveData<Boolean>

    /**
     * Whether the current photo can be commented.
     */
    val canComment: LiveData<Boolean>

    /**
     * Can set selected photo to default.
     */
    val canBeDefault: LiveData<Boolean>

    /**
     * This photo is default for feed owner.
     */
    val isDefault: LiveData<Boolean>

    /**
     * Current photo pending
     */
    val isPending: LiveData<Boolean>

    /**
     * Current photo comments.
     */
    val commentsCount: LiveData<Int>

    /**
     * Anketa id
     */
    val anketaId: Int

    /**
     * Current photo id
     */
    val currentPhotoId: Int

    /**
     * Current photo url
     */
    val currentPhotoUrl: String?

    /**
     * Current photoviewer photo data
     */
    val currentPhoto: LiveData<PhotoviewerPhoto>

    /**
     * Ads source livedata
     */
    val adsSourceLiveData: LiveData<IAdsSource>

    /**
     * Ads feature is enabled
     */
    val adsAvailableLiveData: LiveData<Boolean>

    /**
     * Extract arguments data. Prepare current viewModel state.
     *
     * @param arguments Screen arguments
     */
    fun extractParams(arguments: Bundle?)

    /** Start photos loading process */
    fun startLoadData()

    /** Retrieve photofeed update */
    fun refreshPhotos()

    /**
     * Retrieve photofeed update after photo delete event has occured.
     */
    fun refreshAfterDeletePhoto()

    /**
     * Set current feed photo.
     *
     * @param photoId Selected photo id.
     */
    fun setCurrentPhoto(photoId: Int)

    /**
     * Send feed owner complaint by complaint cause id.
     *
     * @param causeId Complaint cause id.
     */
    fun sendComplaint(causeId: Int)

    /**
     * Start complaint causes load.
     * When process was successfully finished [complaintCauses] will refresh.
     */
    fun loadComplaintCauses()

    /**
     * Handle action on the current photo
     */
    fun onPhotoAction()

    /**
     * Delete the current photo.
     */
    fun deletePhoto()

    /**
     * Set current photo as default for photofeed owner.
     */
    fun makePhotoAsMain()

    /**
     * Rate the current photo.
     */
    fun ratePhoto()

    /**
     * Current photo present comments
     */
    fun hasCurrentPhotoComments(): Boolean
}
