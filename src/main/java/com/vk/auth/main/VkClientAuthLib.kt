/*
 * Holds process-wide authentication state in a singleton that initialize wires up once from a
 * VkClientAuthLibConfig. Most properties read through that config, so reading them before
 * initialize throws UninitializedPropertyAccessException. initialize passes the config to
 * AuthLibBridge, the API core and the statistics layer. It then starts background work that reads
 * the stored token, fetches the profile and refreshes the exchange token. currentAuthToken is the
 * main read path, and logout, token saving and profile updates write back through VK, the
 * credentials holder and authModel.storage while registered AuthCallback instances are notified.
 */
package com.vk.auth.main

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.WorkerThread
import androidx.core.net.toUri
import com.vk.api.external.anonymous.AnonymousTokenProvider
import com.vk.api.sdk.VK
import com.vk.api.sdk.VKApiConfig
import com.vk.api.sdk.utils.log.Logger
import com.vk.auth.api.models.AuthResult
import com.vk.auth.credentials.VkCredentialsManager
import com.vk.auth.credentials.VkGoogleCredentialsManager
import com.vk.auth.encryptedprefs.VkEncryptedKeyValueStorage
import com.vk.auth.exchangetoken.ExchangeTokenRepositoryImpl
import com.vk.auth.external.VkExternalServiceAuthMethod
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.internal.VkConnectCommonConfig
import com.vk.auth.oauth.OAuthManager
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.ui.VkOAuthServiceInfo
import com.vk.auth.utils.AuthUtils
import com.vk.auth.utils.VkMailUtils
import com.vk.auth.validation.VkPhoneValidationCompleteResult
import com.vk.auth.verification.libverify.DefaultLogReceiver
import com.vk.auth.vkui.VkAuthBrowserFragment
import com.vk.core.extensions.startActivitySafely
import com.vk.core.extensions.subscribeSafely
import com.vk.core.preference.Preference
import com.vk.core.util.DeviceIdProvider
import com.vk.core.utils.newtork.NetworkManager
import com.vk.dto.common.id.UserId
import com.vk.dto.common.id.isDefault
import com.vk.dto.common.id.isValid
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.silentauth.SilentAuthInfo
import com.vk.silentauth.client.CachingSilentAuthInfoProvider
import com.vk.silentauth.client.VkTrustedProvidersCache
import com.vk.stat.Stat
import com.vk.stat.sak.SakEventGenerator
import com.vk.stat.utils.VkEventGenerator
import com.vk.superapp.SuperappBrowserCore
import com.vk.superapp.api.analytics.RegistrationStatParamsFactory
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.bridges.LogoutReason
import com.vk.superapp.bridges.SuperappAnalyticsBridge
import com.vk.superapp.browser.ui.VkBrowserActivity
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.core.utils.VKCLogger
import com.vk.superapp.core.utils.WebLogger
import com.vk.superapp.sessionmanagment.impl.SessionManagementImpl
import ru.mail.libverify.api.VerificationFactory
import unnamed.AccessTokenResolver
import unnamed.AccountSnapshot
import unnamed.AnonymousTokenConfig
import unnamed.AppComponents
import ru.lorrevio.client.v2.event.AppEventBus
import unnamed.AppNameFormatter
import unnamed.AuthEntryPoint
import unnamed.AuthSessionManager
import unnamed.ClientInfoResult
import unnamed.CollectorId
import unnamed.ComponentLookup
import unnamed.CompositeEventGenerator
import unnamed.CompositeEventSender
import unnamed.DefaultEventSender
import unnamed.DefaultValidationHandler
import unnamed.ErrorHandlerRegistry
import unnamed.FrozenAuthData
import unnamed.KeyValueStorages
import unnamed.LangUtils
import unnamed.OptionalStorage
import unnamed.PersistenceHelper
import unnamed.PreferenceStorageFactory
import unnamed.ProfileChangedEvent
import unnamed.ServiceLocator
import unnamed.StatEventGenerator
import unnamed.TokenProviderWrapper
import unnamed.UiConfig
import unnamed.UriUtils
import unnamed.UserInfo
import unnamed.UserInfoStorage
import unnamed.ValidationHandlerAdapter
import unnamed.ValueConsumer
import unnamed.VideoConfig

