/*
 * Drives a password check screen: it shows the user, asks the account API which access factor
 * applies, then either lets the user type a password or goes straight to the success route. When
 * the password is correct, it passes the auth result to every AuthLib callback. If the init
 * response named SMS as the next factor, it first starts an SMS check and then routes to success.
 * The sat token and the init response are kept in fields between calls, so startPasswordCheck must
 * complete before checkPassword can see the next factor. Every subscription joins one
 * CompositeDisposable, which release disposes.
 */
package com.vk.auth.ui.checkaccess

import android.content.Context
import android.widget.Toast
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.common.R
import com.vk.auth.commonerror.utils.subscribeWithCommonErrors
import com.vk.auth.main.AuthLib
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.restore.RestoreReason
import com.vk.auth.utils.VkPassportPage
import com.vk.auth.validation.VkPassportRouterInfo
import com.vk.superapp.api.dto.auth.InitPasswordCheckAccessFactor
import com.vk.superapp.api.dto.auth.InitPasswordCheckResponse
import unnamed.AuthError
import unnamed.CommonErrorParams
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.ErrorDelegateFactory
import unnamed.FactorStore
import unnamed.PasswordCheckRouter
import unnamed.PasswordCheckView
import unnamed.RetryableError
import unnamed.ServiceLocator
import unnamed.ThrowableWrapper
import unnamed.addTo

class PasswordCheckPresenter(
    private val context: Context,
    private val view: PasswordCheckView,
    private val router: PasswordCheckRouter
) {
    /**
     * Taken from the init structure in startPasswordCheck and again in startSmsCheck, and sent
     * with each API call and the success route.
     */
    private var satToken: String? = null
    private var initResponse: InitPasswordCheckResponse? = null

    /**
     * Disposed by release. RxJava disposes anything added to an already disposed composite at
     * once, so no request started after release keeps running.
     */
    private var disposables = CompositeDisposable()

    private val factorStore = FactorStore()

    /**
     * Built on first access, so the view's error delegate is created once, by whichever request
     * runs first.
     */
    private val commonErrorDelegate = lazy {
        ErrorDelegateFactory.create(view.createCommonApiErrorViewDelegate())
    }

    fun release() {
        disposables.dispose()
    }

    fun startPasswordCheck(checkPasswordData: PasswordCheckInitStructure) {
        satToken = checkPasswordData.satToken
        view.showUser(
            checkPasswordData.userName,
            checkPasswordData.maskedPhone,
            checkPasswordData.userAvatarLink
        )
        // The factor is stored before branching. PASSWORD reveals the password input, SMS_CODE
        // skips the password and routes to success with passwordChecked false, and any other
        // factor leaves the screen as it is.
        ServiceLocator.api().account.initPasswordCheck(satToken)
            .subscribeWithCommonErrors(
                errorDelegate = commonErrorDelegate.value,
                onSuccess = { f ->
                    initResponse = f
                    factorStore.save(f.accessFactor)
                    when (f.accessFactor) {
                        InitPasswordCheckResponse.AccessFactor.PASSWORD -> {
                            view.showContent()
                        }
                        InitPasswordCheckResponse.AccessFactor.SMS_CODE -> {
                            proceedToSuccess(checkPasswordData, passwordChecked = false)
                        }
                        else -> {}
                    }
                },
                onError = { commonError ->
                    val e = commonError.throwable
                    view.showErrorAndRetryButton(
                        (e as? VKApiExecutionException)?.code, commonError
                    )
                },
                params = CommonErrorParams(
                    onRetryableError = { event ->
                        val error = event.error
                        if (error is RetryableError) {
                            // A retryable error supplies its own code, and the view receives that
                            // code together with a newly created wrapped Throwable rather than the
                            // original error.
                            view.showErrorAndRetryButton(error.errorCode, ThrowableWrapper(Throwable()))
                        }
                    }
                )
            ).addTo(disposables)
    }

    fun openSecurityPage() {
        ServiceLocator.passport()
            .getTokenInfo()
            .accessToken
            .also { token ->
                if (token != null) {
                    VkPassportRouterInfo(
                        token,
                        null,
                        VkAuthMetaInfo.create(),
                        VkPassportPage.PAGE_SECURITY
                    ).let { router.openPassport(it) }
                }
            }
            .run {
                // also returns the token unchanged, so this block sees null exactly when no
                // passport page was opened, and it shows a toast instead.
                if (this == null) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.vk_login_confirmation_user_data_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
    }

    fun forgotPassword() {
        val reason = RestoreReason.ForgetPassword(null, null, null)
        router.openRestore(reason)
    }

    fun checkPassword(pass: String, checkPasswordData: PasswordCheckInitStructure) {
        // Progress is shown when the request subscribes and hidden when it succeeds or fails.
        ServiceLocator.api().account.checkPassword(password = pass, satToken = satToken)
            .doOnSubscribe { view.showProgress() }
            .doOnTerminate { view.hideProgress() }
            .subscribeWithCommonErrors(
                errorDelegate = commonErrorDelegate.value,
                onSuccess = { authResult ->
                    if (initResponse?.nextAccessFactor == InitPasswordCheckResponse.NextAccessFactor.SMS_CODE) {
                        startSmsCheck(checkPasswordData)
                    } else {
                        view.screenSucceed()
                        AuthLib.forEachCallback { it.onAuth(authResult) }
                    }
                },
                onError = { re -> handleError(re) },
                params = CommonErrorParams(
                    onShowError = { event ->
                        view.showError(event.message)
                    }
                )
            )
            .addTo(disposables)
    }

    fun startSmsCheck(checkPasswordData: PasswordCheckInitStructure) {
        // Reloads the token from the structure, overwriting whatever the field held.
        satToken = checkPasswordData.satToken
        ServiceLocator.api().account
            .initPasswordCheckWithFactor(satToken, InitPasswordCheckAccessFactor.SMS_CODE)
            .subscribeWithCommonErrors(
                errorDelegate = commonErrorDelegate.value,
                onSuccess = {
                    proceedToSuccess(checkPasswordData, passwordChecked = true)
                },
                onError = { re ->
                    val e = re.throwable
                    view.showErrorAndRetryButton(
                        (e as? VKApiExecutionException)?.code, re
                    )
                },
                params = CommonErrorParams(
                    onRetryableError = { event ->
                        val error = event.error
                        if (error is RetryableError) {
                            view.showErrorAndRetryButton(error.errorCode, ThrowableWrapper(Throwable()))
                        }
                    }
                )
            )
            .addTo(disposables)
    }

    /**
     * Routes with the current satToken field. passwordChecked is true only when this is reached
     * after a password check followed by an SMS init.
     */
    private fun proceedToSuccess(checkPasswordData: PasswordCheckInitStructure, passwordChecked: Boolean) {
        view.screenSucceed()
        router.openSuccess(
            satToken,
            checkPasswordData.isFullscreenFlow,
            checkPasswordData.maskedPhone,
            passwordChecked
        )
    }

    /**
     * The lambda given to handle shows the retry state with the API error code, or with a null
     * code when the throwable is not a VKApiExecutionException.
     */
    private fun handleError(re: AuthError) {
        val error = re.throwable
        re.handle {
            view.showErrorAndRetryButton((error as? VKApiExecutionException)?.code, re)
        }
    }
}
