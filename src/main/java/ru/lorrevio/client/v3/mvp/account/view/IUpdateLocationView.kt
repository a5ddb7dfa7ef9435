package ru.lorrevio.client.v3.mvp.account.view

import ru.lorrevio.client.v3.mvp.account.model.IUpdateLocationViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

/**
 * Extends IMvpSupportV2View, unlike the other account views, which extend IMvpLifecycleView.
 */
interface IUpdateLocationView : IMvpSupportV2View {

    val viewModel: IUpdateLocationViewModel

}
