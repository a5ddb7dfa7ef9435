/*
 * Presenter contract adding a take-photo click handler to the support presenter base.
 */
package ru.lorrevio.client.v3.mvp.verification.presenter

import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter

interface IVerificationCapturePhotoViewPresenter : ISupportV2Presenter {

    fun onTakePhotoClick()

}
