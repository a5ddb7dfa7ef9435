package com.vk.auth.base

import com.vk.auth.api.models.AuthResult

/** A presenter of a screen that signs in with a password: a failed sign-in is shown as a login error. */
abstract class BasePasswordAuthPresenter<V : Any> : BaseAuthPresenter<V>() {

    abstract fun onLoginError()

    open inner class BasePasswordPresenterAuthObserver : AuthObserver {

        override fun onSuccess(authResult: AuthResult) = Unit

        override fun onError(error: Throwable) {
            onLoginError()
        }
    }
}
