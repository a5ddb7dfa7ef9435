package ru.lorrevio.client.v3.mvp.photoviewer.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoviewerScreen

/**
 * The photo viewer activity's presenter: the screen holds the view model its fragment shares.
 */
class PhotoviewerScreenPresenter(
    screen: IPhotoviewerScreen
) : BaseLifecyclePresenter<IPhotoviewerScreen>(screen), IPhotoviewerScreenPresenter
