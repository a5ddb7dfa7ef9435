/*
 * Keeps the chat SDK's global setup in the static service locator. The constructor points the
 * context holder and logger at this instance and installs the core module. Next, init replaces the
 * config, builds the transport and REST services, stores the app marker and releases blocks queued
 * by runAfterInit. After that, authorize registers the user and device and starts an asynchronous
 * config load, whose result goes to the config listener. Calls before init are only warned about,
 * not refused. All instances share the phase holder in the companion.
 */
package edna.chatcenter.core.main

import android.content.Context
import edna.chatcenter.core.authorization.phase.AuthPhaseHolder
import edna.chatcenter.core.config.ChatAuth
import edna.chatcenter.core.config.ChatConfigCore
import edna.chatcenter.core.config.ChatUser
import edna.chatcenter.core.logger.ChatLoggerConfig
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.rest.models.ChannelSettings
import edna.chatcenter.core.rest.models.ClientSettings
import edna.chatcenter.core.rest.queries.BackendApi
import edna.chatcenter.core.rest.queries.DatastoreApi
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.Service
import edna.chatcenter.core.serviceLocator.core.toService
import edna.chatcenter.core.state.ConfigLoadedEvent
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport
import edna.chatcenter.core.utils.coroutines.CoroutineDispatchers
import edna.chatcenter.core.utils.history.HistoryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SDK's core entry point: init puts the config, the transport and the REST APIs into the
 * service locator (the core module declares the rest), authorize registers the user and the
 * device on the server, logout removes the user's data.
 */
