/*
 * Loads featured photos on construction and publishes their status together with impression
 * totals, then checks the ratings of inactive photos. loadPhotos posts LOADING and calls
 * fetchFeaturedPhotos, then replaces that status with ERROR or SUCCESS. On success, each photo
 * goes to archiveInactivePhoto, which may publish the highest ratio. dropResults resets that
 * ratio.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.model

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos
import ru.lorrevio.client.v2.network.api.data.IRatingFeaturedRatio
import unnamed.DataCallback
import unnamed.ProfileCallback
import ru.lorrevio.client.v3.domain.controller.FeaturePhotoController
import ru.lorrevio.client.v3.support.mvp.model.BaseSupportV2ViewModel

class FeaturePhotoListViewModel @Inject constructor(
    private val featurePhotoController: FeaturePhotoController
) : BaseSupportV2ViewModel(), IFeaturePhotoListViewModel {

    override val featuredPhotos = MutableLiveData<Status<IFeaturePhotoListViewModel.FeaturePhotos>>()
    override val featuredResultRatio = MutableLiveData<Double>()

    /**
     * Loading starts as soon as the view model is constructed.
     */
    init {
        loadPhotos()
    }

    override fun loadPhotos() {
        // Set before the request; if the response has null photos, nothing else is posted and the
        // status stays LOADING.
        featuredPhotos.value = Status(LoadingState.LOADING)
        featurePhotoController.fetchFeaturedPhotos(object : ProfileCallback<FeaturedPhotos> {

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                featuredPhotos.value = Status(LoadingState.ERROR)
            }

            override fun onResponse(response: FeaturedPhotos) {
                response.photos?.let {
                    if (it.isEmpty()) {
                        featuredPhotos.value = Status(LoadingState.SUCCESS, IFeaturePhotoListViewModel.FeaturePhotos(false, 0, 0, it))
                    } else {
                        // Sums remaining impressions (total minus done) and total impressions
                        // across photos; for example, photos at 100/40 and 50/50 give 60 and 150.
                        var totalLeftImpress = 0
                        var totalCountImpress = 0
                        it.forEach {
                            totalCountImpress += it.impressionsTotal
                            val leftImpress = it.impressionsTotal - it.impressionsDone
                            totalLeftImpress += leftImpress
                        }
                        featuredPhotos.value = Status(LoadingState.SUCCESS, IFeaturePhotoListViewModel.FeaturePhotos(true, totalLeftImpress, totalCountImpress, it))
                    }
                    // Each photo is checked after SUCCESS is posted, with the list size passed as
                    // totalCount.
                    it.forEach { photo ->
                        archiveInactivePhoto(photo, it.size)
                    }
                }
            }
        })
    }

    fun archiveInactivePhoto(photo: FeaturedPhotos.Photo, totalCount: Int) {
        var maxRatio = 0.0
        var count = 0
        // The status match ignores case; other photos trigger no request.
        if (photo.getStatus().equals("inactive", true)) {
            featurePhotoController.fetchPhotoRating(photo.id, object : DataCallback<IRatingFeaturedRatio> {

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                }

                override fun onSuccess(data: IRatingFeaturedRatio) {
                    ++count
                    if (maxRatio < data.ratio) {
                        maxRatio = data.ratio
                    }
                    // Publishes only when count equals totalCount and some ratio was above zero;
                    // errors post nothing.
                    if (count == totalCount && maxRatio != 0.0) {
                        featuredResultRatio.value = maxRatio
                    }
                }
            })
        }
    }

    override fun dropResults() {
        // archiveInactivePhoto never posts 0.0, so observers can tell this reset apart from a real
        // ratio.
        featuredResultRatio.value = 0.0
    }
}
