/*
 * Gathers the promo data for the account events screen, which is the ad source for the visitors
 * placement and statistics about the user's featured photos. Both halves are published together as
 * one PromoOptions value. getPromoOptions starts the two loads at once, and each load publishes
 * when it finishes. The first value can therefore arrive with one half still null. For each
 * inactive featured photo a rating is also requested, and the largest ratio is sent as a one-shot
 * event. That event is sent only once the number of successful ratings equals the number of photos
 * and the ratio is nonzero.
 */
package ru.lorrevio.client.v3.mvp.event.interactor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos
import ru.lorrevio.client.v2.network.api.data.IRatingFeaturedRatio
import ru.lorrevio.client.v3.domain.controller.BaseInteractor
import ru.lorrevio.client.v3.domain.controller.FeaturePhotoController
import ru.lorrevio.client.v3.domain.interactors.AdvertisingInteractor
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import unnamed.AdsData
import unnamed.FeaturedPhotoData
import unnamed.LoadingResult
import unnamed.Logger
import unnamed.NoticeCallback
import unnamed.PhotolineShowcaseCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class AccountEventsPromoInteractor(
    advertisingInteractor: AdvertisingInteractor,
    private val featurePhotoController: FeaturePhotoController
) : BaseInteractor(), IAccountEventsPromoInteractor {

    /**
     * The ad load starts when the object is built, but its result is read only after
     * getPromoOptions attaches the observer.
     */
    private val adsLiveData = advertisingInteractor.loadAds(PlacementType.VISITORS)

    private val promoOptionsLiveData = MutableLiveData<IAccountEventsPromoInteractor.PromoOptions>()
    private val showFeaturedResultRatio = EventLiveData<Double>()

    private var adsSource: IAdsSource? = null
    private var promoStats: FeaturedPhotoData? = null
    /**
     * ratingCounter and maxRatio are shared across rating callbacks, and loadFeaturedPhotos resets
     * both before each round.
     */
    private var ratingCounter = 0
    private var maxRatio: Double = 0.0

    private fun observeAds() {
        // observeForever is not tied to a lifecycle, so the observer removes itself on the first
        // non-LOADING result, and later ad updates do not republish.
        adsLiveData.observeForever(object : Observer<LoadingResult<AdsData.AdsItem>> {
            override fun onChanged(it: LoadingResult<AdsData.AdsItem>) {
                // Waiting for loading complete
                if (it.state != LoadingState.LOADING) {
                    Logger.info(this, "Ads loading complete. Status: " + it.state)
                    // A result without data, for example a failed load, leaves adsSource null in
                    // the published options.
                    adsSource = it.data?.source
                    adsLiveData.removeObserver(this)
                    publishPromoOptions()
                }
            }
        })
    }

    private fun loadPhotoRating(photo: FeaturedPhotos.Photo, size: Int) {
        // Only photos whose status equals "inactive", ignoring case, are rated, and the others
        // never add to ratingCounter.
        if (photo.status.equals("inactive", true)) {
            featurePhotoController.ratePhoto(photo.id, object : NoticeCallback<IRatingFeaturedRatio> {
                override fun onSuccess(data: IRatingFeaturedRatio) {
                    ratingCounter++
                    if (maxRatio < data.ratio) {
                        maxRatio = data.ratio
                    }

                    // Example: three photos rated 0.2, 0.5 and 0.0 bring the counter to 3 and
                    // dispatch 0.5, but if all three are 0.0 nothing is sent, and one failed
                    // rating keeps the counter below size.
                    if (ratingCounter == size && maxRatio != 0.0) {
                        showFeaturedResultRatio.dispatch(maxRatio)
                    }
                }

                // Failures are ignored and do not count toward ratingCounter.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                }

            })
        }
    }

    private fun publishPromoOptions() {
        // LiveData.value must be set on the main thread and replaces the whole options pair with
        // whatever both fields hold now.
        promoOptionsLiveData.value = IAccountEventsPromoInteractor.PromoOptions(
            adsSource,
            promoStats
        )
    }

    override fun getPromoOptions() {
        // The ad observer is attached before the photo fetch, and whichever finishes first
        // publishes first.
        observeAds()
        loadFeaturedPhotos()
    }

    override fun getShowFeaturedResultRatioEvent() = showFeaturedResultRatio

    override fun getPromoOptionsLiveData() = promoOptionsLiveData

    private fun loadFeaturedPhotos() {
        featurePhotoController.fetchFeaturedPhotos(object : PhotolineShowcaseCallback<FeaturedPhotos> {
            override fun onSuccess(response: FeaturedPhotos) {
                // A null photo list changes nothing and publishes nothing, while an empty list
                // publishes zero counts.
                response.photos?.let {
                    if (it.isEmpty()) {
                        promoStats = FeaturedPhotoData(0, 0, it)
                    } else {

                        var totalViews = 0
                        var restViews = 0

                        // Example: photo A with 100 total and 40 done, and photo B with 50 total
                        // and 50 done, give 150 total views and 60 remaining.
                        it.forEach { photo ->
                            totalViews += photo.impressionsTotal
                            restViews += photo.impressionsTotal - photo.impressionsDone
                        }

                        promoStats = FeaturedPhotoData(restViews, totalViews, it)
                        // The reset comes before any rating request so that results from an
                        // earlier fetch are not mixed into this round.
                        ratingCounter = 0
                        maxRatio = 0.0
                        it.forEach { photo -> loadPhotoRating(photo, it.size) }
                    }
                    publishPromoOptions()
                }
            }

            // On a fetch error promoStats keeps its old value and no options are published from
            // this path.
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
            }

        })
    }

}
