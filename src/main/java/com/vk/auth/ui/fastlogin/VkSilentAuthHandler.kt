/*
 * Runs silent authentication for a FragmentActivity and turns its outcome into Callback events.
 * auth either hands the work to VkExternalAuthDelegate or builds an AuthHelper.silentAuth request
 * and passes it to subscribeAndHandle, which subscribes into a CompositeDisposable that auth
 * returns to the caller. On error the handler picks a path by exception type. Retries build a
 * fresh request and re-enter subscribeAndHandle with the same composite, so disposing that
 * composite cancels the chain and stops later retries. Password migration is reported through the
 * optional migrationCallback.
 */
package com.vk.auth.ui.fastlogin

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.vk.auth.AuthHelper
import com.vk.auth.api.models.AuthResult
import com.vk.auth.client.R
import com.vk.auth.commonerror.utils.subscribeWithCommonErrors
import com.vk.auth.external.VkExternalAuthDelegate
import com.vk.auth.external.VkExternalServiceAuthMethod
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthLib
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.main.VkExtendTokenManager
import com.vk.silentauth.SilentAuthInfo
import com.vk.superapp.api.analytics.RegistrationStatParamsFactory
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.api.states.VkAuthState
import io.reactivex.rxjava3.disposables.Disposable
import java.io.IOException
import unnamed.AuthError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.DisposableUtils
import unnamed.ErrorDelegate
import unnamed.ErrorDelegateFactory
import unnamed.ExtendedSilentToken
import unnamed.ExternalAuthView
import unnamed.NetworkErrorChecks
import io.reactivex.rxjava3.core.Observable
import unnamed.SilentAuthErrorHandler

