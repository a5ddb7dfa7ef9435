package edna.chatcenter.ui.visual.controllers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import android.net.Uri
import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.controllers.UnreadMessagesController
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.main.PrefillMessage
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ChatPhrase
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.transport.models.Attachment
import edna.chatcenter.core.models.InputFieldEnableModel
import edna.chatcenter.core.models.OperatorReadableMessage
import edna.chatcenter.core.models.ConsultInfo
import edna.chatcenter.core.models.ConsultPhrase
import edna.chatcenter.core.models.QuickReplyItem
import edna.chatcenter.core.models.Quote
import edna.chatcenter.core.models.RequestResolveThread
import edna.chatcenter.core.models.ScheduleInfo
import edna.chatcenter.core.models.Survey
import edna.chatcenter.core.models.UpcomingUserMessage
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.models.buttonsSurvey.SurveyButtons
import edna.chatcenter.core.models.enums.AttachmentStateEnum
import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.state.ChatState
import edna.chatcenter.core.state.ChatStateEnum
import edna.chatcenter.core.utils.DemoModeProvider
import edna.chatcenter.ui.visual.fragments.ScrollReadStateJob
import edna.chatcenter.core.transport.AuthHeadersProvider
import edna.chatcenter.core.transport.HistoryLoader
import edna.chatcenter.core.utils.FileDownloader
import edna.chatcenter.core.utils.ConsultWriter
import edna.chatcenter.core.utils.FileUtils
import edna.chatcenter.core.transport.websocketGate.responses.Status
import edna.chatcenter.core.utils.history.HistoryPageResult
import edna.chatcenter.core.utils.history.HistoryRepository
import edna.chatcenter.core.utils.history.HistoryState
import edna.chatcenter.core.utils.messenger.Messenger
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.ChatConfig
import edna.chatcenter.ui.visual.fragments.ChatFragment
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewFabric
import edna.chatcenter.ui.visual.fragments.showReconnectingTitle
import edna.chatcenter.ui.visual.utils.gone
import edna.chatcenter.ui.visual.utils.visible
import edna.chatcenter.ui.visual.workers.NotificationWorker
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.AsyncValueSource
import unnamed.CoroutineScopeHolder

/**
 * Drives the chat screen: ChatCenterUI creates one per init and registers it in the locator; the
 * chat fragment binds to it while its view lives and marks the chat window active while started.
 */
class ChatController {
    var fragment: WeakReference<ChatFragment>? = null
        private set

    var isControllerActive: Boolean = true
        private set

    /** The loading state of the chat's history pages. */
    internal val historyState: StateFlow<HistoryState> by lazy { HistoryRepositoryProvider().historyState }

    var isViewStarted: Boolean = false
        private set

    /** True while the transport reconnects; the chat title then says it is connecting. */
    var isReconnecting: Boolean = false

    val database: DatabaseHolder
        get() = DatabaseHolderProvider()

    val messenger: Messenger
        get() = MessengerProvider()

    val appContext: Context
        get() = ContextProvider()

    val chatUpdateProcessor: ChatUpdateProcessor
        get() = ChatUpdateProcessorProvider()

    val fileUtils: FileUtils
        get() = LocatorContext.locator.resolveInstance(FileUtils::class).instance as FileUtils

    /** Styles the chat screen's views from the theme. */
    val viewFabric: ViewFabric by lazy { ViewFabric(appContext) }

    /** The chat's opening state, as the SDK's locator holds it. */
    val chatState: ChatState
        get() = LocatorContext.locator.resolveInstance(ChatState::class).instance as ChatState

    /** Set while the device's registration waits to be sent again once the socket has closed. */
    var isWaitingForSendRegisterDevice: Boolean = false

    /** The running jump to a message (a quote's or a search result's), if any. */
    var jumpToMessageJob: Job? = null

    /** A quote to highlight once its message is in the chat list. */
    var pendingHighlightQuote: Quote? = null

    /** Set once the first history page after the chat screen started has been handled; cleared at stop. */
    var historyLoadedAfterStart: Boolean = false

    /** Collects the chat's updates and loads its history while the controller serves the chat. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        // Subscribed at once, so that the steps that the device takes before the chat screen opens are handled.
        chatState()?.let { state ->
            scope.launch(start = CoroutineStart.UNDISPATCHED) { state.eventFlow.collect(ChatStateEmitter(this@ChatController, this)) }
        }
    }

    /** Whether the chat shows its bundled demo history. */
    val demoModeProvider: DemoModeProvider
        get() = LocatorContext.locator.resolveInstance(DemoModeProvider::class).instance as DemoModeProvider