open class ChatCenterCore(
    appContext: Context,
    logger: ChatLoggerConfig? = null,
) {
    /**
     * Falls back to the given context when applicationContext is null, so the static holders
     * always get a context.
     */
    protected val context: Context = appContext.applicationContext ?: appContext
    protected val dispatchers: CoroutineDispatchers = CoroutineDispatchers()

    /**
     * Read without a lock in ensureInitialized, but written under the afterInitBlocks lock, so
     * volatile keeps the read current.
     */
    @Volatile
    private var isInitialized = false
    /**
     * Empty until initBaseParams runs, and loadConfig sends whatever value it holds at that
     * moment.
     */
    private var providerUid: String = ""
    /**
     * Guarded by its own monitor; it is drained exactly once, by markInitialized.
     */
    private val afterInitBlocks = mutableListOf<() -> Unit>()

    var chatStateSubscription: Job? = null

    /** The user that the last authorize registered; null after logout. */
    val activeProfile: ChatUser?
        get() = ChatUserProvider()

    /** Callbacks waiting for an operator to join the thread. */
    val waitingOperatorLambdaSet: MutableSet<() -> Unit> = mutableSetOf()

    /**
     * Runs on every construction, so a second instance overwrites the context holder and the
     * logger config of the first.
     */
    init {
        ContextHolder.context = context
        LoggerEdna.config = logger
        CoreModuleInstaller(LocatorContext)
    }

    /**
     * The old config is removed before the new one is added. markInitialized runs last, so queued
     * blocks see the config, transport and stored app marker in place. These blocks run on the
     * thread that calls init.
     */
    fun init(providerUid: String, appMarker: String, config: ChatConfigCore, libVersion: String) {
        LoggerEdna.info("ChatCenterCore init, lib version $libVersion")
        LocatorContext.locator.removeService(ChatConfigCore::class)
        LocatorContext.locator.addService(Service(ChatConfigCore::class, ChatConfigSupplier(config)()))
        loadRamAndInitBaseParams(config, providerUid)
        Preferences(context).eternalPreferences.edit().putString(APP_MARKER_KEY, AppMarkerSupplier(appMarker)()).apply()
        markInitialized()
    }

    suspend fun initAsync(
        providerUid: String,
        appMarker: String,
        config: ChatConfigCore,
        libVersion: String,
        onInitialized: suspend () -> Unit,
    ) {
        // init runs on the io dispatcher, and onInitialized then runs back in the caller's
        // context.
        withContext(dispatchers.io) { init(providerUid, appMarker, config, libVersion) }
        onInitialized()
    }

    /**
     * Order matters: the old user's data is cleaned first, then the history is reset and the user
     * and auth are registered. Only then is the device registration sent, the phase set to
     * authorized and the config load started. The method returns before the config arrives.
     */
    open fun authorize(client: ChatUser, auth: ChatAuth?) {
        ensureInitialized("authorize")
        val previous = activeProfile
        // Only a different identifier counts as a user switch. For example, previous "a" and
        // client "b" marks the switch and cleans the data. A null previous user, or the same
        // identifier again, keeps the data.
        if (previous != null && previous.identifier != client.identifier) {
            authPhaseHolder.markSwitchingUser(previous, client)
            BaseCleanerResolver().clean()
        }
        authPhaseHolder.markAuthorizing(client)
        // A new session loads its history again from the newest page.
        (LocatorContext.locator.resolveInstanceOrNull(HistoryRepository::class)?.instance as? HistoryRepository)
            ?.onSessionReset()
        LocatorContext.locator.addService(toService { client })
        // Always removed, so a null auth leaves no auth from an earlier call in the locator.
        LocatorContext.locator.removeService(ChatAuth::class)
        if (auth != null) LocatorContext.locator.addService(toService { auth })
        SendWebsocketTransport().sendRegisterDevice(false)
        authPhaseHolder.markAuthorized(client)
        loadConfig()
    }

    /**
     * Loads the chat's settings from the server; the channel's settings go into the locator and
     * the socket is kept or opened as they say.
     */
    private fun loadConfig() {
        // A fresh scope on the io dispatcher, so the blocking execute below stays off the caller's
        // thread.
        CoroutineScope(dispatchers.io).launch {
            val backendApi = LocatorContext.locator.resolveInstance(BackendApi::class).instance as BackendApi
            val response = try {
                // A thrown exception turns into a null response. The listener below still runs
                // with that null.
                backendApi.config(providerUid).execute()
            } catch (e: Exception) {
                LoggerEdna.error("Config request failed", e)
                null
            }
            // Each part replaces its service only when the body has it. A missing part keeps the
            // earlier settings in the locator.
            response?.body()?.channel?.let { channelSettings ->
                LocatorContext.locator.removeService(ChannelSettings::class)
                LocatorContext.locator.addService(toService { channelSettings })
            }
            response?.body()?.settings?.let { clientSettings ->
                LocatorContext.locator.removeService(ClientSettings::class)
                LocatorContext.locator.addService(toService { clientSettings })
            }
            // Null when no config is registered, because the cast is a safe one.
            val config = LocatorContext.locator.resolveInstanceOrNull(ChatConfigCore::class)?.instance as? ChatConfigCore
            PerformAuthorizeConfigListener(
                false,
                this@ChatCenterCore,
                lazyOf(config),
                lazy(SendWebsocketTransport),
                lazy(ChatStateResolver),
            )(ConfigLoadedEvent(response, registerAtFirstStart = true))
        }
    }

    open suspend fun authorizeAsync(client: ChatUser, auth: ChatAuth?) {
        withContext(dispatchers.io) { authorize(client, auth) }
        // Suspends until the phase holder reports this client authorized, after authorize has run
        // on io.
        awaitAuthorizedPhase(client)
    }

    /** Forgets the user and closes the socket; the stored chat stays. */
    fun deauthorizeUser() {
        // The socket is closed before the user and auth are removed, then the phase is reset. This
        // happens whether or not a user was set.
        UpdateTransportWebsocketTransport()?.forceCloseWebSocket()
        LocatorContext.locator.removeService(ChatUser::class)
        LocatorContext.locator.removeService(ChatAuth::class)
        authPhaseHolder.markNotAuthorized()
    }

    /** Forgets the user and removes the user's chat data. */
    fun logout() {
        deauthorizeUser()
        // Cleaning runs after the user is removed from the locator.
        BaseCleanerResolver().clean()
    }

    fun setChatCenterUIListener(listener: ChatCenterUIListener?) {
        // The old listener is always removed, so passing null clears it. If the provider returns
        // null, nothing is added.
        LocatorContext.locator.removeService(ChatCenterUIListener::class)
        SetChatCenterUiListenerProvider(listener)()?.let {
            LocatorContext.locator.addService(Service(ChatCenterUIListener::class, it))
        }
    }

    protected fun ensureInitialized(methodName: String) {
        // Only logs a warning; the calling method goes on regardless.
        if (!isInitialized) LoggerEdna.warning("$methodName is called before init")
    }

    /** Runs [block] now when init is done, else as soon as it is. */
    protected fun runAfterInit(methodName: String, block: () -> Unit) {
        // The check and the add share markInitialized's lock, so a block cannot be queued after
        // the queue is drained and then never run. The block itself runs outside the lock.
        synchronized(afterInitBlocks) {
            if (!isInitialized) {
                LoggerEdna.info("$methodName waits for init")
                afterInitBlocks.add(block)
                return
            }
        }
        block()
    }

    protected suspend fun runAfterInitAsync(methodName: String, block: () -> Unit) {
        // Switches to the main dispatcher, so a block that runs immediately does so on main. A
        // queued block instead runs on init's thread.
        withContext(dispatchers.main) { runAfterInit(methodName, block) }
    }

    /**
     * migrate runs before the copy. Afterwards only String values of the user store reach the
     * memory map; other types are skipped.
     */
    internal fun loadRamPrefs(migrate: (Preferences) -> Unit) {
        val preferences = Preferences(context)
        migrate(preferences)
        preferences.sharedPreferences.all.forEach { (key, value) ->
            if (value is String) Preferences.savePreferenceToRam(key, value)
        }
    }

    /** Keeps the base parameters that the SDK stored before they moved to the eternal store. */
    internal fun migratePreference(preferences: Preferences) {
        // Copies a key only when the eternal store lacks it. For example, a shared PROVIDER_UID
        // "x" with no eternal value is copied, while an existing eternal "y" stays "y".
        val shared = preferences.sharedPreferences
        val eternal = preferences.eternalPreferences
        val editor = eternal.edit()
        listOf(PROVIDER_UID_KEY, APP_MARKER_KEY).forEach { key ->
            val value = shared.getString(key, null)
            if (value != null && !eternal.contains(key)) editor.putString(key, value)
        }
        editor.apply()
    }

    /** Stores the provider's id and puts a fresh transport and REST APIs for [config] into the locator. */
    internal fun initBaseParams(config: ChatConfigCore, providerUid: String) {
        this.providerUid = providerUid
        Preferences(context).eternalPreferences.edit().putString(PROVIDER_UID_KEY, ProviderUidSupplier(providerUid)()).apply()
        // The old socket is closed before its transport is replaced in the locator.
        UpdateTransportWebsocketTransport()?.forceCloseWebSocket()
        LocatorContext.locator.removeService(WebsocketTransport::class)
        LocatorContext.locator.addService(toService { WebsocketTransport() })
        LocatorContext.locator.addService(toService<BackendApi> { UpdateTransportBackendApi() })
        LocatorContext.locator.addService(toService<DatastoreApi> { UpdateTransportDatastoreApi() })
        LoggerEdna.info("Transport set up for ${config.transportConfig.websocket}")
    }

    private fun markInitialized() {
        // The flag is set and the queue is copied and cleared under one lock. The blocks then run
        // outside it, in the order they were queued.
        val blocks = synchronized(afterInitBlocks) {
            isInitialized = true
            afterInitBlocks.toList().also { afterInitBlocks.clear() }
        }
        blocks.forEach { it() }
    }

    companion object {
        private const val PROVIDER_UID_KEY = "PROVIDER_UID"
        private const val APP_MARKER_KEY = "APP_MARKER"

        /**
         * Lives in the companion, so every instance shares one auth phase.
         */
        val authPhaseHolder = AuthPhaseHolder()
    }
}
