/*
 * Declares the presenter callbacks for the support form screen: attaching or removing a photo,
 * sending, editing each field, and retrying.
 */
package ru.lorrevio.client.v3.mvp.support_form.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface ISupportFormPresenter: ILifecyclePresenter {

    fun onAttachPhotoClick()

    fun onRemovePhotoClick()

    fun onSendFormClick()

    fun onNameInput()

    fun onLoginInput()

    fun onEmailInput()

    fun onTextInput()

    fun onRetryClick()
}
