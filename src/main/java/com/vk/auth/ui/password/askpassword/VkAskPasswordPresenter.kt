/*
 * Presenter for a password prompt that shows which account is asked for, sends the entered
 * password to one of four request flows chosen by the runtime type of the supplied data, and
 * reports the outcome. setAskPasswordData must run before onPasswordEntered or onDestroy, since
 * both read the lateinit data. Success handlers and the global auth callback write the outcome
 * into authState. onDestroy then logs a funnel event, unregisters the callback, cancels pending
 * requests, posts authState to the result bus and may close the screen.
 */
package com.vk.auth.ui.password.askpassword

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import com.vk.auth.AuthHelper
import com.vk.auth.api.models.AuthResult
import com.vk.auth.commonerror.utils.subscribeWithCommonError
import com.vk.auth.commonerror.utils.subscribeWithCommonErrorConfig
import com.vk.auth.handlers.NeedValidationHandler
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthCallback
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.main.VkClientAuthLib
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.api.states.VkAuthState
import unnamed.AskPasswordAuthResult
import unnamed.AskPasswordNoResult
import unnamed.AskPasswordResult
import unnamed.AskPasswordResultBus
import unnamed.AskPasswordRouter
import unnamed.AskPasswordView
import unnamed.CommonApiError
import unnamed.CommonAuthErrorHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.ErrorDelegateFactory
import unnamed.ErrorHandlingConfig
import unnamed.ExtendedPartialTokenResult
import unnamed.ExtendedSilentTokenResult
import unnamed.RxObservable
import unnamed.ServiceLocator
import unnamed.addTo

