/*
 * Contract for a lifecycle-bound MVP view that exposes two view models: one for feature photo data
 * and one for encounters settings.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.encounters.model.IEncountersSettingsViewModel
import ru.lorrevio.client.v3.mvp.featurephoto.model.IFeaturePhotoViewModel

interface IFeaturePhotoView : IMvpLifecycleView {

    val viewModel: IFeaturePhotoViewModel

    val encountersSettingsViewModel: IEncountersSettingsViewModel
}
