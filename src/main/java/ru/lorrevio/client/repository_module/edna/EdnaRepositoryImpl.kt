/*
 * Keeps one chat client from the edna SDK: it creates the client lazily with a timeout, fetches
 * the signed user info from the backend and caches it, then authorizes that user on the client.
 * Public entry points first check the process and feature gates. They then take one Mutex, so
 * client creation, authorization, push handling, refresh and logout run one at a time.
 * authorizeEdnaLocked obtains the client, then the user info, which is cached for a day in session
 * settings. It skips the SDK call when the same client id is already authorized. Refresh and
 * logout clear the cached info and user id, so the next authorization runs in full.
 */
package ru.lorrevio.client.repository_module.edna

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import edna.chatcenter.core.config.ChatAuth
import edna.chatcenter.core.config.ChatUser
import edna.chatcenter.core.config.transport.ChatNetworkConfig
import edna.chatcenter.core.config.transport.ChatSSLCertificate
import edna.chatcenter.core.config.transport.ChatTransportConfig
import edna.chatcenter.core.config.transport.HTTPConfig
import edna.chatcenter.core.config.transport.SSLPinningConfig
import edna.chatcenter.core.config.transport.WSConfig
import edna.chatcenter.core.logger.ChatLoggerConfig
import edna.chatcenter.core.main.ChatCenterUIListener
import edna.chatcenter.core.models.enums.ChatApiVersion
import edna.chatcenter.ui.visual.ChatConfig
import edna.chatcenter.ui.visual.core.ChatCenterUI
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import ru.lorrevio.client.gcm.PushTokenType
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetEdnaInfoResponse
import ru.lorrevio.client.v3.ui.edna.ServerConfig
import unnamed.AccountGateway
import unnamed.ActivityPendingIntentCreator
import unnamed.AppScopes
import unnamed.AppSettings
import unnamed.ChatLogWriter
import unnamed.ColdPhaseStatus
import unnamed.DefaultInstanceHolder
import unnamed.EdnaInfo
import unnamed.EdnaRepository
import unnamed.FeatureFlags
import unnamed.PushToken
import unnamed.Result4
import unnamed.SessionSettingsGateway
import unnamed.ThemeHelper
import unnamed.logDebugGroup
import unnamed.logInfoGroup
import unnamed.logVerboseGroup
import unnamed.logWtfGroup
import unnamed.dataOrNull
import unnamed.toResult

/**
 * Uses mutex to achieve sequential access to the client.
 * Not thread safe:
 * Do not modify [chatCenterUi] and [ednaUserId] concurrently.
 * Do not modify [chatCenterUi] and [ednaUserId] while building.
 */