class VkAskPasswordPresenter(
    private val context: Context,
    private val view: AskPasswordView,
    private val router: AskPasswordRouter
) {

    /**
     * Lazy, so the view's error delegate is only created when the first request subscribes with
     * common error handling.
     */
    private val apiErrorViewDelegate by lazy {
        ErrorDelegateFactory.create(view.createCommonApiErrorViewDelegate())
    }

    /**
     * Holds every request subscription so onDestroy can cancel them all, keeping late responses
     * away from a destroyed view.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Reading this before setAskPasswordData has run throws UninitializedPropertyAccessException.
     */
    private lateinit var askPasswordData: VkAskPasswordData

    /**
     * Partial-token data resolves its header asynchronously. SAT-login and migration data show
     * their stored user, marked unverified. Any other type, or a null user, falls through to
     * hideUser.
     */
    fun setAskPasswordData(askPasswordData: VkAskPasswordData) {
        this.askPasswordData = askPasswordData

        if (askPasswordData is VkExtendPartialTokenData) {
            showPartialTokenUser(askPasswordData)
            return
        } else if (askPasswordData is VkAskPasswordSATLoginData) {
            askPasswordData.user?.let {
                view.showUser(it.firstName, it.lastName, it.photo, false)
                return
            }
        } else if (askPasswordData is VkcMigrationPasswordForLoginData) {
            askPasswordData.user?.let {
                view.showUser(it.firstName, it.lastName, it.photo, false)
                return
            }
        }

        view.hideUser()
    }

    /**
     * Starts as AskPasswordNoResult, so a screen closed without success is posted to the bus as no
     * result.
     */
    private var authState: AskPasswordResult = AskPasswordNoResult
    private var finishOnSuccess: Boolean = true

    fun onDestroy() {
        // Maps data type and outcome to a funnel event; combinations not listed, such as a
        // silent-token screen ending with AskPasswordAuthResult, log nothing. For partial tokens
        // an AskPasswordAuthResult, which only authListener writes, also counts as success.
        when (askPasswordData) {
            is VkExtendPartialTokenData -> when (authState) {
                is AskPasswordNoResult -> RegistrationFunnel.onExtendPartialTokenCancel()
                is ExtendedPartialTokenResult, is AskPasswordAuthResult -> RegistrationFunnel.onExtendTokenSuccess()
            }
            is VkExtendSilentTokenData -> when (authState) {
                is AskPasswordNoResult -> RegistrationFunnel.onExtendSilentTokenCancel()
                is ExtendedSilentTokenResult -> RegistrationFunnel.onExtendTokenSuccess()
            }
            is VkAskPasswordSATLoginData -> when (authState) {
                is AskPasswordNoResult -> RegistrationFunnel.onSatLoginPasswordCancel()
                is AskPasswordAuthResult -> RegistrationFunnel.onSatLoginPasswordSuccess()
            }
            is VkAskPasswordEmailLoginData -> when (authState) {
                is AskPasswordNoResult -> RegistrationFunnel.onEmailLoginPasswordCancel()
                is AskPasswordAuthResult -> RegistrationFunnel.onEmailLoginPasswordSuccess()
            }
        }
        VkClientAuthLib.removeAuthCallback(authListener)
        compositeDisposable.dispose()
        // Posted after the subscriptions are disposed, so no late response can change the value
        // that listeners receive.
        AskPasswordResultBus.getInstance().post(authState)
        if (finishOnSuccess) {
            router.finish()
        }
    }

    fun onSignUpButtonClick() {
        router.openSignUp()
    }

    fun onEnterLoginPasswordClick() {
        router.openEnterLoginPassword()
    }

    fun onRestoreClick() {
        RegistrationFunnel.onRestorePasswordClick(null)
        router.openRestore()
    }

    fun onNotMyAccountClick() {
        view.showNotMyAccount()
    }

    /**
     * The previous error is cleared before every attempt; data types matching no branch send no
     * request.
     */
    fun onPasswordEntered(pass: String) {
        view.hideError()
        when (val data = askPasswordData) {
            is VkExtendPartialTokenData -> extendPartialToken(data, pass)
            is VkExtendSilentTokenData -> extendSilentToken(data, pass)
            is VkAskPasswordForLoginData -> {
                // The auth meta info is set before the request starts because
                // handleExtendLoginError reads it when the request fails.
                val authState = VkAuthState.byLogin(data.login, pass, data.source, data.isCalledFromAuthApp)
                AuthLib.authModel.signUpDataHolder.authMetaInfo =
                    VkAuthMetaInfo(silentAuthSource = SilentAuthSource.BY_LOGIN)
                runAuth(AuthHelper.authorize(context, authState))
            }
            is VkcMigrationPasswordForLoginData -> {
                // Migration has no real login, so an empty login is passed with the pseudo-login
                // in the position the other branch fills with the source.
                val authState = VkAuthState.byLogin("", pass, data.pseudoLogin, false)
                AuthLib.authModel.signUpDataHolder.authMetaInfo =
                    VkAuthMetaInfo(silentAuthSource = SilentAuthSource.BY_LOGIN)
                runAuth(AuthHelper.authorize(context, authState))
            }
        }
    }

    fun onSignUpClick() {
        router.openSignUp()
    }

    /**
     * Errors routed through this config are shown inline using only the throwable's message.
     */
    fun createErrorConfig() = ErrorHandlingConfig(
        showError = { view.showError(it.message) }
    )

    /**
     * Pairs with the removal in onDestroy; without this call authListener never fires.
     */
    fun subscribeAuthListener() {
        VkClientAuthLib.addAuthCallback(authListener)
    }

    /**
     * Any auth completion reported through VkClientAuthLib is recorded with the current time and
     * closes the screen; onDestroy then posts this result.
     */
    private val authListener = object : AuthCallback {
        override fun onAuth(authResult: AuthResult) {
            authState = AskPasswordAuthResult(
                authResult.userId, authResult.accessToken, authResult.secret, System.currentTimeMillis()
            )
            router.finish()
        }
    }

    @SuppressLint("CheckResult")
    private fun extendPartialToken(data: VkExtendPartialTokenData, pass: String) {
        // Progress is shown on subscribe and hidden in doFinally, which runs on success, error or
        // disposal. On success the token, secret and time are stored before the screen closes.
        ServiceLocator.api.auth.extendPartialToken(
            data.phone, pass, data.extendPartialTokenSid, data.userId
        )
            .doOnSubscribe { view.showProgress() }
            .doFinally { view.hideProgress() }
            .subscribeWithCommonErrorConfig(
                apiErrorViewDelegate,
                { authResult ->
                    RegistrationFunnel.onPasswordAccepted()
                    authState = ExtendedPartialTokenResult(
                        authResult.accessToken, authResult.secret, System.currentTimeMillis()
                    )
                    router.finish()
                },
                ::handleError, createErrorConfig()
            ).addTo(compositeDisposable)
    }

    private fun extendSilentToken(data: VkExtendSilentTokenData, pass: String) {
        // Both lists come from the same serviceInfoList in the same order, so index i of each
        // describes the same service.
        val expectedProviders = data.serviceInfoList.map { it.apiProvider }
        val expectedNames = data.serviceInfoList.map { it.serviceName }

        ServiceLocator.api.auth.extendSilentToken(
            data.phone, pass, data.checkedCredentials, expectedProviders, expectedNames
        )
            .doOnSubscribe { view.showProgress() }
            .doFinally { view.hideProgress() }
            .subscribeWithCommonErrorConfig(
                apiErrorViewDelegate,
                { extendedSilentToken ->
                    RegistrationFunnel.onPasswordAccepted()
                    authState = ExtendedSilentTokenResult(extendedSilentToken)
                    router.finish()
                },
                ::handleError,
                createErrorConfig()
            ).addTo(compositeDisposable)
    }

    @SuppressLint("CheckResult")
    private fun runAuth(observable: RxObservable<AuthResult>) {
        // Success is broadcast to every AuthLib callback and then closes the screen. Failures go
        // to handleExtendLoginError, not handleError, so login-specific errors get their own
        // handling.
        observable
            .doOnSubscribe { view.showProgress() }
            .doFinally { view.hideProgress() }
            .subscribeWithCommonError(
                apiErrorViewDelegate,
                { authResult ->
                    AuthLib.forEachCallback(HandleAuthSuccess(authResult))
                    router.finish()
                },
                ::handleExtendLoginError
            ).addTo(compositeDisposable)
    }

    @SuppressLint("CheckResult")
    private fun showPartialTokenUser(data: VkExtendPartialTokenData) {
        val phone = data.phone
        // A known current user whose auth phone equals the requested phone is shown at once as
        // verified. Otherwise the user is fetched by phone, marked verified only if data.userId
        // equals the core user id, and the header is hidden when the fetch fails.
        val user = VkClientAuthLib.currentUser
        val isVerified = data.userId == SuperappApiCore.userId
        if (user != null && phone == ServiceLocator.authBridge.getCurrentAuthData().phone) {
            view.showUser(user.firstName, user.lastName, user.photo, true)
        } else {
            ServiceLocator.api.getAccount().getUserByPhone(phone).subscribe(
                {
                    view.showUser(it.firstName, it.lastName, it.photo, isVerified)
                },
                {
                    view.hideUser()
                }
            ).addTo(compositeDisposable)
        }
    }

    /**
     * Hands the error and this presenter to ShowErrorAction; the concrete handling is delegated to
     * the error object.
     */
    private fun handleError(commonError: CommonApiError) {
        val cause = commonError.throwable
        commonError.error(ShowErrorAction(cause, this))
    }

    private fun handleExtendLoginError(commonError: CommonApiError) {
        val cause = commonError.throwable
        val signUpDataHolder = AuthLib.authModel.signUpDataHolder

        // Unwrap the context down to the hosting FragmentActivity
        var hostContext = context
        // Walks the baseContext chain until it reaches a FragmentActivity or a context that is not
        // a wrapper. If no FragmentActivity is found, the !! throws, even for validation errors.
        while (hostContext !is FragmentActivity && hostContext is ContextWrapper) {
            hostContext = hostContext.baseContext
        }
        val fragmentActivity = (hostContext as? FragmentActivity)!!
        val errorHandler = CommonAuthErrorHandler(fragmentActivity, ExtendLoginErrorActions(this))

        // Validation-required errors bypass the generic handler. NeedValidationHandler gets the
        // hosting Activity, the meta info and actions for progress and partial-token success, and
        // adds its own subscriptions to compositeDisposable.
        if (cause is AuthException.NeedValidationException) {
            // Unwrap the context down to the hosting Activity
            var activityContext = context
            while (activityContext !is Activity && activityContext is ContextWrapper) {
                activityContext = activityContext.baseContext
            }
            val activity = (activityContext as? Activity)!!
            val handler = NeedValidationHandler(
                activity,
                signUpDataHolder.authMetaInfo,
                ShowProgressPartialAction(this),
                PartialTokenSuccessAction(this)
            )
            handler.handle(cause.validationSid, cause.validationInfo, compositeDisposable)
            return
        }

        // handle returns true when the generic auth handler dealt with the error, and the error is
        // then marked complete; otherwise it falls back to the inline error display.
        if (!errorHandler.handle(cause, signUpDataHolder.authMetaInfo, CanAddToTechSupport, CanOpenUnavailablePage)) {
            handleError(commonError)
        } else {
            commonError.complete()
        }
    }

}
