package com.vk.auth.commonerror.utils

import com.vk.api.sdk.exceptions.VKApiExecutionException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.AuthError
import unnamed.CommonErrorParams
import unnamed.ErrorDelegate
import unnamed.ErrorHandlerConfig

/** Subscribes with [onSuccess]; a failure goes through the common error handling of [errorDelegate]. */
fun <T : Any> Single<T>.subscribeWithCommonErrors(
    errorDelegate: ErrorDelegate,
    onSuccess: (T) -> Unit,
    onError: (AuthError) -> Unit,
    params: CommonErrorParams = CommonErrorParams(),
): Disposable = subscribe({ onSuccess(it) }, { errorDelegate.handle(it, onError, params) })

/** Subscribes with [onSuccess]; a failure goes through the common error handling of [errorDelegate]. */
fun <T : Any> Observable<T>.subscribeWithCommonErrors(
    errorDelegate: ErrorDelegate,
    onSuccess: (T) -> Unit,
    onError: (AuthError) -> Unit,
    params: CommonErrorParams = CommonErrorParams(),
): Disposable = subscribe({ onSuccess(it) }, { errorDelegate.handle(it, onError, params) })

/**
 * Subscribes with [onSuccess]; a failure goes to [onError] first. An API error with a message for the user then
 * goes to the config's onMessageError where the config has one; any other error to the common handling of
 * [delegate].
 */
fun <T : Any> Observable<T>.subscribeWithErrorCallbacks(
    delegate: ErrorDelegate,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
    delegateCallback: ErrorHandlerConfig = ErrorHandlerConfig(),
): Disposable = subscribe({ onSuccess(it) }, { error ->
    onError(error)
    val onMessageError = delegateCallback.onMessageError
    if (error is VKApiExecutionException && error.hasLocalizedMessage && onMessageError != null) {
        onMessageError(ErrorHandlerConfig.MessageError(error.detailMessage))
    } else {
        delegate.handle(error, {}, CommonErrorParams())
    }
})

/** Subscribes with [onSuccess]; a failure goes to [onError], which may show it through the common handling of [delegate]. */
fun <T : Any> Observable<T>.subscribeWithErrorHandler(
    delegate: ErrorDelegate,
    onSuccess: (T) -> Unit,
    onError: (ShownError) -> Unit,
): Disposable = subscribe({ onSuccess(it) }, { error ->
    onError(ShownError { delegate.handle(error, {}, CommonErrorParams()) })
})

/** A failed request that the screen may show. */
class ShownError(private val showAction: () -> Unit) {

    fun show() = showAction()
}
