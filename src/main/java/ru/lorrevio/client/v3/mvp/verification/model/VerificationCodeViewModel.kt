/*
 * Drives SMS code confirmation. On creation it starts a main-thread countdown from 30 that drops
 * by one each second until it reaches zero. onUserPasteCode sends the code through the
 * verification controller and holds loadingState at LOADING until a callback answers. Failures
 * come back as one-shot error events and success as a one-shot event. onCleared cancels the
 * pending countdown tick.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

class VerificationCodeViewModel @Inject constructor(
    private val verificationController: VerificationController
) : BaseViewModel() {

    companion object {}

    enum class CodeErrorType {
        UNKNOWN, INVALID_CODE
    }

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var timerTask: Runnable
    val timeBeforeGetCodeAgain = MutableLiveData<Int>()

    val loadingState =  MutableLiveData<LoadingState>()

    val errorConfirmation = EventLiveData<CodeErrorType>()
    val successVerification = EventLiveData<Any>()

    init {
        loadingState.setValue(LoadingState.SUCCESS)

        timeBeforeGetCodeAgain.setValue(30)

        // The runnable reads the current value, so after the initial 30 it publishes 29, 28 and so
        // on; at 1 it writes 0 and stops rescheduling.
        timerTask = Runnable {
            val count = (timeBeforeGetCodeAgain.value  ?: 0) - 1
            timeBeforeGetCodeAgain.value = count

            if(count > 0) {
                handler.postDelayed(timerTask, 1000)
            }
        }
        handler.postDelayed(timerTask, 1000)
    }

    /**
     * Removing the pending runnable stops the main-looper handler from updating this view model's
     * LiveData after it has been cleared.
     */
    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacks(timerTask)
    }

    fun onUserPasteCode(code: String) {
        /**
         * dropping state to repeat clicks
         */
        if (loadingState.value != LoadingState.SUCCESS) {
            return
        }

        loadingState.value = LoadingState.LOADING

        verificationController.confirmationCode(code, object : Callbacks.VerificationBySmsCodeCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                loadingState.value = LoadingState.SUCCESS
                errorConfirmation.dispatch(CodeErrorType.UNKNOWN)
            }

            // Success leaves loadingState at LOADING, so any later paste is ignored by the guard
            // above.
            override fun onSuccess(successMessage: String?) {
                successVerification.dispatch()
            }

            override fun onInvalidCode() {
                loadingState.value = LoadingState.SUCCESS
                errorConfirmation.dispatch(CodeErrorType.INVALID_CODE)
            }
        })

    }

}
