package ru.lorrevio.client.repository_module.auth

import android.app.NotificationManager
import com.vk.api.sdk.VK
import ru.lorrevio.client.android.notifications.NotificationChannelsController
import ru.lorrevio.client.android.notifications.badge.NotificationBadgeFacade
import ru.lorrevio.client.core_module.auth.AuthorizationNetworkSource
import ru.lorrevio.client.core_module.auth.AuthorizeRepository
import ru.lorrevio.client.core_module.auth.RegistrationNetworkSource
import ru.lorrevio.client.core_module.performance.IAppPerformanceMonitor
import ru.lorrevio.client.model.api.IProfile
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController
import ru.lorrevio.client.v2.controlles.login.ClearSocialSessionsController
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.network.api.data.ILogin
import ru.lorrevio.client.v2.network.api.data.IRegistration
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthRequest
import ru.lorrevio.client.v2.shortcut.ShortcutManager
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeHandler
import ru.lorrevio.client.v3.domain.interactors.ClearDbInteractor
import javax.inject.Inject

/**
 * Implements AuthorizeRepository by combining the network login calls with the local session
 * state: saving the account after login or registration, clearing it on logout.
 */
class AuthorizeRepositoryImpl @Inject constructor(
        private val authorizationNetworkSource: AuthorizationNetworkSource,
        private val registrationNetworkSource: RegistrationNetworkSource,
        private val sessionSettingsGateway: ISessionSettingsGateway,
        private val analyticsManager: AnalyticsManager,
        private val appPerformanceMonitor: IAppPerformanceMonitor,
        private val accountGateway: IAccountGateway,
        private val appSettingsGateway: IAppSettingsGateway,
        private val shortcutManager: ShortcutManager,
        private val clearDbInteractor: ClearDbInteractor,
        private val notificationChannelsController: NotificationChannelsController,
        private val clearSocialSessionsController: ClearSocialSessionsController,
        private val notificationBadgeFacade: NotificationBadgeFacade,
        private val apiNoticeHandler: ApiNoticeHandler,
        private val notificationManager: NotificationManager,
        private val geoLocationController: GeoLocationController
) : AuthorizeRepository {

    private data class UserCredentials(
            val login: String,
            val password: String
    )

    /**
     * Wraps a caller's callback so every successful login saves the account first. A non-null
     * vendor is stored as the account's auth vendor and the last social network.
     */
    private fun wrapLoginCallback(
            vendor: AuthVendor?,
            callback: Callbacks.LoginCallback,
            credentials: UserCredentials? = null
    ) = object : Callbacks.LoginCallback {
        override fun onAuthorize(login: ILogin) {
            // Runs before any callback, so the caller can rely on the auth secret already being
            // stored.
            saveAuthorizedAccount(login.authSecret, credentials, vendor)
            callback.onAuthorize(login)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            callback.onError(processErrorInfo)
        }

        override fun onCredentialsIncorrect(code: String?) {
            // The caller always receives a non-null message; null becomes an empty string.
            callback.onCredentialsIncorrect(code.orEmpty())
        }

        override fun onRegistrationNotFinished() {
            callback.onRegistrationNotFinished()
        }
    }

    override fun doLogin(secretKey: String, callback: Callbacks.LoginCallback, fromResolveAuthStrategy: Boolean) {
        authorizationNetworkSource.doLogin(secretKey, wrapLoginCallback(null, callback), fromResolveAuthStrategy)
    }

    override fun doLogin(login: String, password: String, callback: Callbacks.LoginCallback, fromResolveAuthStrategy: Boolean) {
        val loginCallback = wrapLoginCallback(null, callback, UserCredentials(login, password))
        authorizationNetworkSource.doLogin(login, password, loginCallback, fromResolveAuthStrategy)
    }

    override fun getRegistrationForm(callback: Callbacks.FormBuilderCallback) {
        registrationNetworkSource.getForm(callback)
    }

    /**
     * A completed registration stores the new account before the caller hears of it; an invalid
     * form or an error is passed on unchanged.
     */
    override fun registerUser(formBuilder: FormBuilder, callback: Callbacks.RegistrationCallback) {
        registrationNetworkSource.registerUser(formBuilder, object : Callbacks.RegistrationCallback {
            override fun onRegistrationComplete(registration: IRegistration) {
                saveAuthorizedAccount(registration.authSecret, null, null)
                registration.profile?.let { saveProfile(it) }
                callback.onRegistrationComplete(registration)
            }

            override fun onFormInvalid(formBuilder: FormBuilder) {
                callback.onFormInvalid(formBuilder)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                callback.onError(processErrorInfo)
            }
        })
    }

    /**
     * Local state is cleared only after the server confirms the logout. On error the session is
     * kept and the caller gets onLogoutError(null).
     */
    override fun logout(callback: Callbacks.LogOutCallback?) {
        authorizationNetworkSource.logout(object : Callbacks.ApiCallback {
            override fun onSuccess(str: String) {
                performLocalLogout()
                callback?.onLogout(str)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                callback?.onLogoutError(null)
            }
        })
    }

    override fun offlineLogout() {
        performLocalLogout()
    }

    override fun doOauthLogin(
            vendor: AuthVendor,
            authToken: LoginOauthRequest.AccessToken,
            appId: String,
            callback: Callbacks.LoginCallback
    ) {
        authorizationNetworkSource.doOauthLogin(vendor, authToken, appId, sessionSettingsGateway.installLinkId,
                wrapLoginCallback(vendor, callback))
    }

    override fun doOauthLoginByCode(
            vendor: AuthVendor,
            code: String,
            state: String,
            appId: String,
            callback: Callbacks.LoginCallback
    ) {
        authorizationNetworkSource.doOauthLoginByCode(vendor, code, state, appId, sessionSettingsGateway.installLinkId,
                wrapLoginCallback(vendor, callback))
    }

    override fun getOauthVendors(callback: Callbacks.OauthVendorsCallback) {
        authorizationNetworkSource.getOauthVendors(callback)
    }

    override fun requestOauthGoogleLoginToken(idToken: String, callback: Callbacks.LoginCallback) {
        authorizationNetworkSource.requestOauthGoogleLoginToken(idToken, sessionSettingsGateway.installLinkId,
                wrapLoginCallback(AuthVendor.GOOGLE, callback))
    }

    /**
     * Stores the logged-in account. Shared by every login path and by registration.
     */
    private fun saveAuthorizedAccount(authSecret: String?, credentials: UserCredentials?, vendor: AuthVendor?) {
        if (authSecret != null) {
            accountGateway.setAuthSecret(authSecret)
        }
        // The stored email changes only if the login looks like an email address.
        selectLoginEmail(credentials)?.let {
            accountGateway.accountEmail = it
        }
        if (vendor != null) {
            accountGateway.authVendor = vendor
            appSettingsGateway.setLastSocialNetwork(vendor)
            analyticsManager.saveLastRegAuthMethodByVendor(vendor)
        }
        apiNoticeHandler.subscribeToNoticeChannel()
    }

    private fun saveProfile(profile: IProfile) {
        accountGateway.userId = profile.id.toInt()
        accountGateway.username = profile.name
        accountGateway.age = profile.age
        accountGateway.gender = profile.gender
        accountGateway.balance = profile.accountBalance
        accountGateway.avatar = profile.squarePhotoUrl
        accountGateway.newMessagesCount = profile.unreadMessages
        accountGateway.setHasVip(profile.isVip)
        appPerformanceMonitor.attachUserId(accountGateway.userId)
    }

    /**
     * Clears local session data, caches, notifications and social SDK sessions without calling the
     * server. Used both by logout and by offlineLogout.
     */
    private fun performLocalLogout() {
        shortcutManager.deleteShortcuts()
        notificationManager.cancelAll()
        notificationBadgeFacade.showBadge(0)
        notificationChannelsController.deleteNonDefaultChannels()
        apiNoticeHandler.unsubscribeFromNoticeChannel()
        sessionSettingsGateway.clear()
        accountGateway.clearAuthData()
        clearDbInteractor.clearRoomDb()
        // The VK logout is skipped when no VK session exists.
        if (VK.isLoggedIn()) {
            VK.logout()
        }
        clearSocialSessionsController.clearSocialSessions()
        analyticsManager.sendSimpleEvent(LOGOUT)
    }

    private fun selectLoginEmail(credentials: UserCredentials?): String? =
            // The login is used only when it looks like an email address.
            credentials?.login?.takeIf { it.isEmailAddress() }

    /**
     * Only checks for a non-empty string containing "@".
     */
    private fun String.isEmailAddress() = isNotEmpty() && contains("@")

    companion object {
        private const val LOGOUT = "logout"
    }
}