class VkSilentAuthHandler(
    val activity: FragmentActivity,
    val callback: Callback
) {

    /**
     * Hooks for the host UI. The base onUnknownError, onAuthException, onNetworkError and onFinish
     * throw NullPointerException, so a subclass overrides the ones its flows can reach. The other
     * hooks default to no-ops, and wrapObservable returning null keeps the request as is.
     */
    open class Callback {
        open fun onUnknownError(t: Throwable, errorMessage: String, re: AuthError): Unit = throw NullPointerException()
        open fun onAuthException(errorMessage: String, re: AuthError, @StringRes title: Int) {
            throw NullPointerException()
        }

        open fun onNetworkError(exception: IOException, errorMessage: String, re: AuthError) {
            throw NullPointerException()
        }

        open fun onShowLoading() {}
        open fun onHideLoading() {}
        open fun onFinish() {
            throw NullPointerException()
        }
        open fun onCancel() {}
        open fun onSuccess(authResult: AuthResult) {}
        open fun wrapObservable(context: Context, source: Observable<AuthResult>): Observable<AuthResult>? = null
    }

    interface MigrationCallback {
        fun onPasswordRequired(hash: String)
    }

    /**
     * Built on first use, so it exists only once an error falls through to the generic branch.
     */
    private val silentTokenHandler by lazy { SilentAuthErrorHandler(activity) {} }
    private val commonErrorRouter: ErrorDelegate = ErrorDelegateFactory.create(activity)
    var migrationCallback: MigrationCallback? = null

    /**
     * Returns at once; results arrive through callback and migrationCallback.
     */
    fun auth(silentAuthInfo: SilentAuthInfo, authMetaInfo: VkAuthMetaInfo): Disposable {
        // With an external auth method configured, the delegate's disposable is returned directly
        // and this class's Callback is not passed to it.
        return if (AuthLibBridge.externalAuthMethod != VkExternalServiceAuthMethod.NONE) {
            val externalAuthDelegate = VkExternalAuthDelegate(ExternalAuthView(activity))
            externalAuthDelegate.startAuth(silentAuthInfo)
        } else {
            val disposables = CompositeDisposable()

            // The stat parameter is set for this request and reset to null in the success handler.
            RegistrationStatParamsFactory.setStatParam(silentAuthInfo.statParam)

            val observable = AuthHelper.silentAuth(
                context = activity,
                authState = VkAuthState.forSilentAuth(),
                silentAuthInfo = silentAuthInfo,
                authMetaInfo = authMetaInfo
            )

            subscribeAndHandle(silentAuthInfo, observable, authMetaInfo, disposables)

            disposables
        }
    }

    fun subscribeAndHandle(
        silentAuthInfo: SilentAuthInfo,
        observable: Observable<AuthResult>,
        authMetaInfo: VkAuthMetaInfo,
        disposables: CompositeDisposable
    ) {
        // A retry after the caller disposed the composite lands here: no new subscription is made,
        // and only loading is hidden.
        if (disposables.isDisposed) {
            callback.onHideLoading()
        } else {
            // Loading callbacks are only attached when the callback does not wrap the observable itself.
            val actualObservable = callback.wrapObservable(activity, observable) ?: observable
                .doOnSubscribe {
                    callback.onShowLoading()
                }
                .doOnDispose {
                    callback.onCancel()
                }
            DisposableUtils.addTo(
                actualObservable
                    .subscribeWithCommonErrors(
                        commonErrorRouter,
                        { authResult ->
                            AuthLib.forEachCallback { it.onAuth(authResult) }

                            callback.onSuccess(authResult)

                            RegistrationStatParamsFactory.setStatParam(null)
                        },
                        { re: AuthError ->
                            val t = re.throwable

                            // Each retry builds a new silentAuth request rather than resubscribing
                            // the failed observable, and reuses the same composite so one dispose
                            // covers every attempt.
                            var retry: () -> Unit

                            retry = {
                                subscribeAndHandle(
                                    silentAuthInfo,
                                    AuthHelper.silentAuth(
                                        context = activity,
                                        authState = VkAuthState.forSilentAuth(),
                                        silentAuthInfo = silentAuthInfo,
                                        authMetaInfo = authMetaInfo
                                    ),
                                    authMetaInfo,
                                    disposables
                                )
                            }

                            when (t) {
                                is AuthException.ExchangeSilentTokenException -> {
                                    val cause = t.cause
                                    // Network failures are told apart by the wrapped cause, not
                                    // the outer exception. Other causes fall back to the exception
                                    // message or a generic string, titled by titleRes.
                                    if (cause is IOException) {
                                        callback.onNetworkError(
                                            cause,
                                            errorMessage = activity.getString(R.string.vk_auth_load_network_error),
                                            re = re
                                        )
                                    } else {
                                        callback.onAuthException(
                                            errorMessage = t.message ?: activity.getString(R.string.vk_auth_error),
                                            re = re,
                                            title = t.titleRes
                                        )
                                    }
                                    callback.onHideLoading()
                                }
                                is AuthException.PartialTokenException -> {
                                    // Once the token is extended, the retry's fresh request
                                    // re-enters this method with the same composite; without a
                                    // result nothing follows. Loading is not hidden on this path.
                                    VkExtendTokenManager.extendSilentToken(
                                        activity,
                                        silentAuthInfo,
                                        object : VkExtendTokenManager.Callback {
                                            override fun onSuccess(result: ExtendedSilentToken) = retry()

                                            override fun invoke() {}
                                        }
                                    )
                                }
                                is AuthException.PasswordValidationRequiredException -> {
                                    // Nothing else runs here when migrationCallback is null; the
                                    // finish check below still applies.
                                    migrationCallback?.onPasswordRequired(t.hash)
                                }
                                else -> {
                                    // The generic handler gets the error first, along with two
                                    // hide-loading lambdas and retry. A false return means it did
                                    // not take the error, so loading is hidden and the message
                                    // parsed from the throwable goes to onUnknownError.
                                    if (!silentTokenHandler.handleError(
                                            t,
                                            authMetaInfo,
                                            { callback.onHideLoading() },
                                            { callback.onHideLoading() },
                                            retry
                                        )
                                    ) {
                                        callback.onHideLoading()
                                        callback.onUnknownError(t, NetworkErrorChecks.parseError(activity, t).message, re)
                                    }
                                }
                            }

                            // ExchangeSilentTokenException decides by its own shouldFinish; any
                            // other error finishes unless the user is deactivated or banned. For
                            // example, a PartialTokenException gives true here, so onFinish runs
                            // while the token extension is still pending.
                            if (((t as? AuthException.ExchangeSilentTokenException)?.shouldFinish
                                    ?: (t !is AuthException.DeactivatedUserException && t !is AuthException.BannedUserException))) {
                                callback.onFinish()
                            }
                        }
                    ),
                disposables
            )
        }
    }
}
