/*
 * Drives a screen's GDPR agree and reject actions through GdprController and reports each success
 * as a one-shot event that the view observes. A successful agreement also clears registration
 * data, applies a promo code and unlocks ApiErrorLocker. Errors from either call dispatch no
 * event.
 */
package ru.lorrevio.client.v3.mvp.gdpr.model

import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v3.domain.controller.GdprController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import ru.lorrevio.client.v3.domain.network.ApiErrorLocker
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as CaptchaProcessCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.GdprRejectCallback
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PromoCodeRepository
import unnamed.RegistrationRepository

class GdprActivateViewModel(
	private val gdprController: GdprController,
	private val logoutInteractor: LogoutInteractor,
	private val registrationRepository: RegistrationRepository,
	private val promoCodeRepository: PromoCodeRepository
) : BaseViewModel() {

    /**
     * Dispatched when the rejection needs a password, which rejectGdpr takes as its second
     * argument.
     */
    val openPasswordVerificationEvent = NoDataEventLiveData()
    val rejectGdprSuccessEvent = NoDataEventLiveData()
    val agreeGdprSuccessEvent = NoDataEventLiveData()

	fun logout(startPoint: StartPoint) {
		logoutInteractor.logout(startPoint, null)
	}

    fun onAgreeClick(agreementLexeme: String) {
        gdprController.acceptGdpr(agreementLexeme, object : CaptchaProcessCallback {
            override fun onSuccess() {
                // These three steps run only after the controller reports success, and before
                // agreeGdprSuccessEvent, so observers see the state already updated.
                registrationRepository.clear()
                promoCodeRepository.applyPromoCode()
                ApiErrorLocker.unlock(199)
                agreeGdprSuccessEvent.dispatch()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo) {

            }
        })
    }

    /**
     * password may be null. The controller then answers with onSuccess, onPasswordRequired or
     * onError, and only the first two dispatch an event.
     */
    fun rejectGdpr(agreementLexeme: String, password: String?) {
        gdprController.rejectGdpr(agreementLexeme, password, object : GdprRejectCallback {
            override fun onSuccess() = rejectGdprSuccessEvent.dispatch()

            override fun onPasswordRequired() = openPasswordVerificationEvent.dispatch()

            override fun onError(processErrorInfo: ProcessErrorInfo) {
            }
        })
    }
}
