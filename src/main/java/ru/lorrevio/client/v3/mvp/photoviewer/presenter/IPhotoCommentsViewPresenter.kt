package ru.lorrevio.client.v3.mvp.photoviewer.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * The photo comments fragment's presenter; nothing in the tree calls more of it than ILifecyclePresenter.
 */
interface IPhotoCommentsViewPresenter : ILifecyclePresenter