    /** The client settings that the server's config gave. */
    val clientSettingsProcessor = ClientSettingsProcessor()
    private var newMessagesJob: Job? = null
    private var historyJob: Job? = null

    /** Runs the history loads and their callbacks, which show the pages in the chat list. */
    internal val historyScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Set while history pages are loading; cleared when the load ends. */
    var historyLoadInProgress: Boolean = false

    /** The latest upload state of each attached file, by its uri, handed to each history page load. */
    val attachmentsHistory: MutableMap<String, AttachmentStateEnum> = ConcurrentHashMap()

    internal val historyRepository: HistoryRepository
        get() = HistoryRepositoryProvider()

    /** What is known about the thread's operators. */
    val consultWriter: ConsultWriter
        get() = ConsultWriterProvider()

    /** When the operator was last seen typing, in epoch milliseconds. */
    var lastConsultTypingTime: Long = 0L

    /** The schedule notice in force, and one that waits to be taken over with the next history page. */
    var currentScheduleInfo: ScheduleInfo? = null
    var tempScheduleInfo: ScheduleInfo? = null

    /** True while operators answer: no schedule notice says otherwise. */
    val isChatWorking: Boolean
        get() = currentScheduleInfo?.isChatWorking ?: true

    @JvmName("isChatWorkingNow")
    fun isChatWorking(): Boolean = isChatWorking

    /** Set while the app has turned the user's input off. */
    var isInputDisabled: Boolean = false

    /** The input's state as last shown; null until first shown. */
    var enableModel: InputFieldEnableModel? = null

    /** The chat's settings, as init registered them. */
    val config: ChatConfig?
        get() = ChatConfigOrNull()

    /** The chat screen whose list and send controls the history loading sets up. */
    internal val binder: ChatFragment?
        get() = fragment?.get()

    @JvmName("isViewStartedNow")
    fun isViewStarted(): Boolean = isViewStarted

    @JvmName("isHistoryLoadedAfterStartNow")
    fun isHistoryLoadedAfterStart(): Boolean = historyLoadedAfterStart

    val isHistoryLoadedAfterStart: Boolean
        get() = historyLoadedAfterStart

    /** The user's files whose upload failed while the chat screen was not resumed; it shows them when it is. */
    val notSentFiles: MutableList<FileDescription> = CopyOnWriteArrayList()

    /** True once the chat has loaded its history: from then on no opening step is awaited. */
    val isChatReady: Boolean
        get() = chatState()?.currentState?.isLastObservableState() == true

    @JvmName("isChatReadyNow")
    fun isChatReady(): Boolean = isChatReady

    /** True while a chat fragment is bound and attached to its activity. */
    fun isFragmentAttached(): Boolean = fragment?.get()?.isAdded == true

    /** True while the chat screen is started and its fragment is attached. */
    fun isViewReady(): Boolean = isViewStarted && fragment?.get()?.isAdded == true

    /** The position of the message with the id [uuid] among [items], or -1. */
    fun getItemPositionByUuid(items: List<ChatItem>?, uuid: String): Int =
        items?.indexOfFirst { it is ChatPhrase && it.id == uuid } ?: -1

