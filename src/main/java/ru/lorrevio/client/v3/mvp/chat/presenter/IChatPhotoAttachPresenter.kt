/*
 * Lifecycle presenter contract that handles the add-photo click in chat.
 */
package ru.lorrevio.client.v3.mvp.chat.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IChatPhotoAttachPresenter : ILifecyclePresenter {

    fun onAddPhotoClick()
}