object VkClientAuthLib {

    /**
     * Written in initialize and read from executor threads by the async helpers; the volatile
     * write makes the assigned config visible to them.
     */
    @Volatile
    private lateinit var config: VkClientAuthLibConfig

    /**
     * A consumer that discards every Throwable, used only when the config supplies no
     * rxErrorHandler.
     */
    private val defaultErrorHandler by lazy { ValueConsumer<Throwable> { } }

    /**
     * Built on first read of currentAuthToken from appContext, so config must already be set; once
     * built, it is cached for the life of the object.
     */
    private val accessTokenResolver by lazy {
        val application = appContext.applicationContext as Application
        ComponentLookup.get(AppComponents.from(application), AuthEntryPoint::class).accessTokenResolver
    }

    val authSessionManager: AuthSessionManager?
        get() = config.authSessionManager

    val oAuthManager: OAuthManager
        get() = config.oAuthManager

    val configName: String
        get() = AppNameFormatter.format(appName)

    val currentUserInfo: UserInfo?
        get() = userInfoStorage.userInfo

    val signUpScreens: List<SignUpRouter.DataScreen>
        get() = config.signUpScreens

    val isAuthEnabled: Boolean
        get() = config.isAuthEnabled

    /**
     * With withLang true, the current language code is added as the "lang" query parameter;
     * otherwise the parsed auth URL is returned unchanged.
     */
    fun buildAuthUri(withLang: Boolean = false): Uri {
        val uri = AuthLibBridge.authUrl.toUri()
        return if (withLang) {
            UriUtils.withQueryParameter(uri, "lang", LangUtils.getLangCode())
        } else {
            uri
        }
    }

    /**
     * Same rule as buildAuthUri, applied to the service URL from AuthLibBridge.
     */
    fun buildServiceUri(withLang: Boolean = false): Uri {
        val uri = AuthLibBridge.serviceUrl.toUri()
        return if (withLang) {
            UriUtils.withQueryParameter(uri, "lang", LangUtils.getLangCode())
        } else {
            uri
        }
    }

    val silentAuthClient: CachingSilentAuthInfoProvider
        get() = config.silentAuthInfoProvider

    /**
     * Uses VKApiConfig.F.e() only when the config leaves appName null.
     */
    val appName: String
        get() = config.appName ?: VKApiConfig.F.e()

    /**
     * Returns whatever oAuthManager reports; it needs appContext, so initialize must have run
     * first.
     */
    fun handleSilentAuth(silentAuthInfo: SilentAuthInfo): Boolean {
        VKCLogger.debug("handleSilentOAuthLogin")
        return oAuthManager.loginWithSilentAuth(appContext, silentAuthInfo)
    }

