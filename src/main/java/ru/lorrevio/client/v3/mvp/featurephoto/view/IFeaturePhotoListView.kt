/*
 * Contract for a view that is both an IMvpSupportV2View and a NavigableActivity, and exposes an
 * IFeaturePhotoListViewModel.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.view

import ru.lorrevio.client.v3.mvp.featurephoto.model.IFeaturePhotoListViewModel
import ru.lorrevio.client.navigation.NavigableActivity
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface IFeaturePhotoListView : IMvpSupportV2View, NavigableActivity {
    val viewModel: IFeaturePhotoListViewModel
}
