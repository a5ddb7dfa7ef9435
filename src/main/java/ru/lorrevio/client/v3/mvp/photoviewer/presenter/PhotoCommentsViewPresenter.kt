package ru.lorrevio.client.v3.mvp.photoviewer.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoCommentsView

/**
 * The photo comments fragment's presenter, in the form its _Factory builds: the view's view models do the
 * screen's work.
 */
class PhotoCommentsViewPresenter(
    view: IPhotoCommentsView,
    private val navigator: Navigator
) : BaseLifecyclePresenter<IPhotoCommentsView>(view), IPhotoCommentsViewPresenter
