/*
 * Declares the social upload screen presenter type, with no members of its own.
 */
package ru.lorrevio.client.v3.mvp.photoupload.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface ISocialUploadPhotosScreenPresenter: ILifecyclePresenter
