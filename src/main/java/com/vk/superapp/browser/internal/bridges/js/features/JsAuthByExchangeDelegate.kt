/*
 * Runs the bridge's exchange-token login and reports the outcome back to the page. The session
 * token is read up front, put into the token holder when the login subscribes, and cleared again
 * on finish and in each result handler. Failures are first offered to AuthErrorHandler on the
 * hosting FragmentActivity, and only unhandled ones are sent to the bridge as errors. The
 * subscription goes to DisposableBindings, bound to the activity for restore pages and to the web
 * view otherwise.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import com.vk.auth.AuthHelper
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.AuthLib
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.core.extensions.findActivity
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.auth.VkAuthCredentials
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.VKCLogger
import unnamed.DisposableBindings
import io.reactivex.rxjava3.core.Observable
import unnamed.BridgeRequestHandler
import unnamed.ServiceLocator

/**
 * Класс для обработки [JsApiMethodType.AUTH_BY_EXCHANGE_TOKEN].
 */
class JsAuthByExchangeDelegate(
    context: Context,
    private val authCredentials: VkAuthCredentials?,
    val bridge: JsVkBrowserCoreBridge,
    private val authSuccessListener: (AuthResult) -> Unit
) {
    private val appContext = context.applicationContext
    /**
     * Computed once on first access, so later URL changes are not seen; false when services are
     * null.
     */
    private val isRestore by lazy { bridge.servicesOrNull()?.url?.contains("restore") == true }

    fun authByExchangeToken(exchangeToken: String) {
        subscribe(
            AuthHelper.loginByExchangeToken(
                appContext,
                exchangeToken,
                UserId.DEFAULT,
                metaInfo
            )
        )
    }

    private fun subscribe(observable: Observable<AuthResult>) {
        // Read when subscribe is called, before the chain runs, so the holder gets the token that
        // was current at that moment.
        val token = ServiceLocator.getAuthManager().getSession().getToken()
        observable.doOnSubscribe {
            ServiceLocator.getAuthTokenHolder().setToken(token)
        }.doFinally {
            ServiceLocator.getAuthTokenHolder().setToken(null)
        }.subscribe(
            ::onSuccess,
            { error ->
                // Unwrap context wrappers until the hosting FragmentActivity is found
                val objectToAttachTo = bridge.context?.run {
                    var context: Context = this
                    // Stops at a FragmentActivity or at a context that is not a ContextWrapper;
                    // the safe cast then yields null in the second case.
                    while (context !is FragmentActivity && context is ContextWrapper) {
                        context = context.baseContext
                    }
                    context as? FragmentActivity
                }
                if (objectToAttachTo == null) {
                    VKCLogger.info("Activity is null, wtf?")
                    onError(error)
                    return@subscribe
                }
                with(AuthErrorHandler(objectToAttachTo, ::onSuccess)) {
                    // Rebuilt so the exception also carries this delegate's authCredentials along
                    // with its access token.
                    val err = if (error is AuthException.DeactivatedUserException) {
                        AuthException.DeactivatedUserException(error.accessToken, authCredentials)
                    } else {
                        error
                    }
                    // Only a false result from handleError sends the error to the bridge.
                    if (!handleError(
                            err,
                            metaInfo,
                            ::onSuccess,
                            ::onCancel
                        )
                    ) {
                        onError(err)
                    }
                }
            }
        ).let {
            // Decides what the subscription is bound to, using the same isRestore flag that goes
            // into metaInfo.
            if (isRestore) {
                DisposableBindings.bindToActivity(it, bridge.context?.findActivity())
            } else {
                DisposableBindings.bindToView(it, bridge.servicesOrNull()?.view)
            }
        }
    }

    private fun onSuccess(result: AuthResult) {
        ServiceLocator.getAuthTokenHolder().setToken(null)
        bridge.sendSuccess(JsApiMethodType.AUTH_BY_EXCHANGE_TOKEN, BridgeRequestHandler.success())
        authSuccessListener(result)
    }

    private fun onCancel() {
        ServiceLocator.getAuthTokenHolder().setToken(null)
        // A cancelled login is reported to the page as USER_DENIED, not as the underlying error.
        bridge.reportError(JsApiMethodType.AUTH_BY_EXCHANGE_TOKEN, VkAppsErrors.Client.USER_DENIED)
    }

    private fun onError(error: Throwable) {
        ServiceLocator.getAuthTokenHolder().setToken(null)
        bridge.sendError(JsApiMethodType.AUTH_BY_EXCHANGE_TOKEN, error)
    }

    private val metaInfo: VkAuthMetaInfo
        get() {
            // Recomputed on every access; a throwing getConfig or any null step falls back to the
            // default meta info.
            val info = try {
                AuthLib.getConfig()
            } catch (e: Throwable) {
                null
            }?.getSignUpDataHolder()?.getAuthMetaInfo() ?: VkAuthMetaInfo.createDefault()
            // Keeps the rest of the meta info but overrides isRestore in its auth target.
            return info.copy(authTarget = info.authTarget.copy(isRestore = isRestore))
        }
}
