package com.vk.auth.verification.base

import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import com.vk.auth.verification.base.states.CodeState
import com.vk.superapp.api.dto.auth.VkAuthConfirmResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.AuthError
import unnamed.CommonApiErrorViewDelegate
import unnamed.ErrorDelegate
import unnamed.ErrorHandler
import java.util.concurrent.TimeUnit

/**
 * A code check's presenter: holds the state that the check waits in and the resend timer (a new code may be
 * asked for once [RESEND_DELAY_MS] have passed since the last one was sent). A saved state wins over the
 * initial one.
 */
abstract class BaseCheckPresenter<V : CheckView>(
    initialCodeState: CodeState?,
    savedState: Bundle?,
    private val info: CheckPresenterInfo,
) : CheckPresenterContract<V> {

    private var boundView: V? = null

    private val disposables = CompositeDisposable()

    private var timer: CountDownTimer? = null

    private var codeState: CodeState =
        savedState?.getParcelable<CodeState>(KEY_CODE_STATE) ?: checkNotNull(initialCodeState) { "A code check starts in a code state" }

    /** When a new code may be asked for, on the clock of [SystemClock.elapsedRealtime]; the screen opens on a code just sent. */
    private var resendAvailableAt: Long =
        savedState?.getLong(KEY_RESEND_AVAILABLE_AT) ?: (SystemClock.elapsedRealtime() + RESEND_DELAY_MS)

    /** The screen's errors that the common handling shows go under the code field of the view bound then. */
    private val errorDelegate = ErrorDelegate(object : CommonApiErrorViewDelegate {
        override fun showErrorMessage(message: String) {
            boundView?.showErrorMessage(message, useDialog = false)
        }
    })

    fun getView(): V? = boundView

    fun getCheckPresenterInfo(): CheckPresenterInfo = info

    fun getErrorDelegate(): ErrorDelegate = errorDelegate

    fun getCurrentCodeState(): CodeState = codeState

    fun setCodeState(codeState: CodeState) {
        this.codeState = codeState
    }

    override fun bindView(view: V) {
        boundView = view
        updateView()
        startTicking()
    }

    override fun detachView() {
        timer?.cancel()
        boundView = null
    }

    override fun onCodeEntered(code: String) = Unit

    override fun resendCode(force: Boolean) = Unit

    /** The code is confirmed: no new code is asked for any more. */
    open fun onAuthConfirmed(vkAuthConfirmResponse: VkAuthConfirmResponse) {
        timer?.cancel()
    }

    /** Reports a failed check of the flow [sid] to the kit's error reporter. */
    fun reportErrorWithSid(sid: String, error: Throwable) {
        ErrorHandler.handle(AuthError(IllegalStateException("Code check of sid $sid failed", error)))
    }

    /** A new code was sent: the resend timer starts again. */
    fun restartTimer() {
        resendAvailableAt = SystemClock.elapsedRealtime() + RESEND_DELAY_MS
        startTicking()
    }

    fun updateView() {
        boundView?.showCodeState(codeState, secondsToResend())
    }

    override fun onSaveState(outState: Bundle) {
        outState.putParcelable(KEY_CODE_STATE, codeState)
        outState.putLong(KEY_RESEND_AVAILABLE_AT, resendAvailableAt)
    }

    override fun onDestroy() {
        timer?.cancel()
        disposables.clear()
    }

    /** The request's answer comes on the main thread; the view shows progress while it runs. */
    protected fun <T : Any> Observable<T>.withProgress(): Observable<T> =
        observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { boundView?.showProgress(true) }
            .doFinally { boundView?.showProgress(false) }

    /** The request is dropped when the screen goes away. */
    protected fun Disposable.disposeOnDestroy() {
        disposables.add(this)
    }

    private fun secondsToResend(): Int =
        TimeUnit.MILLISECONDS.toSeconds(maxOf(0L, resendAvailableAt - SystemClock.elapsedRealtime() + 999)).toInt()

    /** Shows the seconds left each second while a view is bound, until a new code may be asked for. */
    private fun startTicking() {
        timer?.cancel()
        val millisToResend = resendAvailableAt - SystemClock.elapsedRealtime()
        if (boundView == null || millisToResend <= 0) return
        timer = object : CountDownTimer(millisToResend, 1000) {
            override fun onTick(millisUntilFinished: Long) = updateView()

            override fun onFinish() = updateView()
        }.start()
    }

    companion object {
        const val RESEND_DELAY_MS = 60_000L
        private const val KEY_CODE_STATE = "codeState"
        private const val KEY_RESEND_AVAILABLE_AT = "resendAvailableAt"
    }
}
