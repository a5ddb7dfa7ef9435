package edna.chatcenter.ui.visual.fragments

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.controllers.UnreadMessagesController
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.media.FileDescriptionMediaPlayer
import edna.chatcenter.core.models.CampaignMessage
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ChatPhrase
import edna.chatcenter.core.models.ConsultInfo
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.models.InputFieldEnableModel
import edna.chatcenter.core.models.MessageStatus
import edna.chatcenter.core.models.OperatorReadableMessage
import edna.chatcenter.core.models.Quote
import edna.chatcenter.core.models.UpcomingUserMessage
import edna.chatcenter.core.models.QuickReplyItem
import edna.chatcenter.core.models.Survey
import edna.chatcenter.core.models.ClientNotificationDisplayType
import edna.chatcenter.core.models.ConsultPhrase
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.models.buttonsSurvey.SurveyButtons
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.FileProvider
import edna.chatcenter.core.utils.getErrorStringResByCode
import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.ui.R
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.extensions.safeGetString
import edna.chatcenter.ui.visual.utils.isNotVisible
import edna.chatcenter.ui.visual.adapters.ChatAdapter
import edna.chatcenter.ui.visual.controllers.ChatController
import edna.chatcenter.ui.visual.extensions.consumeTopSystemBarInset
import edna.chatcenter.ui.visual.uiStyle.getFlows
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewWorkPiece
import edna.chatcenter.ui.visual.utils.Balloon
import edna.chatcenter.ui.visual.utils.OnRecyclerViewItemVisibleChangeListener
import edna.chatcenter.ui.visual.utils.gone
import edna.chatcenter.ui.visual.utils.visible
import edna.chatcenter.ui.visual.views.formatAsDuration
import edna.chatcenter.ui.visual.views.popup_menu.MessagePopupMenuView
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The chat screen: the list of chat items and the input. It works through the ChatController that
 * ChatCenterUI registered at init; newInstance hands it out with the way it was opened.
 */
class ChatFragment : BaseFragment() {
    internal var binding: EccFragmentChatBinding? = null
        private set

    /** The text of the input field, as the user types it. */
    val inputTextObservable = MutableStateFlow("")

    /** The file attached to the next message, if any. */
    val fileDescription = MutableStateFlow<FileDescription?>(null)

    /** The images picked to go with the next message. */
    var mAttachedImages: MutableList<Uri?>? = null

    var isInReconnectingState: Boolean = false

    /** The subtitle last set under the consult's name. */
    var lastSubtitleText: String = ""

    /** The campaign message that the next message answers, if any. */
    var campaignMessage: CampaignMessage? = null

    /** The message quoted by the next message, if any. */
    var mQuote: Quote? = null

    /** Set while the input is disabled: a send then only clears the input. */
    var isSendBlocked: Boolean = false

    /** The chat list's adapter and layout, while the view lives. */
    var chatAdapter: ChatAdapter? = null
        private set
    var mLayoutManager: LinearLayoutManager? = null
        private set

    /** The menu of a message while it shows. */
    var messagePopupMenu: MessagePopupMenuView? = null

    /** What a tap on a message of the list opens. */
    interface AdapterCallback {
        fun onImageClick(userPhrase: UserPhrase)

        /** True when [chatPhrase] is an offer, whose image opens even without a preview file. */
        fun isOffer(chatPhrase: ChatPhrase): Boolean

        /** True when the preview of [chatPhrase]'s image is not stored on the device. */
        fun isPreviewFileNotExist(chatPhrase: ChatPhrase): Boolean

        /** Opens the image of the operator's message [consultPhrase]. */
        fun openConsultPhraseImage(consultPhrase: ConsultPhrase?)
    }

    /** The items that the chat list shows. */
    val elements: List<ChatItem>
        get() = chatAdapter?.list ?: emptyList()

    /** The position of the chat list's last visible item, or null when none shows. */
    val lastVisibleItemPosition: Int?
        get() = mLayoutManager?.findLastVisibleItemPosition()?.takeIf { it in elements.indices }

    internal val preferences: Preferences by lazy { PreferencesLookup() }

    /** Gives the content uris of the files that the chat screen makes (photos, voice messages). */
    val fileProvider: FileProvider
        get() = LocatorContext.locator.resolveInstance(FileProvider::class).instance as FileProvider

    val appContext: Context
        get() = chatController.appContext