    fun bindFragment(chatFragment: ChatFragment) {
        fragment = WeakReference(chatFragment)
        if (newMessagesJob == null) {
            newMessagesJob = scope.launch {
                ChatUpdateProcessorProvider().newMessageFlow.collect(NewMessageCollector(this, this@ChatController))
            }
            scope.launch {
                ChatUpdateProcessorProvider().chatItemSendErrorFlow.collect(MessageSendErrorCollector(this@ChatController, this))
            }
            scope.launch {
                ChatUpdateProcessorProvider().outgoingMessageStatusFlow.collect(OutgoingStatusCollector(this, this@ChatController))
            }
            scope.launch {
                ChatUpdateProcessorProvider().attachAudioFileFlow.collect(AttachAudioFilesEmitter(this@ChatController, this))
            }
            scope.launch {
                ChatUpdateProcessorProvider().errorFlow.collect(ChatControllerTransportExceptionCollector(this@ChatController))
            }
            scope.launch {
                ChatUpdateProcessorProvider().typingFlow.collect(ChatControllerTypingCollector(this, this@ChatController))
            }
            scope.launch { config?.disabledUserInput?.collect(DisableInputCollector(this@ChatController)) }
            scope.launch {
                ChatUpdateProcessorProvider().attachmentsFlow.collect(ChatControllerAttachmentsCollector(this, this@ChatController))
            }
            scope.launch {
                ChatUpdateProcessorProvider().fileUploadResultFlow.collect(FileUploadResultEmitter(this@ChatController, this))
            }
            scope.launch {
                ChatUpdateProcessorProvider().sendFileErrorFlow.collect(SendFileErrorCollector(this@ChatController, this))
            }
            scope.launch {
                ChatUpdateProcessorProvider().messageSendSuccessFlow.collect(MessageSendSuccessCollector(this@ChatController, this))
            }
            scope.launch {
                ChatUpdateProcessorProvider().removeChatItemFlow.collect(RemoveChatItemCollector(this@ChatController, this))
            }
            scope.launch {
                ChatUpdateProcessorProvider().quickRepliesFlow.collect(QuickRepliesCollector(this@ChatController, this))
            }
        }
    }

    fun unbindFragment(chatFragment: ChatFragment) {
        if (fragment?.get() === chatFragment) fragment = null
    }

    fun onViewStart() {
        isViewStarted = true
        isFilePickScreenShown = false
        chatState()?.chatWindowActive = true
        // While the device registers, the history waits for the client info answer (ChatStateEmitter).
        val state = chatState()?.currentState
        if (state != null && state in ChatStateEnum.REGISTERING_DEVICE..ChatStateEnum.DEVICE_REGISTERED) return
        callLoadMessagesState()
    }

    /** Loads the newest history page into the started chat screen, unless it is loaded or loading. */
    fun callLoadMessagesState() {
        if (isViewStarted && !historyLoadedAfterStart && historyJob?.isActive != true) {
            historyLoadInProgress = true
            historyJob = historyScope.launch {
                // The stored chat shows first, then the server's newest page.
                awaitCallLoadMessagesItems()
                loadHistorySuspending(
                    null,
                    null,
                    false,
                    null,
                    ChatControllerHistoryLoadCallback(this@ChatController, true, lazy(ChatCenterUIListenerLookup))
                )
            }
        }
    }

    /** Shows the stored chat items in the chat screen's list; the result holds them once they are read. */
    fun loadItemsFromDB(): AsyncValueSource<List<ChatItem>> = DeferredValueSource(
        historyScope.async {
            val items = database.getChatItemsAsync(0, Int.MAX_VALUE)
            // A message that the list already shows keeps its live copy.
            val shownIds = fragment?.get()?.elements.orEmpty().mapNotNull { (it as? ChatPhrase)?.id }.toSet()
            fragment?.get()?.addChatItems(items.filter { (it as? ChatPhrase)?.id !in shownIds })
            items
        }
    )

    /**
     * Loads the newest history page again and shows it, then the messages kept back meanwhile;
     * the newest page holds whatever came after the last shown message, with or without
     * [useLastMessageCheck].
     */
    fun startInitialLoad(useLastMessageCheck: Boolean) {
        LoggerEdna.info("ChatController. startInitialLoad, last message check: $useLastMessageCheck")
        historyJob?.cancel()
        historyLoadInProgress = true
        historyJob = historyScope.launch {
            ChatControllerInitialLoad(useLastMessageCheck, this@ChatController, HistoryLoadedCallback(this@ChatController)).load()
        }
    }

    /**
     * Loads the history that came after the last message of the chat list, to its end; with an
     * empty list, the newest page.
     */
    internal suspend fun loadHistoryAfterWithLastMessageCheck(callback: HistoryLoader.HistoryLoadingCallback) {
        val lastTimestamp = fragment?.get()?.elements?.lastOrNull()?.timeStamp
        if (lastTimestamp == null) {
            loadHistorySuspending(null, null, false, null, callback)
        } else {
            loadHistorySuspending(lastTimestamp, true, true, null, callback)
        }
    }

    /** Tells the user to check the connection when the device has no internet. */
    fun updateNoInternetVisibilityState() {
        if (NetworkInteractorProvider().hasNoInternet(appContext)) {
            fragment?.get()?.showBalloon(R.string.ecc_errors_check_connection)
        }
    }

    /** Removes the chat's push notification: the user now sees the loaded history. */
    fun clearUnreadPush() {
        NotificationWorker.removeNotification(appContext)
    }

