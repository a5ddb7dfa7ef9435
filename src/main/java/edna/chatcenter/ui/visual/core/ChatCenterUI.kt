/*
 * Sets up and drives the chat SDK's UI layer on top of the core class. Construction registers the
 * UI service module and a default theme. A synchronous or coroutine-based init then puts a fresh
 * ChatConfig and ChatController into the service locator and starts collectors for the push-token
 * and push-payload flows. Authorization delegates to the core, clears the controller's database
 * and forwards any saved FCM/HCM tokens to the push helper. Incoming push messages go to that
 * helper either directly or, after an async init, from a coroutine using runAfterInitAsync. A
 * companion state flow records whether init has finished.
 */
package edna.chatcenter.ui.visual.core

import android.content.Context
import android.os.Bundle
import edna.chatcenter.core.config.ChatAuth
import edna.chatcenter.core.config.ChatUser
import edna.chatcenter.core.logger.ChatLoggerConfig
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.main.ChatCenterCore
import edna.chatcenter.core.main.ContextHolder
import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.ServiceLocator
import edna.chatcenter.core.serviceLocator.core.toService
import edna.chatcenter.ui.visual.ChatCenterPushMessageHelper
import edna.chatcenter.ui.visual.ChatConfig
import edna.chatcenter.ui.visual.EvaluatePushResult
import edna.chatcenter.ui.visual.activities.ChatActivity
import edna.chatcenter.ui.visual.controllers.ChatController
import edna.chatcenter.ui.visual.fragments.ChatFragment
import edna.chatcenter.ui.visual.serviceLocator.uiSLModule
import edna.chatcenter.ui.visual.uiStyle.settings.ChatTheme
import edna.chatcenter.ui.visual.uiStyle.settings.UIThemes
import edna.chatcenter.ui.visual.uiStyle.settings.components.ChatComponents
import edna.chatcenter.ui.visual.workers.NotificationWorker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.KeepAnnotation

/**
 * Must be constructed with the application Context; any other Context makes the init block throw
 * before anything is registered.
 */
