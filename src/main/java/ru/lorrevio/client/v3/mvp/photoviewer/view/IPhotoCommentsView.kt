/*
 * Declares what the photo comments screen must provide: the comments viewmodel, plus separate
 * viewmodels for the text input panel and the profile toolbar.
 */
package ru.lorrevio.client.v3.mvp.photoviewer.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.photoviewer.model.IPhotoCommentsViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.model.TextInputViewModel
import ru.lorrevio.client.v3.mvp.profile.model.IProfileToolbarViewModel

interface IPhotoCommentsView : IMvpLifecycleView {

    val inputPanelViewModel: TextInputViewModel

    val toolbarViewModel: IProfileToolbarViewModel

    /** Photo comments viewmodel */
    val viewModel: IPhotoCommentsViewModel
}