    /** Hides the loader that the chat screen shows while the chat opens. */
    fun hideLoaderAfterChatEnterFlow() {
        fragment?.get()?.hideProgressBar()
    }

    /** Shows the operator who answers in the title; while reconnecting, the title says so. */
    fun updateOperatorInfo() {
        val chatFragment = fragment?.get() ?: return
        if (isReconnecting) {
            chatFragment.showReconnectingTitle()
            return
        }
        val name = consultWriter.currentConsultInfo?.name
        chatFragment.binding?.consultName?.let {
            it.text = name
            if (name.isNullOrEmpty()) it.gone() else it.visible()
        }
    }

    /**
     * Shows the input as the chat allows it now: enabled unless the app turned it off or no
     * operator answers at this time.
     */
    fun refreshUserInputState() {
        // The model is the chat's own state; the app's switch (isInputDisabled) applies on top of it,
        // so that DisableInputCollector can restore the model when the app allows the input again.
        val model = enableModel ?: InputFieldEnableModel(true, true)
        enableModel = model
        fragment?.get()?.updateInputEnable(
            InputFieldEnableModel(model.isEnabledInputField && !isInputDisabled, model.isEnabledSendButton && !isInputDisabled)
        )
    }

    /** Takes over whether the app has turned the user's input off, and shows the input so. */
    fun checkIsInputEnabled() {
        isInputDisabled = config?.userInputEnabled == false
        refreshUserInputState()
    }

    /** Puts the app's prefill text, if it set one, into the empty input field. */
    fun checkPrefillMessage() {
        val prefill = LocatorContext.locator.resolveInstanceOrNull(PrefillMessage::class)?.instance as? PrefillMessage ?: return
        val input = fragment?.get()?.binding?.inputEditView ?: return
        if (input.text.isNullOrEmpty()) input.setText(prefill())
    }

    /**
     * Shows a loaded history page (loaded after [anchorTimestamp] when [isAfterAnchor], else before it)
     * in the chat list, and its operator in the title. After an initial page the messages that
     * arrived meanwhile are shown too.
     */
    internal fun handleHistoryPage(
        result: HistoryPageResult,
        anchorTimestamp: Long?,
        isAfterAnchor: Boolean? = null,
        initialLoad: Boolean = false
    ) {
        LoggerEdna.info("ChatController. history page: ${result.items.size} items, anchor: $anchorTimestamp")
        if (isAfterAnchor != false) {
            // A page that goes at the end of the list is shown by the page's own handler, which
            // also takes over its operator, the schedule that waits and the images' previews.
            HandleHistoryPageCallback(result.operator, this, result.items)(object : CoroutineScopeHolder {
                override val coroutineContext = historyScope.coroutineContext
            })
        } else {
            fragment?.get()?.hideErrorView()
            fragment?.get()?.addChatItems(result.items)
            if (initialLoad) handleQuickReplies(result.items)
            // The operator that the page names answers in the thread: the title shows them.
            result.operator?.let {
                consultWriter.setSearchingConsult(false)
                consultWriter.setCurrentConsultInfo(it)
                updateOperatorInfo()
            }
        }
        if (initialLoad) {
            historyLoadedAfterStart = true
            loadPostponedChatItems()
        }
    }

    /**
     * Keeps the operators who wrote [items] and are not known yet by their id and the name that their
     * message gives, so that a quote of such a message names its operator (Messenger.sendMessage).
     */
    fun processMessagesForOperatorName(items: List<ChatItem>) {
        items.filterIsInstance<ConsultPhrase>().forEach { phrase ->
            val consultId = phrase.consultId ?: return@forEach
            if (consultWriter.getConsultInfo(consultId) == null) {
                consultWriter.putConsultInfo(ConsultInfo(consultId, phrase.consultName, null))
            }
        }
    }

    /**
     * Marks, among [items] by time, the last of each operator's messages in a row to show the
     * operator's avatar, and the others not; returns [items].
     */
    fun setLastAvatars(items: List<ChatItem>): List<ChatItem> {
        val byTime = items.sortedBy { it.timeStamp }
        byTime.forEachIndexed { index, item ->
            if (item is ConsultPhrase) {
                val next = byTime.getOrNull(index + 1)
                item.isAvatarVisible = next !is ConsultPhrase || next.consultId != item.consultId
            }
        }
        return items
    }

