/*
 * Loads a profile screen's data for the profile in anketaId and publishes it through LiveData the
 * screen observes. extractParams must run before loadData, as every request reads anketaId.
 * loadData marks the screen LOADING and starts the photo, gift and interest requests together.
 * Only the photo request moves viewState: to CONTENT on any answer, or to ERROR on failure, and a
 * failure also fetches a notice into noticeData. Gift and interest answers never touch viewState.
 */
package ru.lorrevio.client.v3.mvp.profile.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.model.Gift
import ru.lorrevio.client.model.api.IHoroscopeSign
import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries
import ru.lorrevio.client.model.api.graphql.gifts.IVipPresent
import ru.lorrevio.client.model.api.graphql.profile.IEnemyProfile
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.data.gateway.AccountGateway
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.IInterestsList
import ru.lorrevio.client.v2.network.api.data.IOmniAlbumList
import ru.lorrevio.client.v2.network.api.data.IProfileGifts
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.AccountQlController
import ru.lorrevio.client.v3.domain.controller.GiftController
import ru.lorrevio.client.v3.domain.controller.HoroscopeController
import ru.lorrevio.client.v3.domain.controller.InterestsController
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController
import ru.lorrevio.client.v3.domain.controller.ProfileQlController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.profile.ProfileViewModel
import unnamed.DataCallback
import unnamed.OmniAlbumCallback
import unnamed.ProfileCallback

/**
 * Loads the parts of a profile screen: the photos, the gifts and the interests of [anketaId]. The
 * screen shows content once the photos are in; a profile that can't be loaded gets the
 * "profile not found" notice.
 */
class ProfileLoadingViewModel @Inject constructor(
    private val profileQlController: ProfileQlController,
    private val accountQlController: AccountQlController,
    private val giftController: GiftController,
    private val interestsController: InterestsController,
    private val photoAlbumController: PhotoAlbumController,
    private val horoscopeController: HoroscopeController,
    private val noticeController: NoticeController,
    private val accountGateway: AccountGateway
) : BaseViewModel(), IProfileLoadingViewModel {

    /**
     * The screen's three states: only loadData sets LOADING, and only refreshProfile's callbacks
     * move to CONTENT or ERROR.
     */
    enum class LoadingState {
        LOADING,
        CONTENT,
        ERROR
    }

    override val profileData: LiveData<IEnemyProfile> = MutableLiveData()
    override val photosData: LiveData<IOmniAlbumList> = MutableLiveData()
    override val giftsData: LiveData<List<Gift>> = MutableLiveData()
    override val vipPresentData: LiveData<IVipPresent?> = MutableLiveData()
    override val horoscopeData: LiveData<IHoroscopeSign?> = MutableLiveData()
    override val interestsData: LiveData<List<IInterest>?> = MutableLiveData()
    override val noticeData: LiveData<INotice> = MutableLiveData()
    override val myTravelData: LiveData<IVisitedCountries> = MutableLiveData()
    /**
     * Exposed read-only; the class writes it, like the other data fields, by casting back to
     * MutableLiveData.
     */
    override val viewState: LiveData<LoadingState> = MutableLiveData()
    override val contentRejected = EventLiveData<Int>()

    override val coubstatFromEvent: CoubstatFromEvent = CoubstatFromEvent.default()

    /**
     * Zero until extractParams runs, so requests started before it would be sent with 0.
     */
    override var anketaId: Int = 0

    /**
     * Recomputed on each read. With photos loaded, the content carries the first photo's huge URL;
     * before any photos, or with an empty list, the URL is null. For anketaId 42 and no photos,
     * the content is built from 42L and null.
     */
    override val sharingContent: SharingContent
        get() = SharingContent.createProfileContent(
            anketaId.toLong(),
            photosData.value?.photos?.firstOrNull()?.urls?.huge
        )

    override fun extractParams(arguments: Bundle?) {
        // Without a bundle, or without an anketaId in it, the id falls back to the current user's,
        // so the screen shows the user's own profile.
        anketaId = with(ProfileViewModel.Arguments) { arguments?.anketaId }?.toInt() ?: accountGateway.userId
    }

    /**
     * LOADING is set before the requests start, so a callback that answers at once still ends in
     * CONTENT or ERROR rather than being overwritten.
     */
    override fun loadData() {
        (viewState as MutableLiveData).value = LoadingState.LOADING
        refreshProfile()
        refreshGifts()
        loadInterests()
    }

    /** Reloads the photos, which decide between content and error. */
    override fun refreshProfile() {
        // First page only: offset 0 and at most PHOTOS_LIMIT (20) photos, which is also the list
        // sharingContent takes its first photo from.
        photoAlbumController.getOmniAlbumList(anketaId, 0, PHOTOS_LIMIT, object : OmniAlbumCallback {
            override fun onAlbumLoaded(albumList: IOmniAlbumList?) {
                // A null list keeps the photos already published but still switches the screen to
                // CONTENT.
                albumList?.let { (photosData as MutableLiveData).value = it }
                (viewState as MutableLiveData).value = LoadingState.CONTENT
            }

            override fun onAlbumIsEmpty() {
                (viewState as MutableLiveData).value = LoadingState.CONTENT
            }

            // The failed state and the notice request go together; the notice arrives later
            // through noticeData, or is only logged if its request fails.
            override fun onError(errorInfo: ProcessErrorInfo?) {
                (viewState as MutableLiveData).value = LoadingState.ERROR
                showNotFoundNotice()
            }
        })
    }

    override fun refreshGifts() {
        giftController.getGifts(anketaId, GIFTS_LIMIT, 0, object : DataCallback<IProfileGifts> {
            // A null response or null gift list publishes an empty list, which observers can't
            // tell from a profile without gifts; each server gift is copied into a new Gift.
            override fun onSuccess(data: IProfileGifts?) {
                (giftsData as MutableLiveData).value = data?.gifts.orEmpty().map { response ->
                    Gift().apply {
                        id = response.id
                        comment = response.text
                        imageName = response.type
                        isAuthorHidden = response.isAuthorHidden
                        // Compares the gift's recipient with the current user's id, not with
                        // anketaId.
                        isItMyGift = response.profileIdTo == accountGateway.userId
                    }
                }
            }

            // On failure, the last published gifts stay; only a log line records it.
            override fun onError(errorInfo: ProcessErrorInfo?) {
                log("Unable to load gifts of $anketaId")
            }
        })
    }

    /**
     * Called only from loadData; unlike photos and gifts, interests have no public refresh.
     */
    private fun loadInterests() {
        interestsController.getUserInterests(anketaId, object : DataCallback<IInterestsList> {
            // A missing list in the answer publishes null, the same value an error publishes.
            override fun onSuccess(data: IInterestsList?) {
                (interestsData as MutableLiveData).value = data?.interests
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                (interestsData as MutableLiveData).value = null
            }
        })
    }

    private fun showNotFoundNotice() {
        // Asks for the blocked-or-deleted notice of this profile; the answer replaces noticeData,
        // and a failure is only logged.
        noticeController.showAnketaNotice(NoticeId.PROFILE_BLOCKED_OR_DELETED_NOTICE_ID.id.orEmpty(), anketaId.toLong(),
            object : ProfileCallback<INotice> {
                override fun onResponse(data: INotice) {
                    (noticeData as MutableLiveData).value = data
                }

                override fun onError(error: ProcessErrorInfo?) {
                    log("Unable to load the notice for $anketaId")
                }
            })
    }

    companion object {
        /**
         * Page sizes of the first photo request and the first gift request.
         */
        private const val PHOTOS_LIMIT = 20
        private const val GIFTS_LIMIT = 20
    }
}
