package com.vk.auth.base

import android.content.Intent
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.AuthHelper
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthRouter
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.superapp.api.states.VkAuthState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** A sign-in screen's presenter: holds its view while attached and runs the screen's sign-in. */
abstract class BaseAuthPresenter<V : Any> {

    protected var view: V? = null
        private set

    private val disposables = CompositeDisposable()

    protected val statSender: AuthStatSender
        get() = AuthLib.statSender

    protected val authRouter: AuthRouter
        get() = AuthLib.getRouter()

    abstract fun getScreen(): AuthStatSender.Screen

    open fun attachView(view: V) {
        this.view = view
    }

    open fun detachView() {
        view = null
    }

    /** Drops the sign-in still running when the screen goes away. */
    open fun onDestroy() {
        disposables.clear()
    }

    /** Whether the presenter handled the result; no request of the base's own. */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    /**
     * Signs in with the state. A success goes to AuthLib's callbacks, then to the observer; a refusal of the
     * login by the server goes to onIdNotValidated where given, any other error to the observer.
     */
    protected fun authenticate(
        authState: VkAuthState,
        observer: AuthObserver? = null,
        onIdNotValidated: (() -> Unit)? = null,
        authMetaInfo: VkAuthMetaInfo = VkAuthMetaInfo.empty(),
    ) {
        disposables.add(
            AuthHelper.authorize(authState, authMetaInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ authResult ->
                    statSender.onAuthSuccess(getScreen())
                    AuthLib.forEachCallback { it.onAuth(authResult) }
                    observer?.onSuccess(authResult)
                }, { error ->
                    if (error is VKApiExecutionException && onIdNotValidated != null) {
                        onIdNotValidated()
                    } else {
                        observer?.onError(error)
                    }
                })
        )
    }

    interface AuthObserver {

        fun onSuccess(authResult: AuthResult)

        fun onError(error: Throwable)
    }
}
