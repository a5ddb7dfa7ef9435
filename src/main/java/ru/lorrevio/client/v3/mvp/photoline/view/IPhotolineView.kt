package ru.lorrevio.client.v3.mvp.photoline.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.photoline.model.IPhotolineViewModel

/**
 * View that controls PhotolineScreen
 */
interface IPhotolineView: IMvpLifecycleView {
    /**
     * The view model driving this view.
     */
    val viewModel: IPhotolineViewModel
}
