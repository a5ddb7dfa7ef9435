/*
 * View contract for the feature-photo showcase. It exposes its own model and an encounters
 * settings model, and it receives photo and product lists.
 */
package ru.lorrevio.client.v3.mvp.showcase.view

import ru.lorrevio.client.v3.mvp.encounters.model.IEncountersSettingsViewModel
import ru.lorrevio.client.v3.mvp.showcase.model.FeaturePhotoShowcaseViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View
import ru.lorrevio.client.v3.ui.showcase.adapter.model.FeaturedPhotosModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcasePhotoModel

interface IFeaturePhotoShowcaseView : IMvpSupportV2View {

    val viewModel: FeaturePhotoShowcaseViewModel

    fun getEncountersSettingsViewModel(): IEncountersSettingsViewModel

    fun populatePhotos(photos: List<ShowcasePhotoModel>)

    /**
     * Callers that omit selectedPosition get the first product, at index 0, selected.
     */
    fun populateProducts(products: List<FeaturedPhotosModel>, selectedPosition: Int = 0)
}
