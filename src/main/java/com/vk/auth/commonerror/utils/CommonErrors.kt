package com.vk.auth.commonerror.utils

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.AuthError
import unnamed.CommonErrorParams
import unnamed.ErrorDelegate

/** Subscribes with [onSuccess]; a failure goes through the common error handling of [errorDelegate]. */
fun <T : Any> Single<T>.subscribeWithCommonErrors(
    errorDelegate: ErrorDelegate,
    onSuccess: (T) -> Unit,
    onError: (AuthError) -> Unit,
    params: CommonErrorParams = CommonErrorParams(),
): Disposable = subscribe({ onSuccess(it) }, { errorDelegate.handle(it, onError, params) })
