/*
 * Contract for the feature photo list: load status with totals, a result ratio, and calls to
 * reload and reset.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos

interface IFeaturePhotoListViewModel {

    val featuredPhotos: LiveData<Status<FeaturePhotos>>
    val featuredResultRatio: LiveData<Double>

    fun loadPhotos()
    fun dropResults()

    /**
     * leftPhotos and totalPhotos receive impression sums from FeaturePhotoListViewModel.
     */
    data class FeaturePhotos(
        val havePhotos: Boolean,
        val leftPhotos: Int,
        val totalPhotos: Int,
        val photosList: List<FeaturedPhotos.Photo>
    )

}