    /** Shows the messages and the file updates that were kept back while the history was loading. */
    fun loadPostponedChatItems() {
        val postponed = messenger.messagesToShowAfterHistory.toList()
        messenger.clearMessagesToShowAfterHistory()
        fragment?.get()?.addChatItems(postponed)
        val attachments = messenger.getAttachmentUpdatesToShowAfterHistory().toList()
        messenger.clearAttachmentsToShowAfterHistory()
        if (attachments.isNotEmpty()) updateAttachments(attachments)
    }

    /** Writes the server's news about files into the stored messages and shows the changed files. */
    fun updateAttachments(attachments: List<Attachment>) {
        scope.launch {
            updateAttachmentsUpdates(attachments).forEach { fragment?.get()?.updateProgress(it) }
        }
    }

    /** Fetches the preview of an image file that the server holds and has none here yet, and shows it. */
    fun onFileDownloadRequest(fileDescription: FileDescription) {
        if (fileDescription.imagePreviewUri != null || fileDescription.downloadPath == null) return
        scope.launch {
            prepareHistoryImagePreview(this@ChatController, fileDescription, lazy {
                LocatorContext.locator.resolveInstance(AuthHeadersProvider::class).instance as AuthHeadersProvider
            })
            fragment?.get()?.updateProgress(fileDescription)
        }
    }

    /** Shows the delivery state that the server reported for one of the user's messages. */
    fun sentStatus(status: Status) {
        fragment?.get()?.setMessageState(status.correlationId, status.messageId, status.status)
    }

    /** Shows a message that has just arrived, and the quick replies that it offers. */
    fun parseNewMessage(chatItem: ChatItem) {
        fragment?.get()?.addChatItem(chatItem)
        handleQuickReplies(listOf(chatItem))
    }

    /** Offers the quick replies of the newest message among [chatItems]; a newer message without them takes them away. */
    fun handleQuickReplies(chatItems: List<ChatItem>) {
        val newest = chatItems.filterIsInstance<ChatPhrase>().maxByOrNull { it.timeStamp } ?: return
        chatUpdateProcessor.postQuickReplies((newest as? ConsultPhrase)?.quickReplies ?: QuickReplyItem(emptyList(), 0L, null))
    }

    fun isSocketActive(): Boolean = SocketActiveTransportProvider()?.isSocketActive() == true

    /** A closed thread needs no open socket while the chat screen, or a screen opened from it, is not shown. */
    fun checkForSocketClose() {
        if (!isViewStarted && !isFilePickScreenShown) SocketActiveTransportProvider()?.forceCloseWebSocket()
    }

    /** Set while a file of the chat (picked or opened from a message) shows on a screen in front of the chat. */
    var isFilePickScreenShown: Boolean = false
        private set

    /** A file of the chat opens on a screen in front of it: the chat stays in use until it starts again. */
    fun onFilePick() {
        isFilePickScreenShown = true
    }

    /** The next start loads the history again: a new chat screen starts with an empty list. */
    fun onViewStop() {
        isViewStarted = false
        chatState()?.chatWindowActive = false
        historyJob?.cancel()
        historyLoadInProgress = false
        historyLoadedAfterStart = false
    }

    /**
     * Closes the socket a while after a registration that was made without the chat screen (a forced one),
     * unless the screen has opened by then; no close is scheduled while the screen shows.
     */
    fun scheduleWebSocketClose() {
        val state = chatState() ?: return
        if (isViewStarted || state.isWebSocketCloseScheduled) return
        state.isWebSocketCloseScheduled = true
        scope.launch {
            delay(WEB_SOCKET_CLOSE_DELAY_MILLIS)
            state.isWebSocketCloseScheduled = false
            checkForSocketClose()
        }
    }

    /** The chat has ended: no more history loads, and the socket is closed. */
    fun stopFromSync() {
        historyJob?.cancel()
        historyLoadInProgress = false
        SocketActiveTransportProvider()?.forceCloseWebSocket()
    }

    /** Shows the input of the registered device, no longer in its reconnecting state. */
    fun showInput(): Job = scope.launch {
        fragment?.get()?.let {
            it.isInReconnectingState = false
            it.binding?.inputEditView?.visible()
        }
        refreshUserInputState()
    }