    /**
     * The config is assigned before anything else because the later steps read it back through
     * appContext, authModel and apiConfig.
     */
    fun initialize(config: VkClientAuthLibConfig) {
        this.config = config
        // Evaluated only when the credentials holder first asks for it. Without a token it yields
        // one placeholder snapshot with an empty string and UserId.DEFAULT, so the holder always
        // receives exactly one entry.
        val credentialsProvider = lazy {
            val token = currentAuthToken
            if (token == null) {
                listOf(AccountSnapshot("", null, 0, 0L, UserId.DEFAULT))
            } else {
                listOf(AccountSnapshot(token.b(), token.e(), token.d(), token.c(), token.f()))
            }
        }
        // Created before the bridge is built because its key-value storage, platform service and
        // cache storage are handed to the builder.
        val sessionManagement = SessionManagementImpl().create(config.appContext)
        // The exchange-token storage is passed lazily, so authModel.storage is read only on first
        // use. The access-token and credentials-manager providers are lambdas and are re-evaluated
        // on every call rather than captured now.
        AuthLibBridge.init(
            VkConnectCommonConfig.Builder(config.appContext)
                .setUiEnabled(config.uiConfig.isEnabled)
                .setAuthModel(config.authModel)
                .setUiConfig(config.uiConfig)
                .setExternalSignUpProvider(config.externalSignUpProvider)
                .setExchangeTokenRepository(ExchangeTokenRepositoryImpl(appContext, storage = lazy { authModel.storage }))
                .setAuthSessionManager(config.authSessionManager)
                .setAuthActivityClass(VkClientAuthActivity::class.java)
                .setSignUpRouterProvider(config.signUpRouterProvider)
                .setSignUpSettings(config.signUpSettings)
                .setOAuthManager(config.oAuthManager)
                .setScreenAnalytics(config.screenAnalytics)
                .setAccessTokenProvider { currentAuthToken }
                .setAuthDependencies(config.authDependencies)
                .setCredentialsManagerProvider { createCredentialsManager(config) }
                .setKeyValueStorage(sessionManagement.keyValueStorage)
                .setSessionPlatformService(sessionManagement.platformService)
                .setSessionCacheStorage(sessionManagement.cacheStorage)
                .setEngineActionListener(config.engineActionListener)
                .build()
        )
        VK.x(apiConfig)
        // Only the lazy provider is handed over here; no token is read until the holder evaluates
        // it.
        SuperappApiCore.credentialsHolder.setCredentialsProvider(credentialsProvider)

        // A handler that is already registered is kept. A failure while registering is swallowed
        // so that initialize continues.
        if (ErrorHandlerRegistry.getErrorHandler() == null) {
            val errorHandler = this.config.rxErrorHandler ?: defaultErrorHandler
            try {
                ErrorHandlerRegistry.setErrorHandler(errorHandler)
            } catch (ignored: Throwable) {
            }
        }

        val context = appContext
        RegistrationFunnelsTracker.init(context, null)

        // Only the SAK collector is used when SAK statistics are exclusive, otherwise the client collector is added
        val statConfig = this.config.statConfig
        val collectors = if (SuperappBrowserCore.useSakStatOnly()) {
            listOf(CollectorId("SAK"))
        } else {
            listOf(CollectorId("SAK"), CollectorId(statConfig.collectorName))
        }
        // The generator map mirrors the collector list: the client collector's VkEventGenerator is
        // added only in the branch where that collector is in the list.
        val generators = mutableMapOf<CollectorId, StatEventGenerator>(CollectorId("SAK") to SakEventGenerator())
        if (!SuperappBrowserCore.useSakStatOnly()) {
            generators[CollectorId(statConfig.collectorName)] = VkEventGenerator(statConfig.collectorName)
        }
        // One collector uses its generator directly. Two are wrapped in a CompositeEventGenerator
        // in collector order, SAK first.
        val eventGenerator = if (collectors.size == 1) {
            generators[collectors.first()] ?: SakEventGenerator()
        } else {
            CompositeEventGenerator(*collectors.map { generators[it] ?: SakEventGenerator() }.toTypedArray())
        }
        // The user id and login state are lambdas, so each statistics event reads the token
        // current at that moment; a logged-out state yields UserId.DEFAULT and false.
        val statSettings = Stat.Settings(
            eventGenerator = eventGenerator,
            collectorIds = collectors,
            userIdProvider = { currentAuthToken?.f() ?: UserId.DEFAULT },
            dataProvider = statConfig.dataProvider,
            isLoggedInProvider = { isLoggedIn }
        )
        // Auth parameters are added to statistics only when the config enables auth.
        if (isAuthEnabled) {
            statSettings.enableAuthParams()
        }
        // Errors raised inside Stat are routed to VKCLogger.error.
        Stat.init(context, statSettings) { VKCLogger.error(it) }
        // In SAK-only mode events go only to DefaultEventSender; otherwise the configured
        // eventTracker is combined with it.
        Stat.setEventSender(
            if (SuperappBrowserCore.useSakStatOnly()) {
                DefaultEventSender()
            } else {
                CompositeEventSender(statConfig.eventTracker, DefaultEventSender())
            }
        )

        val libverifyInfo = authModel.libverifyInfo
        // Libverify debug mode and its log receiver are turned on only when libverify is both
        // enabled and flagged as debug.
        if (libverifyInfo.isEnabled && libverifyInfo.isDebug) {
            VerificationFactory.enableDebugMode()
            VerificationFactory.setLogReceiver(DefaultLogReceiver())
        }
        // Must run before anything evaluates the lazy deviceId built in createApiConfig, which
        // calls DeviceIdProvider.getDeviceId.
        DeviceIdProvider.init(TokenProviderWrapper(config.appContext))

        VideoConfig.init(config.videoSettings)
        NetworkManager.init(config.appContext)

        // Reads config.apiConfig, so the config must carry a built VKApiConfig when initialize is
        // called.
        silentAuthClient.setAppId(apiConfig.i())
        silentAuthClient.setApiHost(apiConfig.E())
        // The built-in callback is registered so that OAuth clicks, phone validation, cancel and
        // auth events are handled even when the host registers none.
        addAuthCallback(DefaultAuthCallback())

        // Runs on SuperappBrowserCore.executor and is skipped when no token is stored. The
        // analytics user is updated only when the token's f() id is valid, and the
        // trusted-providers cache is reset after the profile request has been issued.
        processAccessTokenAsync { token ->
            fetchUserProfile(token)
            if (token.f().isValid()) {
                ServiceLocator.analytics.onUserChanged(SuperappAnalyticsBridge.User.fromUserId(token.f()))
            }
            VkTrustedProvidersCache.reset()
        }

        // Mail utilities are set up only when the config enables them.
        if (config.isVkMailEnabled) {
            VkMailUtils.init()
        }
        // The exchange-token refresh and the profile warm-up below both run asynchronously, so
        // initialize returns before they finish.
        invalidateExchangeTokenAsync()

        loadProfileAsync()
    }

