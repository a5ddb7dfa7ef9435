/*
 * Starts phone validation for a verification screen and routes the outcome. validatePhone builds a
 * config from the screen data, shows progress while the request runs, and subscribes through
 * subscribeWithCommonError. On success, onValidatePhoneSucceeded writes the result back into the
 * same VerificationScreenData, registers the caller's callback with AuthLib and opens the
 * validation screen. On failure the error is shown either as a general message or on the input
 * field, and the callback gets the throwable. The lazily created error delegate is shared by every
 * call made on one instance.
 */
package com.vk.auth.delegates.validatephone

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.ValidatePhoneHelper
import com.vk.auth.VkValidatePhoneRouterInfo
import com.vk.auth.commonerror.utils.subscribeWithCommonError
import com.vk.auth.main.AuthLib
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.passkey.PasskeyNativeAvailabilityResolver
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.screendata.VerificationScreenData
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import com.vk.superapp.core.utils.VKCLogger
import unnamed.ApiErrorHandlers
import unnamed.ApiErrorType
import unnamed.AuthError
import unnamed.AuthRouter
import unnamed.Disposable
import unnamed.ErrorDelegate
import unnamed.ErrorDelegateFactory
import unnamed.NetworkErrorChecks
import unnamed.ValidatePhoneAuthCallback
import unnamed.ValidatePhoneCallback
import unnamed.ValidatePhoneView

public class VkValidatePhoneDelegate {
    private val view: ValidatePhoneView
    private val router: AuthRouter
    private val errorViewDelegate: Lazy<ErrorDelegate>

    public constructor(
        view: ValidatePhoneView,
        router: AuthRouter
    ) {
        this.view = view
        this.router = router
        // Lazy, so view.createCommonApiErrorViewDelegate runs on the first validatePhone call
        // rather than during construction, and every later call reuses that delegate.
        this.errorViewDelegate = lazy { ErrorDelegateFactory.create(view.createCommonApiErrorViewDelegate()) }
    }

    private fun onValidatePhoneFailed(error: AuthError, callback: ValidatePhoneCallback) {
        val throwable: Throwable = error.throwable
        VKCLogger.info("[VkValidatePhoneDelegate] phone validation failed")
        val message: NetworkErrorChecks.ErrorInfo = NetworkErrorChecks.describe(
            VkClientAuthLib.getAppContext(),
            throwable
        )
        // A VKApiExecutionException whose m() equals 1000 is shown as inline input error text; any
        // other throwable, including non-API ones, gets the general error message.
        if (throwable !is VKApiExecutionException || throwable.m() != 1000) {
            error.handle { view.showErrorMessage(message) }
        } else {
            error.handle { view.showInputError(message.text) }
        }
        // The callback is told about every failure, after the view has handled it.
        callback.onError(throwable)
    }

    private fun onValidatePhoneSucceeded(
        data: VerificationScreenData,
        result: VkAuthValidatePhoneResult,
        authMetaInfo: VkAuthMetaInfo,
        signUp: Boolean,
        callback: ValidatePhoneCallback
    ) {
        var libverifyData: LibverifyScreenData? = null
        // The screen data is mutated in place, so the mask and result travel to the next screen
        // inside the same object that the caller passed in.
        data.phoneMask = result.phoneMask
        data.validatePhoneResult = result
        val prefix: String? = data.sid
        // Libverify data is built only when the screen data carries a sid; otherwise the router
        // info gets null for it.
        if (prefix != null) {
            libverifyData = ValidatePhoneHelper.createLibverifyScreenData(
                VkClientAuthLib.getAppContext(),
                prefix,
                result
            )
        }
        val routerInfo: VkValidatePhoneRouterInfo =
            VkValidatePhoneRouterInfo(signUp, data, data.phone, libverifyData, authMetaInfo)
        // The callback is registered before the screen opens, so it is in place for whatever that
        // screen reports.
        AuthLib.addCallback(ValidatePhoneAuthCallback(callback))
        ValidatePhoneHelper.openValidatePhoneScreen(this.router, routerInfo)
    }

    private fun handleRequestError(error: ApiErrorType.WithMessage) {
        // Wraps the plain message in an ErrorInfo with all three flags false, so the view can show
        // it through the same path as described network errors.
        val errorText: NetworkErrorChecks.ErrorInfo = NetworkErrorChecks.ErrorInfo(error.message, false, false, false)
        view.showErrorMessage(errorText)
    }

    private fun handleInputError(error: ApiErrorType.WithMessage) {
        view.showInputError(error.message)
    }

    fun validatePhone(
        data: VerificationScreenData,
        authMetaInfo: VkAuthMetaInfo,
        signUp: Boolean,
        callback: ValidatePhoneCallback = ValidatePhoneCallback.empty()
    ): Disposable {
        // The returned Disposable belongs to the caller, who has to dispose of it to drop the
        // request and its callbacks.
        return subscribeWithCommonError(
            ValidatePhoneHelper.validatePhone(
                ValidatePhoneHelper.ValidatePhoneConfig(data.phone, data.sid, false, true, true, false, false, false, PasskeyNativeAvailabilityResolver.resolve()),
                ValidatePhoneHelper.ValidationCallback(null, null, {
                    // Progress is switched on here and off by the following lambda, so the view's
                    // spinner follows the request's lifetime.
                    view.showProgress(true)
                }, {
                    view.showProgress(false)
                })
            ),
            errorViewDelegate.value,
            { result ->
                onValidatePhoneSucceeded(data, result, authMetaInfo, signUp, callback)
            },
            { error ->
                onValidatePhoneFailed(error, callback)
            },
            ApiErrorHandlers(null, {
                // The second handler slot routes message-bearing API errors to the general error
                // display.
                handleRequestError(it)
            }, null, null, null, null, null, null, null, {
                // The last handler slot routes message-bearing API errors to the input field's
                // error text.
                handleInputError(it)
            })
        )
    }

    public companion object {
    }
}
