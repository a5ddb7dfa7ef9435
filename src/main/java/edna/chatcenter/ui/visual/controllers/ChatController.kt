package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.UpcomingUserMessage
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.state.ChatState
import edna.chatcenter.core.utils.history.HistoryState
import edna.chatcenter.core.utils.messenger.Messenger
import edna.chatcenter.ui.visual.fragments.ChatFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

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

    @JvmName("isViewStartedNow")
    fun isViewStarted(): Boolean = isViewStarted

    fun bindFragment(chatFragment: ChatFragment) {
        fragment = WeakReference(chatFragment)
    }

    fun unbindFragment(chatFragment: ChatFragment) {
        if (fragment?.get() === chatFragment) fragment = null
    }

    fun onViewStart() {
        isViewStarted = true
        chatState()?.chatWindowActive = true
    }

    fun onViewStop() {
        isViewStarted = false
        chatState()?.chatWindowActive = false
    }

    /** Sends the operator the text that the user is typing. */
    fun onUserTyping(input: String) {
        OnUserTypingWebsocketTransport()?.sendUserTyping(input)
    }

    /** Turns a message that the user sent into a phrase, stores it and hands it to the messenger to send. */
    fun onUserInput(upcomingUserMessage: UpcomingUserMessage) {
        val messenger = LocatorContext.locator.resolveInstance(Messenger::class).instance as Messenger
        val userPhrase = messenger.convertUpcomingMessage(upcomingUserMessage)
        messenger.saveMessages(listOf(userPhrase))
        messenger.queueMessageSending(userPhrase)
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

    suspend fun cleanAllAsync(isForceClean: Boolean) {
        LoggerEdna.info("ChatController. cleanAllAsync, force: $isForceClean")
        if (isForceClean) withContext(Dispatchers.IO) { cleanAllAsyncBaseCleaner().clean() }
    }

    /** Called when a new init replaces this controller: it no longer serves a view. */
    fun stopController() {
        isControllerActive = false
        isViewStarted = false
        fragment = null
    }

    private fun chatState(): ChatState? =
        LocatorContext.locator.resolveInstanceOrNull(ChatState::class)?.instance as? ChatState
}
