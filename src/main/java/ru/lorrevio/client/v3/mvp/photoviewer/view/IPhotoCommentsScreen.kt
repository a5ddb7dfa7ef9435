package ru.lorrevio.client.v3.mvp.photoviewer.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.photoviewer.model.IPhotoCommentsViewModel

/**
 * Photo comments screen interface.
 */
interface IPhotoCommentsScreen : IMvpLifecycleView {

    /** Photo comments viewmodel */
    val viewModel: IPhotoCommentsViewModel
}
