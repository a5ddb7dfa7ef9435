/*
 * Drives a phone-verification screen: it loads phone prefixes at construction, sends the number
 * (or an alternative-method request) through the controller, then collects the code and submits it
 * once it is long enough. Every controller result goes through processVerificationFlowResult,
 * which either starts a new session (clear code, store info, restart countdown), reports an error,
 * or signals that the code was accepted. The prefix load and every verification request write to
 * loadingState, and verifyCode only runs when it is IDLE. A main-looper Handler counts
 * checkCodeTimer down once per second until zero and is stopped in onCleared.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.lorrevio.client.model.api.v6.IPhoneVerificationSuccessEvent
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v2.network.api.data.verification.IRealPhonePrefixes
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import unnamed.Logger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class VerificationPhoneViewModel(private val verificationController: VerificationController) :
    BaseViewModel() {

    enum class State {
        IDLE, ERROR, PARTIALLY_UPDATE, LOADING;

        /**
         * LOADING is set only by the prefix load and PARTIALLY_UPDATE by verification requests;
         * both count as busy.
         */
        fun isInProgress() = (this == PARTIALLY_UPDATE || this == LOADING)
    }

    data class Phone(val prefix: String, val number: String) {
        /**
         * Computed once at construction, e.g. prefix "44" and number "123" give "+44123".
         */
        val fullNumber: String = "+" + prefix + number
    }

    companion object {
        /**
         * updateCode submits as soon as the entered code has at least this many characters.
         */
        private const val CODE_MAX_LENGTH = 4
    }

    val checkCodeTimer = MutableLiveData<Int>()
    /**
     * Mirrors whether the countdown is still above zero; set by onTimerTick.
     */
    val enteringCodeInProgress = MutableLiveData<Boolean>(false)
    val loadingState = MutableLiveData<State>()
    val phonePrefixes = MutableLiveData<IRealPhonePrefixes>()
    val phoneVerificationSuccess = NoDataEventLiveData()
    val codeVerificationSuccess = NoDataEventLiveData()
    val onConfirmationError = EventLiveData<PhoneVerificationFlow.ErrorType>()
    val verificationInfo = MutableLiveData<IPhoneVerification>()

    val currentPhone = MutableLiveData<Phone>()
    val currentCode = MutableLiveData<String>()

    private val timerHandler = Handler(Looper.getMainLooper())
    private val timerTask: Runnable = object : Runnable {
        override fun run() {
            // A null value counts as 0, so a tick without a start goes to -1 and stops at once.
            checkCodeTimer.value = (checkCodeTimer.value ?: 0) - 1
            val keep = onTimerTick(checkCodeTimer.value!!)
            if (keep) {
                // Reposts itself every 1000 ms while time remains. Since startTimer uses post, the
                // first decrement runs right away: startTimer(3) shows 3, then 2 at once, then 1
                // and 0, and stops at 0.
                timerHandler.postDelayed(this, 1000)
            }
        }
    }

    init {
        // Runs on creation, so loadingState starts as LOADING before any verification request.
        loadPhonePrefixes()
    }


    private fun initByPhoneVerification(phoneVerification: IPhoneVerification) {
        phoneVerificationSuccess.dispatch()
        // Clears the entered code; an empty string never reaches verifyCode.
        updateCode("")
        verificationInfo.value = phoneVerification
        startTimer(phoneVerification.timer)
    }

    private fun loadPhonePrefixes() {
        loadingState.value = State.LOADING
        verificationController.getRealPhonePrefixes(object : Callbacks.ObjectCallback<IRealPhonePrefixes> {
            override fun onObjectReceived(it: IRealPhonePrefixes?) {
                // A null or empty prefix list is treated as a failure, so the screen can offer
                // onRetryClick.
                if (it == null || it.isEmpty()) {
                    loadingState.value = State.ERROR
                } else {
                    phonePrefixes.value = it
                    loadingState.value = State.IDLE
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                loadingState.value = State.ERROR
            }
        })
    }

    private fun onTimerTick(secondsRemaining: Int): Boolean {
        val keepTicks = secondsRemaining > 0
        enteringCodeInProgress.value = keepTicks
        return keepTicks
    }

    private fun processVerificationFlowResult(result: PhoneVerificationFlow) {
        when (result) {
            is PhoneVerificationFlow.Started -> initByPhoneVerification(result.session)
            is PhoneVerificationFlow.Error -> onConfirmationError.dispatch(result.type)
            // Idle means the code was accepted.
            PhoneVerificationFlow.Idle -> codeVerificationSuccess.dispatch()
        }
    }

    private fun resendVerificationCode() {
        viewModelScope.launch {
            loadingState.value = State.PARTIALLY_UPDATE
            val flowResult = verificationController.resendCode()
            processVerificationFlowResult(flowResult)
            loadingState.value = State.IDLE
        }
    }

    private fun startTimer(seconds: Int) {
        // Removing the pending task first keeps a restarted session from running two countdown
        // chains at double speed.
        timerHandler.removeCallbacks(timerTask)
        checkCodeTimer.value = seconds
        timerHandler.post(timerTask)
    }

    private fun verifyCode(code: String) {
        // Codes entered while busy or after an ERROR are dropped; currentCode still holds them, so
        // only a further updateCode call resubmits.
        if (loadingState.value != State.IDLE) {
            return
        }

        viewModelScope.launch {
            loadingState.value = State.PARTIALLY_UPDATE
            val flowResult = verificationController.verifyCode(code)
            processVerificationFlowResult(flowResult)
            loadingState.value = State.IDLE
        }
    }

    fun doNextAction(accountPassword:String?) {
        verificationInfo.value?.let {
            // The action comes from the latest session; with no session nothing runs but the code
            // is still cleared below.
            when (it.action) {
                IPhoneVerification.Action.CHANGE_METHOD -> {
                    // Repeats verification for the stored phone using the alternative method; the
                    // number and password are not sent on that path.
                    currentPhone.value?.let { item -> verifyPhone(item,accountPassword, true) }
                }
                IPhoneVerification.Action.RESEND_CODE -> resendVerificationCode()
                IPhoneVerification.Action.UNKNOWN -> Logger.exception(this, IllegalStateException("Unknown phone verification action"))
                else -> {
                }
            }
        }
        updateCode("")
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so no tick runs after the ViewModel is cleared.
        timerHandler.removeCallbacks(timerTask)
    }

    fun onRetryClick() {
        loadPhonePrefixes()
    }

    fun onVerificationEvent(event: IPhoneVerificationSuccessEvent) {
        // Content type 1 only counts while verifying via Mobile ID
        if (event.contentType == 1 && verificationInfo.value?.method != IPhoneVerification.Method.MOBILE_ID) {
            return
        }
        // Any other event is handled exactly like a controller result meaning the code was
        // accepted.
        processVerificationFlowResult(PhoneVerificationFlow.Idle)
    }

    fun updateCode(code: String) {
        currentCode.value = code
        // Uses >= so a pasted code longer than the limit is submitted too: "12" waits, "1234"
        // submits.
        if (code.length >= CODE_MAX_LENGTH) {
            verifyCode(code)
        }
    }

    fun verifyPhone(phone: Phone, accountPassword:String? , useAlternativeMethod: Boolean = false) {
        // Stored before the request so a later CHANGE_METHOD action can reuse it. Unlike
        // verifyCode, this does not check loadingState first.
        currentPhone.value = phone
        viewModelScope.launch {
            loadingState.value = State.PARTIALLY_UPDATE

            val flowResult: PhoneVerificationFlow = if (!useAlternativeMethod) {
                verificationController.verifyPhone(phone.fullNumber, accountPassword)
            } else {
                verificationController.verifyPhoneByAlternativeMethod()
            }

            processVerificationFlowResult(flowResult)
            loadingState.value = State.IDLE
        }
    }


}
