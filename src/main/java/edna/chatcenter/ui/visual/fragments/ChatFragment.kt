package edna.chatcenter.ui.visual.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import edna.chatcenter.core.controllers.UnreadMessagesController
import edna.chatcenter.core.models.CampaignMessage
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ChatPhrase
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.models.MessageStatus
import edna.chatcenter.core.models.Quote
import edna.chatcenter.core.models.UpcomingUserMessage
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.utils.isNotVisible
import edna.chatcenter.ui.visual.adapters.ChatAdapter
import edna.chatcenter.ui.visual.controllers.ChatController
import edna.chatcenter.ui.visual.utils.Balloon
import edna.chatcenter.ui.visual.utils.gone
import edna.chatcenter.ui.visual.utils.visible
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

    /** The items that the chat list shows. */
    val elements: List<ChatItem>
        get() = chatAdapter?.list ?: emptyList()

    /** The position of the chat list's last visible item, or null when none shows. */
    val lastVisibleItemPosition: Int?
        get() = mLayoutManager?.findLastVisibleItemPosition()?.takeIf { it in elements.indices }

    internal val preferences: Preferences by lazy { PreferencesLookup() }

    val chatController: ChatController by lazy {
        ChatControllerLookup() ?: error("ChatFragment: the chat is not initialised")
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
            it.chatItemsRecycler.layoutManager = layoutManager
            it.chatItemsRecycler.adapter = adapter
            mLayoutManager = layoutManager
            chatAdapter = adapter
        }
        chatController.bindFragment(this)
        binding?.let { it.inputEditView.addTextChangedListener(FragmentStyleTextWatcher(it, this)) }
        binding?.sendMessage?.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { SendClickJob(this@ChatFragment)() } }
        viewLifecycleOwner.lifecycleScope.launch { configureUserTypingSubscriptionLaunch() }
        viewLifecycleOwner.lifecycleScope.launch { observeHistoryState(this@ChatFragment) }
        viewLifecycleOwner.lifecycleScope.launch { subscribeToFileDescription(this@ChatFragment) }
        viewLifecycleOwner.lifecycleScope.launch { observeRecordButtonVisibility(this@ChatFragment) }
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

    fun hideProgressBar() {
        binding?.progressBar?.gone()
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
     * Adds [chatItems] to the chat list and scrolls to its end; with [notifyCountChanged] the app is
     * told the new count of unread messages.
     */
    fun addChatItems(chatItems: List<ChatItem>, notifyCountChanged: Boolean = false) {
        if (chatItems.isEmpty()) return
        val adapter = chatAdapter ?: return
        adapter.addItems(chatItems)
        if (adapter.itemCount > 0) mLayoutManager?.scrollToPosition(adapter.itemCount - 1)
        if (notifyCountChanged) UnreadMessagesController.refreshUnreadMessagesCount()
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

    /** Follows a new message down the list when the last message was in view. */
    fun scrollDelayedOnNewMessageReceived(item: ChatItem, lastMessageVisible: Boolean) {
        if (!lastMessageVisible) return
        val position = elements.indexOf(item)
        if (position >= 0) scrollToPosition(position, true)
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

    override fun onStop() {
        super.onStop()
        chatController.onViewStop()
    }

    override fun onDestroyView() {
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