    val chatUpdateProcessor: ChatUpdateProcessor
        get() = chatController.chatUpdateProcessor

    /** The quote row above the input, while the view lives. */
    var quoteLayoutHolder: QuoteLayoutHolder? = null
        private set

    /** Plays the voice preview of the quote row, while the view lives. */
    var fdMediaPlayer: FileDescriptionMediaPlayer? = null
        private set

    /** True while the player holds the file attached to the next message (the voice preview). */
    val isPreviewPlaying: Boolean
        get() = fileDescription.value?.let { it === fdMediaPlayer?.fileDescription } == true

    @JvmName("isPreviewPlayingNow")
    fun isPreviewPlaying(): Boolean = isPreviewPlaying

    val chatController: ChatController by lazy {
        ChatControllerLookup() ?: error("ChatFragment: the chat is not initialised")
    }

    /** The system's photo picker: a picked image or video goes to the chat as a message. */
    private val pickVisualMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) lifecycleScope.launch { OnPickVisualMediaCoroutine(this@ChatFragment, uri)() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weakInstance = WeakReference(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val local = EccFragmentChatBinding.inflate(inflater, container, false)
        binding = local
        return local.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            val layoutManager = LinearLayoutManager(requireContext())
            val adapter = ChatAdapter()
            adapter.callback = ButtonsSurveyClickCallback(chatController)
            surveyChatItemTimersManager = SurveyChatItemTimersManager(viewLifecycleOwner.lifecycleScope)
            viewLifecycleOwner.lifecycleScope.launch { initSurveyChatItemTimersLifecycle(this@ChatFragment) }
            it.chatItemsRecycler.layoutManager = layoutManager
            it.chatItemsRecycler.adapter = adapter
            mLayoutManager = layoutManager
            chatAdapter = adapter
            ChatFragmentCheckBackButtonVisibility(it)
            chatController.viewFabric.apply(ViewWorkPiece(it.welcome, requireContext().getFlows().chatFlow.welcomeScreen))
            it.addAttachment.setOnClickListener {
                pickVisualMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
            }
            it.chatItemsRecycler.addOnScrollListener(
                OnRecyclerViewItemVisibleChangeListener(layoutManager, ChatFragmentDyScrollCallback(this)).also { listener ->
                    visibleItemsListener = listener
                }
            )
            it.scrollDownButtonContainer.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch { scrollDownWithBtnClick(this, this@ChatFragment) }
            }
            it.chatBackButton.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            val baseToolbarTopMargin = (it.toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin
            it.root.consumeTopSystemBarInset(
                ChatFragmentEdgeInsetsCallback(it, requireContext().getFlows().chatFlow, baseToolbarTopMargin)
            )
        }
        val player = FileDescriptionMediaPlayer(requireContext().applicationContext)
        fdMediaPlayer = player
        quoteLayoutHolder = QuoteLayoutHolder()
        chatController.bindFragment(this)
        binding?.let { it.inputEditView.addTextChangedListener(FragmentStyleTextWatcher(it, this)) }
        binding?.sendMessage?.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { SendClickJob(this@ChatFragment)() } }
        viewLifecycleOwner.lifecycleScope.launch { configureUserTypingSubscriptionLaunch() }
        viewLifecycleOwner.lifecycleScope.launch { observeHistoryState(this@ChatFragment) }
        viewLifecycleOwner.lifecycleScope.launch { subscribeToFileDescription(this@ChatFragment) }
        viewLifecycleOwner.lifecycleScope.launch { observeRecordButtonVisibility(this@ChatFragment) }
        viewLifecycleOwner.lifecycleScope.launch { collectMediaPlayerUpdates(player) }
    }

    /** Shows the voice button in place of send when [isInputEmpty] and voice recording is on. */
    fun switchSendButtons(isInputEmpty: Boolean?) {
        binding?.let(SendButtonSwitcher(isInputEmpty, this))
    }

    fun showVoiceBtn() {
        binding?.run {
            sendMessage.gone()
            recordButton.visible()
        }
    }

    fun showSendBtn() {
        binding?.run {
            recordButton.gone()
            sendMessage.visible()
        }
    }

    /** Shows the record or the send button again, as the input and the settings now call for. */
    fun initRecordButtonState() {
        switchSendButtons(null)
    }

    /** Set while the title waits for the chat's history. */
    var isChatTitleLocked: Boolean = false

    fun unlockChatTitle() {
        isChatTitleLocked = false
    }

    fun showProgressBar() {
        binding?.progressBar?.visible()
    }

    /** True while the chat's error layout is not shown (or no view is bound). */
    fun isErrorViewNotVisible(): Boolean = binding?.chatErrorLayout?.errorLayout?.isNotVisible() ?: true

    /** Shows the chat's error screen with [message] in place of the welcome view. */
    fun showErrorView(message: String?) {
        val local = binding ?: return
        local.chatErrorLayout.errorMessage.text = message
        local.chatErrorLayout.errorLayout.visible()
        local.welcome.gone()
    }

    /** While the socket reconnects, the input takes nothing; it keeps that state until the input shows again. */
    fun setInputReconnectingState() {
        binding?.let(UpdateInputEnableAction(InputFieldEnableModel(false, false), this))
        isInReconnectingState = true
    }

    /** The chat has ended: the input takes nothing more, and the error screen says so. */
    fun showEndOfChat() {
        hideProgressBar()
        updateInputEnable(InputFieldEnableModel(false, false))
        showErrorView(getString(R.string.ecc_end_of_chat))
    }

    /**
     * The state of [fileDescription] changed (an upload or download went on): the shown copies of the
     * file (the same file, or one with its uri) take its state, and their rows are drawn again.
     */
    fun updateProgress(fileDescription: FileDescription) {
        val adapter = chatAdapter ?: return
        adapter.list.forEachIndexed { position, item ->
            val shown = (item as? ChatPhrase)?.files
                ?.filter { it === fileDescription || (it.fileUri != null && it.fileUri == fileDescription.fileUri) }
                .orEmpty()
            shown.forEach {
                it.errorCode = fileDescription.errorCode
                it.downloadProgress = fileDescription.downloadProgress
                it.postState(fileDescription.state.value)
            }
            if (shown.isNotEmpty()) adapter.updateItem(position)
        }
    }

    /** The upload of [files] failed: their rows are drawn again and a notice says why. */
    fun onSentFileError(files: List<FileDescription>) {
        files.forEach(::updateProgress)
        val code = files.firstNotNullOfOrNull { it.errorCode }
        showBalloon(if (code != null) getErrorStringResByCode(code) else R.string.ecc_error_file_not_sent)
    }

    fun hideErrorView() {
        binding?.chatErrorLayout?.errorLayout?.gone()
    }

    /** True while the fragment is started. */
    val isStarted: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    @JvmName("isStartedNow")
    fun isStarted(): Boolean = isStarted

    /** The subtitle says that the operator is typing, until [hideConsultTypingMessage]. */
    fun showConsultTypingMessage() {
        setTextToChatSubtitle(getString(R.string.ecc_typing), !isInMessageSearchMode)
    }

    /** The subtitle shows the operator's role or unit again. */
    fun hideConsultTypingMessage() {
        setTextToChatSubtitle(lastSubtitleText, !isInMessageSearchMode)
    }

    fun hideProgressBar() {
        binding?.progressBar?.gone()
    }

    /** True while the search bar shows: the list then stays where the search put it. */
    val isInMessageSearchMode: Boolean
        get() = binding?.searchBar?.isVisible == true

    /** The operator [info] answers now: the title shows their name and the subtitle their role or unit. */
    fun setStateConsultConnected(info: ConsultInfo) {
        val local = binding ?: return
        local.consultName.text = info.name
        local.consultName.visible()
        SetSubtitleAction(requireContext(), info, this)(local)
    }

    /** Puts [text] under the consult's name, shown when [show] and the text is not empty. */
    fun setTextToChatSubtitle(text: String, show: Boolean) {
        binding?.subtitle?.apply {
            this.text = text
            isVisible = show && text.isNotEmpty()
        }
    }

    /** Shows the welcome view when [show] and the error screen is not shown; hides it otherwise. */
    fun showWelcomeScreen(show: Boolean) {
        binding?.let(WelcomeVisibility(show))
    }

    fun showSwipeToRefreshLoader() {
        binding?.let(ShowSwipeToRefreshLoaderAction)
    }

    fun hideSwipeToRefreshLoader() {
        binding?.let(HideSwipeToRefreshLoaderAction)
    }

    /** Shows the history's loader while [show], else hides it. */
    fun showHistoryLoading(show: Boolean) {
        if (show) showSwipeToRefreshLoader() else hideSwipeToRefreshLoader()
    }

    /** Enables the send button when [enabled], as long as there is text or an attachment to send. */
    fun setSendButtonEnabled(enabled: Boolean) {
        binding?.run { sendMessage.isEnabled = enabled && (!inputEditView.text.isNullOrEmpty() || hasAttachments()) }
    }

    /** Shows the attachment button when files can be sent, and the send or the voice button. */
    fun setupSendButton(attachmentsAvailable: Boolean) {
        binding?.addAttachment?.let { if (attachmentsAvailable) it.visible() else it.gone() }
        switchSendButtons(null)
    }

    /** Lays the chat list out again after its items changed as a whole. */
    fun equalizeChatLayout() {
        binding?.chatItemsRecycler?.requestLayout()
    }

    /** Scrolls the chat list to its last item. */
    fun scrollBottom() {
        val count = chatAdapter?.itemCount ?: 0
        if (count > 0) scrollToPosition(count - 1, false)
    }

    /**
     * Adds [chatItems] to the chat list; with [notifyCountChanged] the app is told the new count of
     * unread messages. The list then follows UpdateChatAdapterAction: it goes to its end on the first
     * items, with [isLast] (the newest history page), for the user's own messages and for new items
     * while its end was in view, and otherwise keeps the item that was in view.
     */
    fun addChatItems(chatItems: List<ChatItem>, notifyCountChanged: Boolean = false, isLast: Boolean = false) {
        if (chatItems.isEmpty()) return
        val adapter = chatAdapter ?: return
        val layoutManager = mLayoutManager ?: return
        val oldAdapterSize = adapter.itemCount
        val lastVisibleItemTimestamp = lastVisibleItemPosition?.let { elements[it].timeStamp }
        val isBottomItemsVisible = isLastMessageVisible()
        adapter.addItems(chatItems)
        surveyChatItemTimersManager?.addOrUpdateHideAfterTimers(chatItems)
        chatController.blockInputIfListContainsBlocker(elements)
        binding?.let(
            UpdateChatAdapterAction(
                adapter, this, false, oldAdapterSize, isLast || chatItems.all { it is UserPhrase }, null,
                layoutManager, chatItems, isBottomItemsVisible, lastVisibleItemTimestamp
            )
        )
        if (notifyCountChanged) UnreadMessagesController.refreshUnreadMessagesCount()
    }

    /** Shows the operator's quick replies as buttons above the input; a tap sends the reply's text. */
    fun showQuickReplies(quickReplies: QuickReplyItem) {
        val container = view?.findViewById<LinearLayout>(R.id.quickReplies) ?: return
        container.removeAllViews()
        quickReplies.items.forEach { reply ->
            container.addView(Button(requireContext()).apply {
                text = reply.text
                setOnClickListener {
                    hideQuickReplies()
                    sendMessage(listOf(UpcomingUserMessage(null, campaignMessage, mQuote, reply.text.orEmpty(), false)))
                }
            })
        }
        container.visible()
    }

    fun hideQuickReplies() {
        view?.findViewById<LinearLayout>(R.id.quickReplies)?.let {
            it.removeAllViews()
            it.gone()
        }
    }

    /** Hides the list's surveys whose time to be answered ran out. */
    var surveyChatItemTimersManager: SurveyChatItemTimersManager? = null

    /** Takes the rating survey sent as [sendingId] off the list; [onResult] hears whether one was shown. */
    fun removeSurvey(sendingId: Long, onResult: (Boolean) -> Unit) {
        val adapter = chatAdapter ?: return onResult(false)
        val position = adapter.list.indexOfFirst { it is Survey && it.sendingId == sendingId }
        if (position >= 0) adapter.removeItem(position)
        onResult(position >= 0)
    }

    /** Takes every button survey off the list. */
    fun removeAllSurveyButtons() {
        val adapter = chatAdapter ?: return
        for (position in adapter.list.indices.reversed()) {
            if (adapter.list[position] is SurveyButtons) adapter.removeItem(position)
        }
        chatController.blockInputIfListContainsBlocker(elements)
    }

    @JvmName("getElementsNow")
    fun getElements(): List<ChatItem> = elements

    /** Where a history page's load left the list: the item at the top, by its time, and its offset. */
    data class HistoryAnchor(val timeStamp: Long, val offsetPx: Int)

    /** Set while a screen opened from the chat (such as an image) is in front of it. */
    var isStartSecondLevelScreen: Boolean = false

    /** A screen opened from the chat now comes in front of it. */
    fun setupStartSecondLevelScreen() {
        isStartSecondLevelScreen = true
    }

    /** Which of the client's notices the list shows, as the server last set it. */
    val clientNotificationDisplayType: ClientNotificationDisplayType?
        get() = notificationDisplayType
    private var notificationDisplayType: ClientNotificationDisplayType? = null

    fun setClientNotificationDisplayType(type: ClientNotificationDisplayType) {
        notificationDisplayType = type
    }

    /** True when the list shows its last item (or is empty). */
    fun isLastMessageVisible(): Boolean {
        val last = mLayoutManager?.findLastVisibleItemPosition() ?: return true
        return elements.isEmpty() || last >= elements.size - 1
    }

    /** Goes to the end of the list, unless the search holds it. */
    fun scrollToBottomIfAllowed(adapter: ChatAdapter, isLastLandedByNotification: Boolean) {
        if (isInMessageSearchMode && !isLastLandedByNotification) return
        if (adapter.itemCount > 0) scrollToPosition(adapter.itemCount - 1, false)
    }

    /** Puts the item that [anchor] names back at the top, where it was before the page was loaded. */
    fun restoreHistoryScroll(adapter: ChatAdapter, layoutManager: LinearLayoutManager, anchor: HistoryAnchor) {
        val position = adapter.list.indexOfFirst { it.timeStamp == anchor.timeStamp }
        if (position >= 0) layoutManager.scrollToPositionWithOffset(position, anchor.offsetPx)
    }

    /** Keeps the item of time [timeStamp] in view. */
    fun restorePositionByTimestamp(adapter: ChatAdapter, layoutManager: LinearLayoutManager, timeStamp: Long) {
        val position = adapter.list.indexOfFirst { it.timeStamp == timeStamp }
        if (position >= 0) layoutManager.scrollToPosition(position)
    }

    /**
     * Shows the delivery [state] of the user's message whose id is [correlationId], and the id that
     * the server gave it when [backendMessageId] is known.
     */
    fun setMessageState(correlationId: String?, backendMessageId: String?, state: MessageStatus) {
        val adapter = chatAdapter ?: return
        val position = adapter.list.indexOfFirst { it is UserPhrase && it.id == correlationId }
        if (correlationId == null || position < 0) return
        val userPhrase = adapter.list[position] as UserPhrase
        userPhrase.sentState = state
        if (backendMessageId != null) userPhrase.backendMessageId = backendMessageId
        adapter.notifyItemChanged(position)
    }

    /** Scrolls the chat list to [position], smoothly if [smooth]. */
    fun scrollToPosition(position: Int, smooth: Boolean) {
        val recycler = binding?.chatItemsRecycler ?: return
        if (position < 0) return
        if (smooth) recycler.smoothScrollToPosition(position) else recycler.scrollToPosition(position)
    }

    fun scrollToElementByIndex(index: Int) {
        scrollToPosition(index, false)
    }

    /** Scrolls to the quoted message and highlights it for a moment. */
    fun highlightMessage(quote: Quote) {
        val adapter = chatAdapter ?: return
        val position = elements.indexOfFirst { it is ChatPhrase && it.id == quote.uuid }
        if (quote.uuid == null || position < 0) return
        ChatAdapter.highlightedIdFlow.value = quote.uuid
        adapter.notifyItemChanged(position)
        val first = mLayoutManager?.findFirstVisibleItemPosition() ?: 0
        val last = mLayoutManager?.findLastVisibleItemPosition() ?: -1
        viewLifecycleOwner.lifecycleScope.launch { highlightMessageLaunch(first..last, position) }
    }

    /** Follows a new message to the end of the list when the last message was in view or the user sent it. */
    fun scrollDelayedOnNewMessageReceived(item: ChatItem, lastMessageVisible: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch { scrollAfterNewMessage(lastMessageVisible, item is UserPhrase, item) }
    }

    /** Shows the input and the send button as [inputFieldEnableModel] and the chat's working hours allow. */
    fun updateInputEnable(inputFieldEnableModel: InputFieldEnableModel?) {
        binding?.let(UpdateInputEnableAction(inputFieldEnableModel, this))
    }

    /**
     * Says in the input field that the chat is only for reading while the app blocks the input
     * ([isBlockInput]) or [inputFieldEnableModel] disables the field; else the field asks for a message.
     */
    fun updateChatAvailabilityMessage(inputFieldEnableModel: InputFieldEnableModel?, isBlockInput: Boolean) {
        val readOnly = isBlockInput || inputFieldEnableModel?.isEnabledInputField == false
        binding?.inputEditView?.hint =
            safeGetString(if (readOnly) R.string.ecc_chat_available_readonly_text else R.string.ecc_input_hint)
    }

    /** True while the scroll-down button shows. */
    var lastDownVisible: Boolean = false

    /** Where the list is to stand again once it shows [PositionAnchor.countOfElements] items. */
    data class PositionAnchor(val position: Int, val offsetPx: Int, val countOfElements: Int)

    /** The list's position to restore, if one is waiting. */
    var positionAnchor: PositionAnchor? = null

    private var visibleItemsListener: OnRecyclerViewItemVisibleChangeListener? = null

    /** The list's visible range is reported afresh on the next scroll (its items are read again from it). */
    fun resetVisibilityAccumulation() {
        visibleItemsListener?.reset()
    }

    /** How many items the chat list shows. */
    val displayedMessagesCount: Int
        get() = chatAdapter?.itemCount ?: 0

    /** The position of the last item wholly in view, or null when none is. */
    fun findLastCompletelyVisibleItemPosition(): Int? =
        mLayoutManager?.findLastCompletelyVisibleItemPosition()?.takeIf { it != RecyclerView.NO_POSITION }

    /**
     * The list's first [count] items have been in view: the operator's among them are read, and the
     * scroll-down button shows only while items below them remain.
     */
    fun updateMessageVisibility(count: Int) {
        chatAdapter?.updateReadState(elements.take(count).filterIsInstance<OperatorReadableMessage>())
        setScrollDownVisible(count < displayedMessagesCount)
    }

    /**
     * The list's visible range changed (from [OnRecyclerViewItemVisibleChangeListener]): the operator's
     * messages in view are read, and the scroll-down button shows while the last item is out of view.
     */
    fun onDyScrollChange(
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        isScrolledUp: Boolean,
        isScrolledDown: Boolean
    ) {
        ScrollReadStateJob(this)()
        if (lastVisiblePosition >= displayedMessagesCount - 1) onScrolledToBottom() else setScrollDownVisible(true)
    }

    /** The list shows its end: the scroll-down button hides. */
    fun onScrolledToBottom() {
        setScrollDownVisible(false)
    }

    /** Shows or hides the scroll-down button, with the count of the operator's unread messages in the list. */
    private fun setScrollDownVisible(show: Boolean) {
        val local = binding ?: return
        val unread = elements.count { it is OperatorReadableMessage && it.read != true }
        local.unreadMsgUpButtonCount.text = if (unread > 0) unread.toString() else ""
        local.scrollDownButtonContainer.isVisible = show
        lastDownVisible = show
    }

    fun addChatItem(chatItem: ChatItem) {
        addChatItems(listOf(chatItem))
    }

    /** Hands each message to the controller to store and send, then empties the input. */
    fun sendMessage(messages: List<UpcomingUserMessage>) {
        messages.forEach(chatController::onUserInput)
        clearInput()
    }

    /** Empties the input field and drops the attached images, quote and campaign message. */
    fun clearInput() {
        binding?.inputEditView?.setText("")
        mAttachedImages = null
        mQuote = null
        campaignMessage = null
    }

    /** A short notice to the user: the theme's snackbar, or a toast. */
    fun showBalloon(@StringRes resId: Int) {
        activity?.let { Balloon.show(it, it.getString(resId)) }
    }

    fun hasAttachments(): Boolean = !mAttachedImages.isNullOrEmpty()

    /** Called at most once per typing interval with the text being typed. */
    fun onInputChanged(input: String) {
        chatController.onUserTyping(input)
    }

    override fun onStart() {
        super.onStart()
        chatController.onViewStart()
    }

    override fun onResume() {
        super.onResume()
        afterResume = true
        isStartSecondLevelScreen = false
        // The files whose upload failed while the screen was away.
        chatController.notSentFiles.toList().takeIf { it.isNotEmpty() }?.let {
            chatController.notSentFiles.removeAll(it)
            onSentFileError(it)
        }
    }

    override fun onStop() {
        super.onStop()
        chatController.onViewStop()
    }

    /** The file attached to the next message is now [fileDescription]. */
    fun setFileDescription(fileDescription: FileDescription?) {
        this.fileDescription.value = fileDescription
    }

    /** The message chosen in the list (shown highlighted) is no longer chosen. */
    fun unChooseItem() {
        chatAdapter?.removeHighlight()
    }

    /**
     * The quote row above the input: the quoted message (its author and text, or its image) or the
     * attached voice message with its player. Each change goes through the chat layout's binding.
     */
    inner class QuoteLayoutHolder {
        /** Set while the user drags the slider, so that the player's position does not move it. */
        var ignorePlayerUpdates: Boolean = false

        /** The voice preview's whole duration as shown, e.g. "0:42". */
        var formattedDuration: String = ""

        var visible: Boolean
            get() = binding?.quoteLayout?.isVisible == true
            @JvmName("updateVisible") set(value) = setVisible(value)

        /** Whether the quoted content came from the file picker, which shows no quote marker. */
        var quotePast: Boolean = false
            set(value) {
                field = value
                binding?.let(QuotePastVisibility(value))
            }

        init {
            binding?.let(QuoteLayoutBinder(this, this@ChatFragment))
        }

        fun setVisible(isVisible: Boolean) {
            binding?.quoteLayout?.isVisible = isVisible
        }

        /** Shows [header] and [text], or [fileDescription]'s image, as the quote of the next message. */
        fun setContent(header: String?, text: String?, fileDescription: FileDescription?, isFromFilePicker: Boolean) {
            binding?.let(QuoteContentSetter(this, isFromFilePicker, header, text, fileDescription, this@ChatFragment))
        }

        /** Empties and hides the row and drops the quote, the campaign message and the attached file. */
        fun clear() {
            binding?.let(QuoteClearer(this, this@ChatFragment))
        }

        /** Shows the attached voice message with its play button, slider and duration. */
        fun setVoice() {
            binding?.let(SetVoiceAction(this, this@ChatFragment))
        }

        fun applyThemes() {
            binding?.let(QuoteThemeApplier(this@ChatFragment))
        }

        fun resetProgress() {
            binding?.let(QuoteProgressResetter(this, this@ChatFragment))
        }

        /** Shows the player's position, in milliseconds. */
        fun updateProgress(progress: Int) {
            binding?.let(UpdateProgressAction(progress))
        }

        fun updateIsPlaying(isPlaying: Boolean) {
            binding?.let(UpdateIsPlayingAction(isPlaying, this@ChatFragment))
        }

        /** Sets the slider to a file of [duration] ms at [progress] ms, and the play button's state. */
        fun init(duration: Int, progress: Int, isPlaying: Boolean) {
            binding?.quoteSlider?.apply {
                valueTo = duration.coerceAtLeast(1).toFloat()
                isEnabled = true
            }
            updateProgress(progress)
            updateIsPlaying(isPlaying)
        }

        /** [fileDescription]'s duration as "m:ss", or "" when its file can't be read. */
        fun getFormattedDuration(fileDescription: FileDescription?): String {
            val uri = fileDescription?.fileUri ?: return ""
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(appContext, uri)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull()
                    ?.formatAsDuration() ?: ""
            } catch (e: Exception) {
                LoggerEdna.error("getFormattedDuration ", e)
                ""
            } finally {
                retriever.release()
            }
        }
    }

    override fun onDestroyView() {
        fdMediaPlayer?.reset()
        fdMediaPlayer = null
        quoteLayoutHolder = null
        chatController.unbindFragment(this)
        binding = null
        chatAdapter = null
        mLayoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (weakInstance.get() === this) weakInstance = WeakReference(null)
    }

    /** True when the host may leave the chat screen. */
    fun onBackPressed(): Boolean = true

    companion object {
        private const val ARG_OPEN_WAY = "ARG_OPEN_WAY"

        /** Set on resume until the list's next update, which then counts any new item as new content. */
        @JvmStatic
        var afterResume: Boolean = false

        @JvmStatic
        var weakInstance: WeakReference<ChatFragment?> = WeakReference(null)
            private set

        /** [openWay]: 1 when opened from a push, else 0. */
        @JvmStatic
        fun newInstance(openWay: Int): ChatFragment = ChatFragment().apply {
            arguments = Bundle().apply { putInt(ARG_OPEN_WAY, openWay) }
        }
    }
}
