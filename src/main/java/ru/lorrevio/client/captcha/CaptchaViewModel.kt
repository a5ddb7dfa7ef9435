package ru.lorrevio.client.captcha

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

/**
 * Runs the reCAPTCHA check through [CaptchaController] (the check, then the token sent to the
 * server) and keeps its outcome, so a recreated screen gets it too.
 */
class CaptchaViewModel(
    private val controller: CaptchaController
) : BaseViewModel(), ICaptchaViewModel {

    private val result = MutableLiveData<Boolean>()

    private var started = false

    override val captchaResult: LiveData<Boolean>
        get() = result

    override fun verify() {
        if (started) {
            return
        }
        started = true
        controller.verifyWithRecaptcha2(object : ApiSuccessCallback {
            override fun onSuccess() {
                result.value = true
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                result.value = false
            }
        })
    }
}
