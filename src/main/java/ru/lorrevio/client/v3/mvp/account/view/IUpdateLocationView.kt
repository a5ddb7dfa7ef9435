package ru.lorrevio.client.v3.mvp.account.view

import androidx.activity.result.ActivityResultCaller
import ru.lorrevio.client.v3.mvp.account.model.IUpdateLocationViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

/**
 * Extends IMvpSupportV2View, unlike the other account views, which extend IMvpLifecycleView.
 * The presenter registers its GPS-enable launcher on the view, as a fragment does
 * ([ActivityResultCaller]).
 */
interface IUpdateLocationView : IMvpSupportV2View, ActivityResultCaller {

    val viewModel: IUpdateLocationViewModel

}
