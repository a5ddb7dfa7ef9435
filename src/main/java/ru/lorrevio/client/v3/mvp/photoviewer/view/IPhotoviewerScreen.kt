package ru.lorrevio.client.v3.mvp.photoviewer.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.photoviewer.model.IPhotoviewerViewModel

/**
 * Photo viewing screen interface.
 */
interface IPhotoviewerScreen : IMvpLifecycleView {

    /** Photo viewing viewmodel */
    val viewModel: IPhotoviewerViewModel
}