class ChatCenterUI(
    appContext: Context,
    logger: ChatLoggerConfig? = null,
) : ChatCenterCore(appContext, logger) {

    /**
     * Resolved on first use rather than at construction, so the lookup runs after the init block
     * has added uiSLModule to the ServiceLocator; later accesses reuse the same helper.
     */
    private val chatCenterPushHelper: ChatCenterPushMessageHelper by lazy {
        LocatorContext.locator.resolveInstance(ChatCenterPushMessageHelper::class).instance as ChatCenterPushMessageHelper
    }

    /**
     * Holds the scope of the async init in progress; initSdkAsync replaces it on each call, and
     * the previous value is kept so the next init can cancel and join it.
     */
    private var initScope: CoroutineScope? = null
    /**
     * Recreated by every subscribeToPushEvent call after the old one is cancelled, so only the
     * latest set of token and payload collectors stays active.
     */
    private var pushesScope: CoroutineScope? = null
    /**
     * Created once per instance; the SupervisorJob keeps one failing push-handling coroutine from
     * cancelling the others launched here.
     */
    private val chatCenterPushHelperScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var pushBundleStateFlowJob: Job? = null
    private var theme: ChatTheme? = null
    private var darkTheme: ChatTheme? = null
    /**
     * Set by whichever init path ran last: initSdk sets it false and initSdkAsync sets it true;
     * both push entry points read it to choose between runAfterInit and runAfterInitAsync.
     */
    private var isAsyncInit: Boolean = false

    init {
        // An Activity or Service context differs from its applicationContext, so it fails this
        // check, and error throws IllegalStateException from the constructor.
        if (appContext != appContext.applicationContext) error("$LOG_PREFIX: передайте Context уровня Application")
        // initCount lives in the companion, so it counts constructions across all instances in the
        // process; the pre-increment makes the first construction log 1.
        LoggerEdna.info("Количество инициализаций СДК: ${++initCount}")
        ServiceLocator.addModules(
            uiSLModule
        )
        // Installs a default theme built from ContextHolder.context; going through setTheme also
        // stores it in the UIThemes service, so getTheme and locator consumers start out in
        // agreement.
        setTheme(
            ChatTheme(
                ChatComponents(ContextHolder.context)
            )
        )
    }


    /**
     * The controller exists only after init, so before init the cast yields null and only the
     * token forwarding runs after core authorization.
     */
    override fun authorize(client: ChatUser, auth: ChatAuth?) {
        super.authorize(client, auth)
        val chatController = LocatorContext.locator.resolveInstanceOrNull(ChatController::class)?.instance as? ChatController
        chatController?.cleanDatabase()
        checkPushTokens()
    }

    /**
     * Each call builds its own scope, which is never stored, so callers cannot cancel it;
     * onComplete runs only if authorizeAsyncFlow returns without throwing.
     */
    fun authorizeAsync(
        client: ChatUser,
        auth: ChatAuth?,
        coroutineContext: CoroutineContext = Dispatchers.Main,
        onError: (error: Throwable) -> Unit = {},
        onComplete: () -> Unit = {},
    ) {
        val scope = CoroutineScope(
            coroutineContext + SupervisorJob() + CoroutineExceptionHandler { _, error ->
                LoggerEdna.error("$LOG_PREFIX. authorizeAsync упал без onError-колбэка", error)
                // Any uncaught throwable in the launched coroutine reaches this handler, including
                // one thrown by onComplete, so onError may run after a successful authorization.
                onError(error)
            }
        )
        scope.launch {
            authorizeAsyncFlow(client, auth)
            onComplete()
        }
    }

    /**
     * Same sequence as authorize but suspending: the core async authorization, then the database
     * clean, then token forwarding, which is moved to the IO dispatcher because it reads
     * Preferences.
     */
    internal suspend fun authorizeAsyncFlow(client: ChatUser, auth: ChatAuth?) {
        super.authorizeAsync(client, auth)
        val chatController = LocatorContext.locator.resolveInstanceOrNull(ChatController::class)?.instance as? ChatController
        chatController?.cleanDatabase()
        withContext(dispatchers.io) {
            checkPushTokens()
        }
    }

    /**
     * Both getters read weak references, so they return null when no chat screen exists or it has
     * been garbage collected.
     */
    fun getChatActivity(): ChatActivity? = ChatActivity.weakInstance.get()

    fun getChatFragment(): ChatFragment? = ChatFragment.weakInstance.get()

    fun getDarkTheme(): ChatTheme? = darkTheme

    fun getTheme(): ChatTheme? = theme

    fun handleFCMMessage(data: Map<String, String>) {
        LoggerEdna.info("$LOG_PREFIX. handleFCMMessage: data = $data")
        val block: () -> Unit = {
            LoggerEdna.info("$LOG_PREFIX. handleFCMMessage: начинаю обработку в блоке runAfterInit")
            chatCenterPushHelper.handlePushMessage(data)
        }
        // After initAsync, the wait for init completion suspends inside a coroutine on
        // chatCenterPushHelperScope, so this method returns at once; otherwise runAfterInit
        // handles the message on the caller's thread.
        if (isAsyncInit) {
            LoggerEdna.info("$LOG_PREFIX. handleFCMMessage: запускаю runAfterInitAsync")
            chatCenterPushHelperScope.launch {
                runAfterInitAsync("handleFCMMessage", block)
            }
            return
        }
        LoggerEdna.info("$LOG_PREFIX. handleFCMMessage: запускаю runAfterInit")
        runAfterInit("handleFCMMessage", block)
    }

    /**
     * Bundle counterpart of handleFCMMessage, with the same choice between synchronous and
     * coroutine-based waiting for init.
     */
    fun handlePushMessage(bundle: Bundle) {
        LoggerEdna.info("$LOG_PREFIX. handlePushMessage: bundle = $bundle")
        val block: () -> Unit = {
            LoggerEdna.info("$LOG_PREFIX. handlePushMessage: начинаю обработку в блоке runAfterInit")
            chatCenterPushHelper.handlePushMessage(bundle)
        }
        if (isAsyncInit) {
            LoggerEdna.info("$LOG_PREFIX. handlePushMessage: запускаю runAfterInitAsync")
            chatCenterPushHelperScope.launch {
                runAfterInitAsync("handlePushMessage", block)
            }
            return
        }
        LoggerEdna.info("$LOG_PREFIX. handlePushMessage: запускаю runAfterInit")
        runAfterInit("handlePushMessage", block)
    }

    /**
     * Copies the current UIThemes, changing only darkTheme; for example, after setTheme(A),
     * setDarkTheme(B) leaves theme A and darkTheme B. With no UIThemes registered yet, it starts
     * from UIThemes(null, null).
     */
    fun setDarkTheme(value: ChatTheme?) {
        val current = LocatorContext.locator.resolveInstanceOrNull(UIThemes::class)?.instance as? UIThemes
            ?: UIThemes(null, null)
        darkTheme = value
        // The field and the locator copy are updated together so getDarkTheme and UI code that
        // resolves UIThemes see the same value.
        LocatorContext.locator.addService(toService { current.copy(darkTheme = value) })
    }

    /**
     * Mirror of setDarkTheme for the light theme; the stored darkTheme is carried over by copy.
     */
    fun setTheme(value: ChatTheme?) {
        val current = LocatorContext.locator.resolveInstanceOrNull(UIThemes::class)?.instance as? UIThemes
            ?: UIThemes(null, null)
        theme = value
        LocatorContext.locator.addService(toService { current.copy(theme = value) })
    }

    @KeepAnnotation
    fun setFcmToken(token: String) {
        // Unlike the companion setter, this instance variant requires the SDK to be initialized,
        // then stores the token through the companion, which logs only the token length.
        ensureInitialized("setFcmToken")
        LoggerEdna.info("$LOG_PREFIX. Устанавливаю Firebase Cloud Messages токен (deprecated method). Длина токена: ${token.length}")
        Companion.setFCMToken(token, context)
    }

    @KeepAnnotation
    fun setHcmToken(token: String) {
        ensureInitialized("setHcmToken")
        LoggerEdna.info("$LOG_PREFIX. Устанавливаю Huawei Cloud Messages токен (deprecated method). Длина токена: ${token.length}")
        Companion.setHCMToken(token, context)
    }

    /**
     * Forwards tokens saved earlier by the companion setters; a null or blank value, such as an
     * empty string saved for FCM, is skipped, and the HCM token is still checked.
     */
    private fun checkPushTokens() {
        val fcmToken = Preferences.getFCMToken()
        val hcmToken = Preferences.getHCMToken()

        if (!fcmToken.isNullOrBlank()) {
            chatCenterPushHelper.setInternalFcmToken(fcmToken)
        }

        if (!hcmToken.isNullOrBlank()) {
            chatCenterPushHelper.setInternalHcmToken(hcmToken)
        }
    }

    companion object {
        private const val LOG_PREFIX = "ChatCenterUI"

        private var initCount = 0

        /**
         * Starts false; in the code shown it is only ever set to true, by initSdk after the core
         * init or by initSdkAsync after super.initAsync returns.
         */
        private val isSdkInitializedMutableFlow = MutableStateFlow(false)

        internal val isSdkInitialized: Boolean
            get() = isSdkInitializedMutableFlow.asStateFlow().value

        /**
         * Read-only view for observers that need to suspend until init finishes, whereas
         * isSdkInitialized gives only the current snapshot.
         */
        internal fun isSdkInitializedFlow(): StateFlow<Boolean> = isSdkInitializedMutableFlow.asStateFlow()

        fun setFCMToken(token: String, context: Context) {
            // Works before init: the application context is stored first so Preferences can
            // persist the token, and the log line is written only once the SDK is initialized.
            ContextHolder.context = context.applicationContext
            Preferences.saveFCMToken(token)
            val isInit = isSdkInitialized
            if (isInit) LoggerEdna.info("$LOG_PREFIX. setFCMToken: установка Firebase Cloud Messages токена. Длина токена: ${token.length}")
        }

        fun setHCMToken(token: String, context: Context) {
            ContextHolder.context = context.applicationContext
            Preferences.saveHCMToken(token)
            val isInit = isSdkInitialized
            if (isInit) LoggerEdna.info("$LOG_PREFIX. setHCMToken: установка Huawei Cloud Messages токена. Длина токена: ${token.length}")
        }

    }

    /**
     * Overloads without appMarker pass an empty string to the same init path.
     */
    fun init(
        providerUid: String,
        config: ChatConfig
    ) = initSdk(
        providerUid,
        "",
        config
    )

    fun init(
        providerUid: String,
        appMarker: String,
        config: ChatConfig
    ) = initSdk(
        providerUid,
        appMarker,
        config
    )

    fun initAsync(
        providerUid: String,
        appMarker: String,
        config: ChatConfig,
        coroutineContext: CoroutineContext = Dispatchers.Main,
        onInitComplete: () -> Unit = {},
    ) = initSdkAsync(
        providerUid,
        appMarker,
        config,
        coroutineContext,
        onInitComplete
    )

    fun initAsync(
        providerUid: String,
        config: ChatConfig,
        coroutineContext: CoroutineContext = Dispatchers.Main,
        onInitComplete: () -> Unit = {},
    ) = initSdkAsync(
        providerUid,
        "",
        config,
        coroutineContext,
        onInitComplete
    )

    /**
     * Removing before adding leaves exactly one ChatConfig in the locator when init runs again
     * with a new config.
     */
    private fun initChatConfig(chatConfig: ChatConfig): Unit {
        LocatorContext.locator.removeService(ChatConfig::class)
        LocatorContext.locator.addService(toService { chatConfig })
    }

    /**
     * The previous controller is stopped before it is replaced so two controllers are not left
     * running; the new one is returned so the caller can clean it.
     */
    private fun initChatController(): ChatController {
        (LocatorContext.locator.resolveInstanceOrNull(ChatController::class)?.instance as? ChatController)?.stopController()
        LocatorContext.locator.removeService(ChatController::class)
        val controller = ChatController()
        LocatorContext.locator.addService(
            toService { controller }
        )
        return controller
    }

    private fun initNotificationWorker() {
        NotificationWorker.Companion.init(ContextHolder.context.applicationContext)
    }

    private fun initSdk(
        providerUid: String,
        appMarker: String,
        chatConfig: ChatConfig
    ) {
        isAsyncInit = false
        // The worker, config and controller are registered before the core init, and the ready
        // flag is set only after super.init returns, so an exception leaves it false.
        initNotificationWorker()
        initChatConfig(chatConfig)
        initChatController().cleanAll(true)
        subscribeToPushEvent()
        super.init(providerUid, appMarker, chatConfig, "5.23.0")
        isSdkInitializedMutableFlow.value = true
    }

    private fun initSdkAsync(
        providerUid: String,
        appMarker: String,
        chatConfig: ChatConfig,
        dispatcher: CoroutineContext = Dispatchers.Main,
        onInitSdkComplete: (() -> Unit)? = null,
    ) {
        // The old scope is captured before initScope is overwritten so the new init can both
        // cancel it and later wait on its job.
        val prevScope = initScope
        isAsyncInit = true
        // Cancelling first and joining inside the init block means the new setup starts only after
        // the cancelled init has fully wound down.
        prevScope?.cancel()
        val scope = CoroutineScope(dispatcher + SupervisorJob())
        initScope = scope
        scope.launch {
            super.initAsync(providerUid, appMarker, chatConfig, "5.23.0") {
                // блокируемся в ожидании завершения предыдущего initSdkAsync
                prevScope?.coroutineContext?.job?.join()
                initNotificationWorker()
                initChatConfig(chatConfig)
                initChatController().cleanAllAsync(true)
                subscribeToPushEvent()
            }
            // Reached only after the core async init and the setup block both complete; a
            // cancelled scope never gets here, so its onInitSdkComplete is not called.
            isSdkInitializedMutableFlow.value = true
            onInitSdkComplete?.invoke()
            initScope = null
        }
    }

    private fun subscribeToPushEvent() {
        pushesScope?.cancel()
        // Unconfined starts each collector on the calling thread up to its first suspension, so
        // the current token values are handled during this call.
        pushesScope = CoroutineScope(Dispatchers.Unconfined)

        pushesScope?.launch {
            ChatCenterPushMessageHelper.fcmTokenStateFlow.collect { token ->
                if (!isActive) return@collect
                // The user is looked up for each emitted token, so a token that arrives before
                // authorization only logs a warning, and the user is checked again on the next
                // emission.
                val chatUser: ChatUser? by lazy {
                    LocatorContext.locator.resolveInstanceOrNull(ChatUser::class)?.instance as? ChatUser
                }
                if (!token.isNullOrBlank() && chatUser != null) {
                    chatCenterPushHelper.setInternalFcmToken(token)
                } else {
                    LoggerEdna.warning(
                        "ChatCenterUI. Firebase пуш токен не установлен, т.к. отсутствует пользователь. " +
                                "Установите пользователя, токен добавиться в библиотеку автоматически"
                    )
                }
            }
        }
        pushesScope?.launch {
            ChatCenterPushMessageHelper.hcmTokenStateFlow.collect { token ->
                if (!isActive) return@collect
                val chatUser: ChatUser? by lazy {
                    LocatorContext.locator.resolveInstanceOrNull(ChatUser::class)?.instance as? ChatUser
                }
                if (!token.isNullOrBlank() && chatUser != null) {
                    chatCenterPushHelper.setInternalHcmToken(token)
                } else {
                    LoggerEdna.warning(
                        "ChatCenterUI. huawei пуш токен не установлен, т.к. отсутствует пользователь. " +
                                "Установите пользователя, токен добавиться в библиотеку автоматически"
                    )
                }
            }
        }

        pushBundleStateFlowJob?.cancel()
        // collectLatest cancels handling of a bundle still being processed when a newer one
        // arrives, at its next suspension point.
        pushBundleStateFlowJob = pushesScope?.launch {
            ChatCenterPushMessageHelper.pushBundleStateFlow.filterNotNull().collectLatest { bundle ->
                val bundleHash = bundle.hashCode()
                LoggerEdna.debug("ChatCenterUI. subscribeToPushEvent: получен новый пуш в Flow. Payload: $bundle. Payload hash: $bundleHash")

                // Оценка категории/дедупа пушей произойдет внутри ChatCenterPushMessageHelper
                when (val evaluateResult = chatCenterPushHelper.evaluatePush(bundle)) {
                    is EvaluatePushResult.RejectNotThreads -> {
                        // Rejected pushes are only logged; nothing is shown and the helper's
                        // handlePush is not called.
                        LoggerEdna.debug("ChatCenterUI. subscribeToPushEvent: пуш отклонен по причине origin != threads, origin: ${evaluateResult.origin}, messageId: ${evaluateResult.messageId}. Payload hash: $bundleHash")
                    }

                    is EvaluatePushResult.RejectDuplicate -> {
                        LoggerEdna.debug("ChatCenterUI. subscribeToPushEvent: пуш отклонен как дубликат, messageId: ${evaluateResult.messageId}. Payload hash: $bundleHash")
                    }

                    is EvaluatePushResult.Process -> {
                        LoggerEdna.info("ChatCenterUI. subscribeToPushEvent: передаю пуш-уведомление на обработку в ChatCenterPushMessageHelper, messageId: ${evaluateResult.messageId}. Payload hash: $bundleHash")
                        // The app Context is resolved from the locator only in the Process branch,
                        // when a push is actually handed to handlePush.
                        val appContext: Context by lazy {
                            LocatorContext.locator.resolveInstance(Context::class).instance as Context
                        }
                        chatCenterPushHelper.handlePush(appContext, bundle)
                    }
                }
            }
        }
    }
}
