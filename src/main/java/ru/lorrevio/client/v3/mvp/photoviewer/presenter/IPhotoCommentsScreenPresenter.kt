package ru.lorrevio.client.v3.mvp.photoviewer.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * The photo comments activity's presenter, shared with its fragment; adds nothing beyond
 * ILifecyclePresenter.
 */
interface IPhotoCommentsScreenPresenter : ILifecyclePresenter
