/*
 * Runs the email verification step: it sends entered codes to the email API for checking and asks
 * that API to resend codes, keeping the current sid in a mutable field that a resend can replace.
 * A confirmed check records the email and the returned sid in the sign-up data holder. Both
 * requests show progress, pass errors through the base class's error delegate, and are disposed
 * when the presenter is destroyed.
 */
package com.vk.auth.verification.email

import android.content.Context
import android.os.Bundle
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.commonerror.utils.subscribeWithErrorCallbacks
import com.vk.auth.commonerror.utils.subscribeWithErrorHandler
import com.vk.auth.main.AuthLib
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.verification.base.BaseCheckPresenter
import com.vk.auth.verification.base.CheckPresenterInfo
import com.vk.auth.verification.base.states.CodeState
import com.vk.superapp.api.dto.auth.VkAuthConfirmResponse
import unnamed.ApiErrorChecks
import unnamed.EmailCheckPresenterContract
import unnamed.EmailCheckView
import unnamed.ErrorHandlerConfig
import io.reactivex.rxjava3.core.Observable
import unnamed.ServiceLocator

class EmailCheckPresenter(
    private val context: Context,
    initialCodeState: CodeState?,
    savedState: Bundle?,
    private var sid: String,
    info: CheckPresenterInfo
) : BaseCheckPresenter<EmailCheckView>(initialCodeState, savedState, info), EmailCheckPresenterContract {

    /**
     * The email is stored as null unless the info is SignUp and its screen data is the Email
     * variant; the sid comes from the confirm response, not from this presenter's field.
     */
    override fun onAuthConfirmed(vkAuthConfirmResponse: VkAuthConfirmResponse) {
        super.onAuthConfirmed(vkAuthConfirmResponse)
        val signUpInfo = getCheckPresenterInfo() as? CheckPresenterInfo.SignUp
        AuthLib.getSignUpDataHolder().setEmail((signUpInfo?.getVerificationScreenData() as? VerificationScreenData.Email)?.getEmail())
        AuthLib.getSignUpDataHolder().setVerificationSid(vkAuthConfirmResponse.getSid())
    }

    override fun onCodeEntered(code: String) {
        super.onCodeEntered(code)
        // This uses the latest sid, which may have been replaced by a resend. Message errors
        // appear in a dialog, and every failure is reported together with that sid.
        ServiceLocator.getApiProvider().getEmailApi().checkEmailCode(sid, code)
            .withProgress()
            .subscribeWithErrorCallbacks(
                delegate = getErrorDelegate(),
                onSuccess = { onAuthConfirmed(it) },
                onError = { reportErrorWithSid(sid, it) },
                delegateCallback = ErrorHandlerConfig(
                    onMessageError = { getView()?.showErrorMessage(it.getMessage(), useDialog = true) }
                )
            )
            .disposeOnDestroy()
    }

    override fun resendCode(force: Boolean) {
        super.resendCode(force)
        // Each successful request replaces the sid, so later code checks use the newest one, and
        // the emission then becomes an EmailWait state.
        ServiceLocator.getApiProvider().getEmailApi().requestEmailCode(sid)
            .doOnNext { sid = it }
            .flatMap { Observable.just(CodeState.EmailWait()) }
            .onErrorResumeNext {
                // This API error keeps the waiting state when the code is already being waited for
                if (it is VKApiExecutionException && ApiErrorChecks.isRateLimitError(it) && getCurrentCodeState().getInnerState() is CodeState.EmailWait) {
                    // Turning the rate-limit error into an emission sends it down the success
                    // path, which resets the state and restarts the timer instead of showing an
                    // error.
                    Observable.just(CodeState.EmailWait())
                } else {
                    // Any other error, including a rate limit outside EmailWait, reaches onError
                    // and is shown.
                    Observable.error(it)
                }
            }
            .withProgress()
            .subscribeWithErrorHandler(
                delegate = getErrorDelegate(),
                onSuccess = {
                    setCodeState(CodeState.EmailWait())
                    restartTimer()
                    updateView()
                },
                onError = { it.show() }
            )
            .disposeOnDestroy()
    }
}