class EdnaRepositoryImpl(
    private val context: Context,
    private val api: Api6,
    private val accountGateway: AccountGateway,
    private val systemSettings: SystemSettingsController,
    private val sessionSettings: SessionSettingsGateway,
    private val scopes: AppScopes,
    private val ednaIntentCreator: ActivityPendingIntentCreator,
    private val appSettings: AppSettings
) : EdnaRepository {

    // Access it with locked access only (see header doc) or only from main process
    @Volatile
    private var chatCenterUi: ChatCenterUI? = null

    /**
     * Client id of the user last authorized on chatCenterUi; null means no user is known to be
     * authorized, so the next authorizeEdnaLocked call will call authorize.
     */
    @Volatile
    private var ednaUserId: String? = null

    /**
     * Mutex is not reentrant, so code already inside withLock calls the ...Locked functions
     * directly instead of the public wrappers that lock again.
     */
    private val mutex = Mutex()

    /**
     * Builds and initializes a new client, suspending until the SDK's init callback fires or
     * CHAT_CENTER_INIT_TIMEOUT passes. On timeout it throws IllegalStateException through error,
     * which the public callers catch and turn into Failure. It does not store the client;
     * getOrCreateClientLocked does.
     */
    private suspend fun createEdnaChatCenter(): ChatCenterUI {
        val result = withTimeoutOrNull(CHAT_CENTER_INIT_TIMEOUT.toDuration(DurationUnit.MILLISECONDS)) {
            // Bridges the callback-based initAsync to a coroutine; a timeout cancels only the
            // coroutine, not initAsync, which is why the callback below checks isActive.
            suspendCancellableCoroutine { continuation ->
                logVerboseGroup(TAG, "Start edna initialization...")

                val appContext = context.applicationContext
                val serverConfig = createServerConfig()
                val chatConfig = buildChatConfig(ChatApiVersion.defaultApiVersionEnum, serverConfig)

                // The !! asserts that applicationContext is non-null; the same application context
                // feeds the logger config and the theme helper.
                val chatCenterUI = ChatCenterUI(appContext!!, buildLoggerConfig())
                val themeHelper = ThemeHelper(appContext)
                chatCenterUI.setTheme(themeHelper.theme())
                chatCenterUI.setDarkTheme(themeHelper.darkTheme())

                // The completion callback is dispatched on the main dispatcher and resumes the
                // continuation at most once.
                chatCenterUI.initAsync(
                    serverConfig.threadsGateProviderUid,
                    serverConfig.appMarker,
                    chatConfig,
                    scopes.mainDispatcher()
                ) {
                    logVerboseGroup(TAG, "Client was created hashCode: ${chatCenterUI.hashCode()}")
                    // After a timeout the continuation is no longer active, so a client that
                    // finishes late goes to the else branch instead of being returned.
                    if (continuation.isActive) {
                        continuation.resume(chatCenterUI)
                    } else {
                        // Current initializing was canceled by timeout of whatever
                        // But edna kit still has created a client instance.
                        // We need that instance disposed:
                        logWtfGroup(TAG, "Init completed after cancel, disposing orphan client")
                        try {
                            chatCenterUI.logout()
                        } catch (throwable: Throwable) {
                            // Unexpected exception from edna library?
                            logInfoGroup(TAG, "Failed to dispose orphan client", throwable)
                        }
                    }
                }

                // Only logs; no SDK cancel call is made here, so initialization keeps running
                // after a timeout.
                continuation.invokeOnCancellation {
                    logVerboseGroup(TAG, "Edna initialization was cancelled")
                }
            }
        }
        // withTimeoutOrNull returns null only on timeout, because the block itself never produces
        // null.
        if (result == null) {
            error("Edna initialization timeout ($CHAT_CENTER_INIT_TIMEOUT ms)")
        }
        return result
    }

    /**
     * Gets the cached fresh edna user info from session settings.
     * @return not null if the user info is still fresh
     */
    fun getCachedEdnaInfo(): EdnaInfo? =
        if (sessionSettings.ednaInfoExpireTime > System.currentTimeMillis()) {
            // An expire time of 0, as set by clearUserCache, always fails the freshness test, so
            // the cache reads as empty.
            sessionSettings.ednaInfo
        } else {
            null
        }

    suspend fun getEdnaInfo(): EdnaInfo? {
        // One network call per invocation, with no caching; a failed or empty response yields null
        // through toResult and dataOrNull.
        val response = api.getEdnaInfo()
        return response.toResult { it?.toEdnaInfo() }.dataOrNull()
    }

    /**
     * @return not null if invocation returned success
     */
    suspend fun getEdnaUserInfoLocked(): EdnaInfo? {
        val cachedInfo = getCachedEdnaInfo()
        if (cachedInfo != null) {
            logVerboseGroup(TAG, "User is cached, no need to make a request")
            return cachedInfo
        }

        // Only a non-null result is cached, so after a failure the next call asks the server
        // again.
        val newInfo = getEdnaInfo()
        if (newInfo != null) {
            logVerboseGroup(TAG, "Acme user info received: $newInfo")
            cacheEdnaUser(newInfo)
        }

        return newInfo
    }

    /**
     * Caches edna user in session settings
     */
    private fun cacheEdnaUser(value: EdnaInfo) {
        sessionSettings.ednaInfo = value
        // Cache lifetime is one day: 24 * 60 * 60 * 1000 = 86,400,000 ms added to the current
        // time.
        sessionSettings.ednaInfoExpireTime = System.currentTimeMillis() + 24 * 60 * 60 * 1000L
    }

    /**
     * Returns the existing client, or creates one and sets its listener before publishing it in
     * chatCenterUi. This must run under mutex; otherwise two callers can both see null and create
     * two clients. If createEdnaChatCenter throws, chatCenterUi stays null and a later call tries
     * again.
     */
    suspend fun getOrCreateClientLocked(): ChatCenterUI {
        var client = chatCenterUi
        if (client == null) {
            client = createEdnaChatCenter()
            // The listener only logs, except unreadMessageCountChanged, which writes the count
            // into the account gateway.
            client.setChatCenterUIListener(object : ChatCenterUIListener {
                override fun exceptionReceived(exception: String) {
                    super.exceptionReceived(exception)
                    logDebugGroup(TAG, "Exception received: $exception")
                }

                override fun networkErrorReceived(error: edna.chatcenter.core.main.Error) {
                    super.networkErrorReceived(error)
                    logDebugGroup(TAG, "Network error received: $error")
                }

                override fun unreadMessageCountChanged(newCount: UInt) {
                    logVerboseGroup(TAG, "New unread messages count: $newCount")
                    // The unread chat count is stored as the account's unread count. UInt.toInt
                    // wraps values above Int.MAX_VALUE to negatives.
                    accountGateway.unreadCount = newCount.toInt()
                }

                override fun urlClicked(url: String) {
                    super.urlClicked(url)
                    logVerboseGroup(TAG, "Url clicked: $url")
                }
            })
            // Assigned only after the listener is set, so a published client always has it.
            chatCenterUi = client
        }

        return client
    }

    /**
     * @return true if it is possible to authorize edna user according to its background status
     */
    private fun canAuthorizeEdna(): Boolean {
        // Authorization needs everything init needs, plus a logged-in app profile.
        if (!canInitEdna()) {
            return false
        }

        if (!accountGateway.hasAuthorizedProfile()) {
            logVerboseGroup(
                TAG,
                "Acme user isn't authorized so enda user can't be authorized too."
            )
            return false
        }

        return true
    }

    /**
     * @return true if it is possible to init edna(obtain client) according to its background status
     */
    private fun canInitEdna(): Boolean {
        // Chat is limited to the default process; in any other process every gated entry point
        // returns early.
        if (!ColdPhaseStatus.isDefaultProcess) {
            logVerboseGroup(
                TAG,
                "Trying to init edna from non-default process"
            )
            return false
        }

        if (!isEdnaSupported()) {
            logVerboseGroup(TAG, "Edna is not supported by this user ${accountGateway.userId}")
            return false
        }

        return true
    }

    /**
     * Resetting ednaUserId makes the next authorizeEdnaLocked call authorize again even for the
     * same client id; callers invoke this under the mutex.
     */
    private fun clearUserCache() {
        logVerboseGroup(TAG, "User cache is cleared")
        sessionSettings.ednaInfoExpireTime = 0
        sessionSettings.ednaInfo = null
        ednaUserId = null
    }

    /**
     * Parses clientData as a flat JSON object of strings on the background dispatcher, e.g.
     * {"a":"b"} gives a map of a to b. Null or blank input gives an empty map. Malformed JSON
     * makes Gson throw, which aborts the authorization.
     */
    private suspend fun jsonStringToMap(json: String?): Map<String, String> = withContext(
        scopes.backgroundDispatcher()
    ) {
        return@withContext if (json.isNullOrBlank()) {
            mapOf()
        } else {
            // JsonMapTypeToken carries the generic Map<String, String> type, which erasure would
            // otherwise drop.
            Gson().fromJson<Map<String, String>>(json, JsonMapTypeToken().type)
        }
    }

    /**
     * Initializes edna server config from constants, on the chat server that the app's settings name if they name one.
     */
    private fun createServerConfig() = appSettings.ednaHost.takeIf { it.isNotEmpty() }?.let { host ->
        ServerConfig("Acme server", "YOUR_EDNA_ID", "YOUR_EDNA_UID", "http://$host/", "http://$host/", "ws://$host/socket")
    } ?: ServerConfig(
        "Acme server",
        "YOUR_EDNA_ID",
        "YOUR_EDNA_UID",
        "https://mz.edna.ru/",
        "https://mz.edna.ru/",
        "wss://mz.edna.ru/socket"
    )

    /**
     * Builds edna chat config.
     */
    private fun buildChatConfig(apiVersion: ChatApiVersion, server: ServerConfig): ChatConfig {
        // Base and threads-gate URLs fill the first two slots, and default headers start empty.
        val transportConfig = ChatTransportConfig(
            /*baseUrl=*/server.serverBaseUrl,
            /*threadGateUrl=*/server.threadsGateUrl,
            /*dataStoreUrl=*/server.datastoreUrl,
            /*defaultHeaders=*/HashMap(),
            apiVersion = apiVersion
        )

        // A server config without trusted certificates gives an empty pinning array.
        val certificates = server.trustedSSLCertificates
            ?.map { certificate -> ChatSSLCertificate(certificate) }
            ?.toTypedArray()
            ?: arrayOf()

        // Enables WebSocket pings at 10-second intervals; HTTP uses the SDK defaults.
        val networkConfig = ChatNetworkConfig(
            /*httpConfig=*/HTTPConfig(),
            /*wsConfig=*/WSConfig(pingEnabled = true, pingIntervalSeconds = 10),
            /*sslPinningConfig=*/SSLPinningConfig(
                certificates,
                server.isAllowUntrustedSSLCertificate
            )
        )

        // The SDK's ChatConfig has no dialog, typing, geo or push switches: photos off is attachments off.
        return ChatConfig(
            transportConfig = transportConfig,
            networkConfig = networkConfig,
            attachmentsEnabled = false,
            pendingIntentCreator = ednaIntentCreator
        ).apply {
            // Text input follows the server config flag and is set after construction.
            userInputEnabled = server.isInputEnabled
        }
    }

    /**
     * maxFileSize is passed to the SDK logger as 50, and log entries go through ChatLogWriter.
     */
    private fun buildLoggerConfig(): ChatLoggerConfig {
        return ChatLoggerConfig(
            context.applicationContext!!,
            maxFileSize = 50,
            customWriter = ChatLogWriter(),
            separateDataLayer = false
        )
    }

    /**
     * Returns at once and handles the push on the app scope. The client is created and the user
     * authorized before the push is passed on, so a push that arrives before setup still reaches a
     * client. A Failure result from authorization does not throw, so the push is still delivered
     * to the client created along the way.
     */
    override fun handlePushMessage(data: Bundle) {
        logVerboseGroup(TAG, "Edna push message received: $data")
        scopes.scope.launch {
            if (!canAuthorizeEdna()) {
                return@launch
            }
            try {
                mutex.withLock {
                    authorizeEdnaLocked()
                    chatCenterUi?.handlePushMessage(data)
                }
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so the coroutine ends normally instead of being logged
                // as a failure.
                throw ex
            } catch (ex: Exception) {
                logInfoGroup(TAG, "Push message handling failed", ex)
            }
        }
    }

    /**
     * Does nothing when no client exists yet. Otherwise it drops the cached info so fresh info is
     * fetched, deauthorizes the user, then authorizes again.
     */
    override fun refreshEdnaUserData() {
        logVerboseGroup(TAG, "Refresh edna user")
        scopes.scope.launch {
            mutex.withLock {
                chatCenterUi?.let {
                    clearUserCache()
                    it.deauthorizeUser()
                    authorizeEdnaLocked()
                }
            }
        }
    }

    /**
     * Tokens go to static ChatCenterUI setters, so no client instance or mutex is involved.
     */
    override fun setPushToken(token: PushToken) {
        if (!canInitEdna()) {
            return
        }
        logVerboseGroup(TAG, "Set new push token ${token.value}")
        when (token.type) {
            PushTokenType.FCM -> ChatCenterUI.setFCMToken(token.value, context)
            PushTokenType.HCM -> ChatCenterUI.setHCMToken(token.value, context)
        }
    }

    /**
     * Suspends until authorization finishes. Gate failures and exceptions both yield Failure,
     * while a cancelled caller gets the CancellationException.
     */
    override suspend fun authorizeEdna(): Result4<DefaultInstanceHolder> {
        if (!canAuthorizeEdna()) {
            return Result4.Failure()
        }
        return try {
            mutex.withLock { authorizeEdnaLocked() }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            logInfoGroup(TAG, "Authorization failed", ex)
            Result4.Failure()
        }
    }

    // Called from multiple sources,
    // Calls must be Thread-Safe through mutex
    private suspend fun authorizeEdnaLocked(): Result4<DefaultInstanceHolder> {
        // The client is obtained first, so a Failure from missing user info still leaves a created
        // client behind.
        val client = getOrCreateClientLocked()
        val ednaInfo = getEdnaUserInfoLocked()

        if (ednaInfo == null) {
            return Result4.Failure()
        }

        val newClientId = ednaInfo.clientId

        // Skips the SDK call only when the id matches an earlier success; after clearUserCache,
        // ednaUserId is null, so the same id is authorized again.
        if (newClientId == ednaUserId && ednaUserId != null) {
            logVerboseGroup(TAG, "Edna user $newClientId is authorized already")
            return Result4.Success(DefaultInstanceHolder)
        }

        authorizeEdnaUser(client, ednaInfo)
        // Recorded only after authorize returns; if it throws, ednaUserId keeps its old value and
        // the next call tries again.
        ednaUserId = newClientId
        return Result4.Success(DefaultInstanceHolder)
    }

    private suspend fun authorizeEdnaUser(chatCenter: ChatCenterUI, ednaInfo: EdnaInfo) {
        val chatUser = ChatUser(
            ednaInfo.clientId,
            accountGateway.username,
            jsonStringToMap(ednaInfo.clientData)
        )
        // The two leading ChatAuth arguments are empty strings; only the signature from the
        // backend info is filled in.
        val chatAuth = ChatAuth("", "", signature = ednaInfo.signature)

        chatCenter.authorize(chatUser, chatAuth)
        logVerboseGroup(TAG, "User ${ednaInfo.clientId} is authorized")
    }

    /**
     * Clears the cache even when no client exists. The client object is kept after logout, so a
     * later authorization reuses it.
     */
    override fun logoutEdna() {
        scopes.scope.launch {
            mutex.withLock {
                logVerboseGroup(TAG, "Edna logout")
                clearUserCache()
                chatCenterUi?.logout()
            }
        }
    }

    override fun isEdnaSupported(): Boolean {
        // Needs both the server-side feature flag and a non-debug build, so debug builds never
        // init chat.
        return systemSettings.isFeatureEnabled(Feature.EDNA) && !FeatureFlags.isDebugBuild
    }

    /**
     * Creates the client without authorizing a user, so only the process and feature gates apply,
     * not the profile check.
     */
    override suspend fun setupEdna(): Result4<DefaultInstanceHolder> {
        if (!canInitEdna()) {
            return Result4.Failure()
        }
        return try {
            mutex.withLock { getOrCreateClientLocked() }
            Result4.Success(DefaultInstanceHolder)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            logInfoGroup(TAG, "Initialization failed", ex)
            Result4.Failure()
        }
    }

    companion object {
        private const val TAG = "EDNA"
        /**
         * In milliseconds: a 10-second limit on client initialization.
         */
        private const val CHAT_CENTER_INIT_TIMEOUT = 10000L

        /**
         * Copies the three response fields into EdnaInfo in the same order.
         */
        private fun GetEdnaInfoResponse.toEdnaInfo(): EdnaInfo = EdnaInfo(
            clientId, signature, clientData
        )
    }
}