    /**
     * Sends the device's last known location (from any provider) when the app holds a location
     * permission; nothing is sent otherwise.
     */
    fun sendUserLocation() {
        val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (permissions.none { ContextCompat.checkSelfPermission(appContext, it) == PackageManager.PERMISSION_GRANTED }) return
        val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        val location = try {
            locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
        } catch (e: SecurityException) {
            null
        } ?: return
        SocketActiveTransportProvider()?.sendUserLocation(location.latitude, location.longitude)
    }

    /** While the chat screen is started, the operator's messages that it shows now count as read. */
    fun updateLastReadTimestampIfNeeded() {
        val chatFragment = fragment?.get() ?: return
        if (isViewStarted) ScrollReadStateJob(chatFragment)()
    }

    /** A picked file can be sent when it can be opened for reading. */
    fun isAllowedToSend(uri: Uri): Boolean = fileUtils.canBeSent(appContext, uri)

    /** Copies the picked [uri] into the app's cache; [callback] gets the copy's uri, or [uri] when the copy fails. */
    fun copyFileToCache(uri: Uri, callback: (Uri) -> Unit) {
        scope.launch { CopyFileToCacheAction(appContext, uri, this@ChatController) { callback(it ?: uri) }.execute() }
    }

    /** The user answered the button survey [surveyButtons] with [value]: the answer goes to the server and the survey shows it is done. */
    fun onButtonsSurveyAnswer(surveyButtons: SurveyButtons, value: Int) {
        surveyButtons.content?.questions?.firstOrNull()?.selectedValue = value
        surveyButtons.isCompleted = true
        ButtonsSurveyWebsocketTransport()?.sendSurveyAnswer(surveyButtons.uuid, value)
        fragment?.get()?.chatAdapter?.addItems(listOf(surveyButtons))
        blockInputIfListContainsBlocker(fragment?.get()?.elements)
    }

    /**
     * The input takes nothing while [items] hold an unanswered button survey that waits for its answer
     * (blockInput); else it shows as the chat allows.
     */
    fun blockInputIfListContainsBlocker(items: List<ChatItem>?) {
        if (items.orEmpty().any { it is SurveyButtons && it.blockInput && !it.isCompleted }) {
            fragment?.get()?.updateInputEnable(InputFieldEnableModel(false, false))
        } else {
            refreshUserInputState()
        }
    }

    /**
     * The input shows as the chat allows once a history page's [items] are in the chat list: it takes
     * nothing while the list, which now holds them, has a blocker.
     */
    fun handleInputAvailability(items: List<ChatItem>) {
        blockInputIfListContainsBlocker(fragment?.get()?.elements ?: items)
    }

    /** The rating survey that waits for the user's answer, if any. */
    var activeSurvey: Survey? = null

    /** The active rating survey was hidden unanswered: it is no longer waited for. */
    fun markNotSentSurveyAsNotDisplayable() {
        if (activeSurvey?.isSent != true) activeSurvey = null
    }

    /** The answer to [survey] reached the server. */
    fun setSurveyStateSent(survey: Survey) {
        survey.isSent = true
    }

    fun resetActiveSurvey() {
        activeSurvey = null
    }

    /** The operator's request to mark the thread resolved leaves the chat list. */
    fun removeResolveRequest() {
        val adapter = fragment?.get()?.chatAdapter ?: return
        adapter.list.indexOfFirst { it is RequestResolveThread }.takeIf { it >= 0 }?.let(adapter::removeItem)
    }

    fun onUserTyping(input: String) {
        OnUserTypingWebsocketTransport()?.sendUserTyping(input)
    }

    /** Turns a message that the user sent into a phrase, stores it and hands it to the messenger to send. */
    fun onUserInput(upcomingUserMessage: UpcomingUserMessage) {
        val messenger = LocatorContext.locator.resolveInstance(Messenger::class).instance as Messenger
        val userPhrase = messenger.convertUpcomingMessage(upcomingUserMessage)
        messenger.saveMessages(listOf(userPhrase))
        fragment?.get()?.addChatItem(userPhrase)
        messenger.queueMessageSending(userPhrase)
    }

    /** Prepares the previews of the images among a history page's messages, one after another. */
    suspend fun prepareHistoryImagesPreviews(items: List<ChatItem>) {
        val authHeadersProvider = lazy {
            LocatorContext.locator.resolveInstance(AuthHeadersProvider::class).instance as AuthHeadersProvider
        }
        items.filterIsInstance<ChatPhrase>()
            .flatMap { it.files.orEmpty() }
            .filter { fileUtils.isImage(it) }
            .forEach { prepareHistoryImagePreview(this, it, authHeadersProvider) }
    }

