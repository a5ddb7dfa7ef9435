package ru.lorrevio.client.v3.mvp.photoviewer.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoCommentsScreen

/**
 * The photo comments activity's presenter: the screen holds the view model its fragment shares.
 */
class PhotoCommentsScreenPresenter(
    screen: IPhotoCommentsScreen
) : BaseLifecyclePresenter<IPhotoCommentsScreen>(screen), IPhotoCommentsScreenPresenter
