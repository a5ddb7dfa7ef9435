/*
 * Declares the photo upload screen presenter type, adding nothing to ILifecyclePresenter.
 */
package ru.lorrevio.client.v3.mvp.photoupload.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IPhotoUploadScreenPresenter : ILifecyclePresenter
