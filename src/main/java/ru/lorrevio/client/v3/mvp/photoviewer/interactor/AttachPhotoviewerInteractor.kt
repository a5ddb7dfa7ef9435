/*
 * Supplies photo viewer state for a fixed list of attached photos, with the ads check loaded
 * first. fetchPhotoviewer runs photoviewerLoader, which lists adsLoader as its dependency.
 * adsLoader asks advertisingController whether ads are available and, when they are, forwards
 * adsStatus into adsSourceLiveData. The photoviewer step then maps the photos to PhotoviewerPhoto
 * items, turns off complaints and incognito, and sets the view state to idle.
 */
package ru.lorrevio.client.v3.mvp.photoviewer.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IComplaintCause
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.model.api.v5.ProfileMini
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v2.utils.errorLog
import ru.lorrevio.client.v3.domain.controller.AdvertisingController
import ru.lorrevio.client.v3.domain.interactors.AdvertisingInteractor
import ru.lorrevio.client.v3.mvp.common.model.loader.DataLoaders
import ru.lorrevio.client.v3.mvp.common.model.loader.Loader
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoviewerPhoto
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoviewerViewModel

class AttachPhotoviewerInteractor(
    photos: List<IPhoto>?,
    private val advertisingController: AdvertisingController,
    advertisingInteractor: AdvertisingInteractor
) : PhotoviewerInteractor {

    /**
     * Ad loading for PHOTO_VIEWER starts when the object is built, before any fetch. Its LiveData
     * is only watched once availability comes back true.
     */
    private val adsStatus = advertisingInteractor.checkAvailabilityAndLoadAds(PlacementType.PHOTO_VIEWER)

    /**
     * The loaded value is the availability flag. An error is reported as false, so anything that
     * depends on this loader still gets a result.
     */
    private val adsLoader = DataLoaders.single(object : Loader<Boolean> {
        override fun load(loader: Loader.Callback<Boolean>) {
            advertisingController.getAdsAvailability(object : Callbacks.NullSafetyObjectCallback<Boolean> {
                override fun onObjectReceived(received: Boolean) {
                    debug("On ads loaded $received")
                    loader.onLoaded(received)
                    if (received) {
                        debug("Promo data has observers ${adsStatus.hasObservers()}")
                        try {
                            // MediatorLiveData.addSource throws IllegalArgumentException when the
                            // same source is added again with a different observer. That would
                            // happen if this callback ran a second time. The catch logs it and
                            // keeps the first link.
                            adsSourceLiveData.addSource(adsStatus) { t ->
                                if (t?.state != LoadingState.LOADING) {
                                    adsSourceLiveData.value = t?.statusData?.adsSource
                                    debug("Ads load success")
                                }
                            }
                        } catch (e: IllegalArgumentException) {
                            errorLog(e)
                        }
                    }
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    loader.onLoaded(false)
                }
            })
        }
    })

    private val photoviewerLoader = DataLoaders.commonAsync(
        arrayOf(adsLoader)
    ) {
        // Copies the availability result from adsLoader so that viewers of this interactor can
        // read it.
        adsAvailableLiveData.value = adsLoader.liveData.value
        // A null photos list gives a null result. Only the id and the large URL of each photo are
        // kept.
        val profilePhotos = photos?.map {
            PhotoviewerPhoto(
                it.id,
                it.largePhotoUrl
            )
        }

        photosLiveData.value = profilePhotos
        canComplaint.value = false
        isIncognito.value = false
        viewState.value = PhotoviewerViewModel.PhotoviewerState.STATE_IDLE
        // True is the value published on liveData when the step finishes.
        true
    }

    /**
     * These fields are set up after the loaders. The loader bodies can only use them when they run
     * after construction, for example through fetchPhotoviewer.
     */
    override val viewState = MutableLiveData<PhotoviewerViewModel.PhotoviewerState>()
    override val adsSourceLiveData = MediatorLiveData<IAdsSource>()
    override val adsAvailableLiveData = MediatorLiveData<Boolean>()
    override val photosLiveData = MutableLiveData<List<PhotoviewerPhoto>>()
    override val complaintCauses = MutableLiveData<List<IComplaintCause>>()
    override val canComplaint = MediatorLiveData<Boolean>()
    override val isIncognito = MediatorLiveData<Boolean>()
    override val currentPhoto = MutableLiveData<PhotoviewerPhoto>()
    override val canShare = MutableLiveData<Boolean>().apply { value = false }
    override val profileData = MutableLiveData<ProfileMini>()
    override val liveData: LiveData<Boolean> = photoviewerLoader.liveData

    override fun fetchPhotoviewer() {
        photoviewerLoader.load()
    }

    override fun setCurrentPhoto(photoId: Int) {
        // first throws NoSuchElementException if no photo has this id. A null list gives null.
        val photo = photosLiveData.value?.first {
            it.id == photoId
        }

        currentPhoto.value = photo
        // Sets the flag to its own value so that observers are notified again after the current
        // photo changes.
        isIncognito.value = isIncognito.value
    }

    override fun refreshPhotos() {
    }

    /**
     * Returns -1 when no photo is selected.
     */
    override fun getPhotoId(): Int = currentPhoto.value?.id ?: -1

    override fun refreshAfterDelete() {
    }

    override fun makePhotoAsMain() {
    }

    override fun deletePhoto() {
    }

    override fun ratePhoto() {
    }
}