    /**
     * False when there is no token; true only when the token's g() returns true.
     */
    val isLoggedIn: Boolean
        get() = currentAuthToken?.g() == true

    val isAutoLoginEnabled: Boolean
        get() = config.isAutoLoginEnabled

    /**
     * Returns true when the remote logout path is taken, in which case performLogout is passed to
     * y instead of running now, and false when cleanup ran synchronously. The remote call is
     * skipped for a null or blank b() value and for AT_EXPIRED, USER_DEACTIVATED and USER_BANNED.
     * For example, USER with a non-blank value returns true, while AT_EXPIRED returns false. The
     * token is captured first, so performLogout still receives the pre-logout user id.
     */
    @SuppressLint("CheckResult")
    fun logout(
        listener: LogoutListener? = null,
        reason: LogoutReason = LogoutReason.USER
    ): Boolean {
        VKCLogger.debug("logout with reason=$reason")
        listener?.onLogoutStarted()
        val currentToken = currentAuthToken
        val accessToken = currentToken?.b()
        if (!accessToken.isNullOrBlank() && reason != LogoutReason.AT_EXPIRED &&
            reason != LogoutReason.USER_DEACTIVATED && reason != LogoutReason.USER_BANNED
        ) {
            authModel.logout()
                .y { performLogout(listener, reason, currentToken) }
                .j0({ }, { VKCLogger.error(it) })
            return true
        }
        performLogout(listener, reason, currentToken)
        return false
    }