    /** Downloads [url] into the chat's download folder as [fileName]; a failed download throws. */
    suspend fun awaitFileDownload(authHeadersProvider: Lazy<AuthHeadersProvider>, url: String, fileName: String): File =
        withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                FileDownloader(
                    url,
                    fileName,
                    appContext,
                    object : FileDownloader.DownloadListener {
                        override fun onComplete(file: File) = continuation.resume(file)

                        override fun onFileDownloadError(e: Exception?) =
                            continuation.resumeWithException(e ?: IOException("download failed: $url"))
                    },
                    authHeadersProvider.value
                ).download()
            }
        }

    /** Drops the stored chat items, so another user's history is not shown. */
    fun cleanDatabase() {
        DatabaseHolderProvider().cleanDatabase()
    }

    /** A forced clean drops the stored items and the user's preferences. */
    fun cleanAll(isForceClean: Boolean) {
        LoggerEdna.info("ChatController. cleanAll, force: $isForceClean")
        if (isForceClean) cleanAllBaseCleaner().clean()
    }

    /** A forced clean drops the stored items and, unless [isCleanPreferences] is false, the user's preferences. */
    suspend fun cleanAllAsync(isForceClean: Boolean, isCleanPreferences: Boolean = true) {
        LoggerEdna.info("ChatController. cleanAllAsync, force: $isForceClean, preferences: $isCleanPreferences")
        if (!isForceClean) return
        withContext(Dispatchers.IO) { if (isCleanPreferences) cleanAllAsyncBaseCleaner().clean() else database.cleanDatabase() }
    }

    /**
     * Set when the chat takes the user's messages while no operator answers: the input then stays
     * enabled outside working hours. Nothing in the tree sets it yet (no schedule says so).
     */
    var isSendDuringInactive: Boolean = false

    /** Marks [item] read when it is an operator's message. */
    fun markMessageAsRead(item: ChatItem) {
        if (item is OperatorReadableMessage) markMessagesAsRead(listOf(item))
    }

    /** Marks the unread ones of [messages] read, stores that and tells the app the new unread count. */
    /** Sends the user's message [userPhrase], which was not sent, again now. */
    fun forceResend(userPhrase: UserPhrase) = messenger.forceResend(userPhrase)

    /** The user deleted the unsent message [userPhrase]: it leaves the send queue and the database. */
    fun removeUserPhraseFromDatabaseAsync(userPhrase: UserPhrase) {
        messenger.removeUserMessageFromQueue(userPhrase)
        scope.launch(Dispatchers.IO) { database.removeUserPhrase(userPhrase) }
    }

    fun markMessagesAsRead(messages: List<OperatorReadableMessage>) {
        val unread = messages.filter { it.read != true }
        if (unread.isEmpty()) return
        unread.forEach { it.read = true }
        scope.launch(Dispatchers.IO) {
            unread.forEach { message -> (message as? ChatPhrase)?.id?.let(database::setMessageWasRead) }
            UnreadMessagesController.refreshUnreadMessagesCount()
        }
    }

    /** True when the chat list shows no items, so the welcome screen takes its place. */
    fun isNeedToShowWelcome(): Boolean = fragment?.get()?.elements.isNullOrEmpty()

    /** Called when a new init replaces this controller: it no longer serves a view. */
    fun stopController() {
        isControllerActive = false
        isViewStarted = false
        fragment = null
        scope.cancel()
        historyScope.cancel()
    }

    private fun chatState(): ChatState? =
        LocatorContext.locator.resolveInstanceOrNull(ChatState::class)?.instance as? ChatState

    private companion object {
        const val WEB_SOCKET_CLOSE_DELAY_MILLIS = 10_000L
    }
}

/**
 * Hands the history loaded so far to [callback] at most once, and only while the chat fragment is
 * attached; the flag is set before the call, so a callback that throws is not invoked again.
 */
internal fun invokeSuspendInvokeCallbackOnce(
    controller: ChatController,
    callbackInvoked: Ref.BooleanRef,
    callback: HistoryLoader.HistoryLoadingCallback?,
    aggregatedItems: Ref.ObjectRef<List<ChatItem>>
) {
    if (controller.isFragmentAttached() && !callbackInvoked.element) {
        callbackInvoked.element = true
        callback?.onLoaded(aggregatedItems.element)
    }
}
