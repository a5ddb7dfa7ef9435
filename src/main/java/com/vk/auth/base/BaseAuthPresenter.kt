package com.vk.auth.base

import android.content.Intent
import androidx.annotation.StringRes
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.AuthHelper
import com.vk.auth.api.models.AuthResult
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthFlowData
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthRouter
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.SignUpDataHolder
import com.vk.auth.main.SignUpRouter
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.superapp.api.states.VkAuthState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** A sign-in screen's presenter: holds its view while attached and runs the screen's sign-in. */
abstract class BaseAuthPresenter<V : Any> {

    protected var view: V? = null
        private set

    private val disposables = CompositeDisposable()

    protected val statSender: AuthStatSender
        get() = AuthLib.statSender

    protected val authRouter: AuthRouter
        get() = AuthLib.getRouter()

    protected val signUpRouter: SignUpRouter
        get() = AuthLib.getSignUpRouter()

    /** What the current sign-in flow carries from screen to screen. */
    protected val authData: AuthFlowData
        get() = AuthLib.getConfig().getAuthFlowData()

    /** The flow's data that the next screen goes on with. */
    protected val flowData: AuthFlowData
        get() = authData

    protected val signUpData: SignUpDataHolder
        get() = AuthLib.getConfig().getSignUpDataHolder()

    protected fun getString(@StringRes resId: Int): String = AuthLibBridge.appContext().getString(resId)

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

    /** Keeps [disposable] to drop it when the screen goes away. */
    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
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
        signIn(authState, observer, authMetaInfo, onIdNotValidated?.let { onRefused -> { _: VKApiExecutionException -> onRefused() } })
    }

    /** Signs in as [authenticate] does; a refusal by the server goes to [onAuthError] with the server's message. */
    protected fun authorize(
        authState: VkAuthState,
        observer: AuthObserver?,
        authMetaInfo: VkAuthMetaInfo,
        onAuthError: (String) -> Unit,
    ) {
        signIn(authState, observer, authMetaInfo) { error -> onAuthError(error.detailMessage) }
    }

    private fun signIn(
        authState: VkAuthState,
        observer: AuthObserver?,
        authMetaInfo: VkAuthMetaInfo,
        onRefused: ((VKApiExecutionException) -> Unit)?,
    ) {
        disposables.add(
            AuthHelper.authorize(authState, authMetaInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ authResult ->
                    statSender.onAuthSuccess(getScreen())
                    AuthLib.forEachCallback { it.onAuth(authResult) }
                    observer?.onSuccess(authResult)
                }, { error ->
                    if (error is VKApiExecutionException && onRefused != null) {
                        onRefused(error)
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