    /**
     * Callbacks get onOAuthServiceClick only when startAuth returns false; when it returns true,
     * no callback is notified.
     */
    fun startOAuthLogin(
        service: VkOAuthService,
        bundle: Bundle? = null
    ) {
        if (!oAuthManager.startAuth(service, appContext, bundle)) {
            withAuthCallback { it.onOAuthServiceClick(service) }
        }
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses a browser activity already on top instead of stacking
     * another; startActivitySafely launches the intent.
     */
    fun openPassportPage(
        context: Context,
        requestKey: String?
    ) {
        VKCLogger.debug("open passport")
        val intent = VkBrowserActivity.createIntent(
            context,
            VkAuthBrowserFragment::class.java,
            VkAuthBrowserFragment.createArgs(requestKey, null, false)
        ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivitySafely(intent)
    }

    fun removeAuthCallback(callback: AuthCallback): Boolean {
        return AuthLib.removeCallback(callback)
    }

    /**
     * Does nothing unless both a token and cached user info exist. VK.v runs on the calling
     * thread, and storage is written on the io executor with the given userId rather than the
     * token's id.
     */
    @WorkerThread
    private fun persistUserId(userId: UserId) {
        val authToken = currentAuthToken
        val userInfo = currentUserInfo
        if (authToken != null && userInfo != null) {
            VK.v(userId, authToken.b(), authToken.e(), authToken.d(), authToken.c())
            SuperappApiCore.executorProvider.ioExecutor.execute {
                saveUserInfo(userInfo, authToken, userId)
            }
        }
    }

    /**
     * Installs the storage before writing, then sets the "badAccessTokenRemoved" flag to true
     * under the "__VK_SUPERAPP_KIT__" key on every call.
     */
    fun initPreferences(context: Context) {
        Preference.init(context)
        Preference.setStorage(PreferenceStorageFactory.create(context))
        Preference.putBoolean("__VK_SUPERAPP_KIT__", "badAccessTokenRemoved", true)
    }

    /**
     * A no-op unless a token and cached user info already exist. The user id is kept from the
     * current token, the credentials holder and VK are updated synchronously, and persistence
     * happens on the io executor.
     */
    fun saveAccessToken(
        accessToken: String,
        anonymToken: String?,
        expiresInSec: Int,
        createdMs: Long
    ) {
        val authToken = currentAuthToken
        val userInfo = currentUserInfo
        if (authToken != null && userInfo != null) {
            SuperappApiCore.credentialsHolder.setCredentials(
                listOf(AccountSnapshot(accessToken, anonymToken, expiresInSec, createdMs, authToken.f()))
            )
            VK.v(authToken.f(), accessToken, anonymToken, expiresInSec, createdMs)
            SuperappApiCore.executorProvider.ioExecutor.execute {
                persistAccessTokenAsync(authToken, userInfo, accessToken, anonymToken, expiresInSec, createdMs)
            }
        }
    }

    /**
     * Reports the number of providers that the resolver returns for the argument false.
     */
    fun trackAccountCount() {
        val providers: List<ComponentName> = silentAuthClient.providerResolver.getProviders(false)
        RegistrationFunnelsTracker.trackTrustedProvidersCount(providers.size)
    }

    fun addAuthCallback(callback: AuthCallback): Boolean {
        return AuthLib.addCallback(callback)
    }

    /**
     * Builds a new config on each call. The language is captured once, so langProvider keeps
     * returning it even if the language changes later. The device id and anonymous token provider
     * are created lazily on first use, and the endpoint lambda is re-read each time it is invoked.
     */
    fun createApiConfig(context: Context): VKApiConfig {
        val appContext = context.applicationContext
        val lang = AuthUtils.getLang()
        val appId = VK.n(appContext)
        val validationHandler = ValidationHandlerAdapter(
            VkAuthValidationHandlerDecorator(DefaultValidationHandler(appContext))
        )
        val logger = com.vk.api.sdk.utils.log.a(lazy { Logger.LogLevel.VERBOSE }, "VKSdkApi")
        val keyValueStorage = KeyValueStorages.wrap(VkEncryptedKeyValueStorage(appContext))
        val deviceId = lazy { DeviceIdProvider.getDeviceId(context) }
        val anonymousTokenProvider = lazy { AnonymousTokenProvider(context, AnonymousTokenConfig()) }
        return VKApiConfig(
            context = appContext,
            appId = appId,
            validationHandler = validationHandler,
            deviceId = deviceId,
            version = "5.223",
            logger = logger,
            langProvider = { lang },
            keyValueStorage = keyValueStorage,
            customApiEndpoint = { ServiceLocator.superappApi.apiEndpoint },
            anonymousTokenProvider = anonymousTokenProvider
        )
    }

    /**
     * Registered callbacks that are not AuthCallback instances are skipped.
     */
    fun withAuthCallback(action: (AuthCallback) -> Unit) {
        AuthLib.forEachCallback { cb ->
            if (cb is AuthCallback) {
                action(cb)
            }
        }
    }

    /**
     * Recomputed on every read. The stored token is wrapped in one resolver entry named by the
     * cached display name, or otherwise by the user id digits, so id 123 with no user info gives
     * "123". With nothing stored the resolver gets an empty list, and the result is the resolver's
     * first entry or null.
     */
    val currentAuthToken: com.vk.api.sdk.auth.a?
        get() {
            val token = com.vk.api.sdk.auth.a.j.c(apiConfig.s())
            val resolver = accessTokenResolver
            val entries = if (token != null) {
                val snapshot = AccountSnapshot(token.b(), token.e(), token.d(), token.c(), token.f())
                val name = currentUserInfo?.displayName ?: token.f().value.toString()
                val authId = AuthLibBridge.authIdProvider?.get()
                listOf(AccessTokenResolver.Entry(snapshot, name, authId, 0))
            } else {
                emptyList()
            }
            return resolver.resolve(entries, SuperappApiCore.executorProvider.ioExecutor).firstOrNull()
        }

    val apiConfig: VKApiConfig
        get() = config.apiConfig

    val appContext: Context
        get() = config.appContext

    val authModel: VkClientAuthModel
        get() = config.authModel

    val uiConfig: UiConfig
        get() = config.uiConfig

    val userInfoStorage: UserInfoStorage
        get() = config.userInfoStorage

    val externalServiceAuthMethod: VkExternalServiceAuthMethod
        get() = config.externalServiceAuthMethod

    // The configured storage is read but never exposed
    val optionalStorage: OptionalStorage?
        get() {
            config.optionalStorage
            return null
        }

    val legalInfo: VkClientLegalInfo
        get() = config.legalInfo

    /**
     * Returns null unless the config enables Google credentials.
     */
    private fun createCredentialsManager(config: VkClientAuthLibConfig): VkCredentialsManager? {
        return if (config.isGoogleCredentialsEnabled) VkGoogleCredentialsManager(config.appContext) else null
    }

    /**
     * Always returns null; it only resets the session manager, and only when libverify is enabled.
     */
    private fun notifyClientInfoChanged(): ClientInfoResult? {
        if (authModel.libverifyInfo.isEnabled) {
            authSessionManager?.reset(appContext, authModel.libverifyInfo.serviceName)
        }
        return null
    }

    /**
     * Skipped when the bridge holds no exchange-token repository.
     */
    private fun invalidateExchangeTokenAsync() {
        SuperappBrowserCore.executor.execute {
            AuthLibBridge.exchangeTokenRepository?.refresh()
        }
    }

    /**
     * The encrypted storage is preloaded on the background thread before the token is read. The
     * processor is skipped when no token is found.
     */
    private fun processAccessTokenAsync(processor: (com.vk.api.sdk.auth.a) -> Unit) {
        SuperappBrowserCore.executor.execute {
            (apiConfig.s() as? VkEncryptedKeyValueStorage)?.preload()
            val token = currentAuthToken ?: return@execute
            processor(token)
        }
    }

    /**
     * Loads the profile only when none is cached and the user is logged in; the result is used
     * only to log a debug line.
     */
    private fun loadProfileAsync() {
        SuperappBrowserCore.executor.execute {
            if (currentUserInfo == null && isLoggedIn) {
                authModel.loadProfileInfo().subscribeSafely {
                    WebLogger.debug("Profile Info was warmed up")
                }
            }
        }
    }

    /**
     * Skipped when b() is empty or f() is the default id. An empty id list is passed to getByIds,
     * and only the first returned user's id reaches persistUserId. An empty result does nothing,
     * and errors are logged.
     */
    @WorkerThread
    private fun fetchUserProfile(authToken: com.vk.api.sdk.auth.a) {
        if (authToken.b().isNotEmpty() && !authToken.f().isDefault()) {
            ServiceLocator.superappApi.users.getByIds(emptyList())
                .Z(SuperappBrowserCore.scheduler)
                .j0({ users ->
                    users.getOrNull(0)?.let { persistUserId(it.userId) }
                }, {
                    VKCLogger.error(it)
                })
        }
    }

    /**
     * Does nothing when authModel.storage is null. The display name falls back to an empty string,
     * and the exchange token is looked up for the given userId.
     */
    private fun saveUserInfo(
        userInfo: UserInfo,
        authToken: com.vk.api.sdk.auth.a,
        userId: UserId
    ) {
        val persistenceHelper = PersistenceHelper(authModel.storage, AuthLibBridge.exchangeTokenRepository)
        val storage = authModel.storage
        if (storage != null) {
            storage.save(
                FrozenAuthData(
                    userId,
                    userInfo.displayName ?: "",
                    authToken.b(),
                    authToken.e(),
                    authToken.d(),
                    null,
                    authToken.c(),
                    0,
                    persistenceHelper.getExchangeToken(userId)
                )
            )
        }
    }

    /**
     * Same record shape as saveUserInfo, but it stores the new token values under the existing
     * token's user id.
     */
    private fun persistAccessTokenAsync(
        authToken: com.vk.api.sdk.auth.a,
        userInfo: UserInfo,
        accessToken: String,
        anonymToken: String?,
        expiresInSec: Int,
        createdMs: Long
    ) {
        val persistenceHelper = PersistenceHelper(authModel.storage, AuthLibBridge.exchangeTokenRepository)
        val storage = authModel.storage
        if (storage != null) {
            storage.save(
                FrozenAuthData(
                    authToken.f(),
                    userInfo.displayName ?: "",
                    accessToken,
                    anonymToken,
                    expiresInSec,
                    null,
                    createdMs,
                    0,
                    persistenceHelper.getExchangeToken(authToken.f())
                )
            )
        }
    }

    /**
     * The user id falls back to UserId.DEFAULT when no token was captured. Credentials are reset
     * to the same placeholder that initialize uses and user info is cleared; any exception there
     * is ignored so the remaining steps still run. The listener is told on the current thread, and
     * callbacks are posted to the main thread afterwards.
     */
    private fun performLogout(
        listener: LogoutListener?,
        reason: LogoutReason,
        authToken: com.vk.api.sdk.auth.a?
    ) {
        val userId = authToken?.f() ?: UserId.DEFAULT
        VK.e(appContext)
        authModel.storage?.remove(userId)
        try {
            SuperappApiCore.credentialsHolder.setCredentials(listOf(AccountSnapshot("", null, 0, 0L, UserId.DEFAULT)))
            userInfoStorage.userInfo = null
        } catch (e: Throwable) {
        }
        AuthLibBridge.credentialsManager?.client?.signOut()

        if (authModel.libverifyInfo.isEnabled) {
            authSessionManager?.reset(appContext, authModel.libverifyInfo.serviceName)
        }
        listener?.onLogoutCompleted()
        ThreadUtils.runOnMainThread {
            withAuthCallback { it.onLogout(reason) }
        }
    }

    /**
     * onLogoutStarted is called synchronously by logout. onLogoutCompleted is called from
     * performLogout, which may run later on the remote path.
     */
    interface LogoutListener {
        fun onLogoutCompleted()

        fun onLogoutStarted()
    }

    class DefaultAuthCallback : AuthCallback {

        /**
         * Services with no registered info are reported with the service name "unknown".
         */
        override fun onOAuthServiceClick(service: VkOAuthService) {
            val serviceName = VkOAuthServiceInfo.fromService(service)?.serviceName ?: "unknown"
            ServiceLocator.analytics.trackEvent(
                "onExternalService_Click",
                mutableMapOf("service_name" to serviceName)
            )
        }

        /**
         * Ignored when logged out, and also when the cached phone already equals the result. If
         * nothing is cached, a new UserInfo is built with 0 and only the phone set; any change
         * posts ProfileChangedEvent.
         */
        override fun onPhoneValidationCompleted(result: VkPhoneValidationCompleteResult) {
            if (!VkClientAuthLib.isLoggedIn) return

            val userInfo = VkClientAuthLib.userInfoStorage.userInfo
            val phone = result.phone
            if (userInfo?.phone != phone) {
                val updatedUserInfo = userInfo?.copy(phone = result.phone)
                    ?: UserInfo(0L, null, null, phone, null, null, null, null)
                VkClientAuthLib.userInfoStorage.userInfo = updatedUserInfo
                AppEventBus.getInstance().post(ProfileChangedEvent)
            }
        }

        /**
         * Clears the silent-auth cache and both sign-up and auth statistics parameters.
         */
        override fun onCancel() {
            VkClientAuthLib.silentAuthClient.clearCache()
            RegistrationStatParamsFactory.setSignUpParams(null)
            RegistrationStatParamsFactory.setAuthParams(null)
        }

        /**
         * Clears only the auth statistics parameters, leaving the sign-up parameters as they were.
         */
        override fun onAuth(authResult: AuthResult) {
            VkClientAuthLib.notifyClientInfoChanged()
            RegistrationStatParamsFactory.setAuthParams(null)
        }
    }
}
