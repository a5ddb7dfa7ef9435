package ru.lorrevio.client.v3.mvp.photoviewer.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * The photo viewer fragment's presenter; nothing in the tree calls more of it than ILifecyclePresenter.
 */
interface IPhotoviewerViewPresenter : ILifecyclePresenter
