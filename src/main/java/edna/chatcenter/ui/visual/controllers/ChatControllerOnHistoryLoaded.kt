/*
 * Finishes entering the chat once history arrives. It moves the chat state to HISTORY_LOADED and
 * ends reconnecting mode. If the chat is not working, it shows the schedule notice, then flushes
 * postponed items. After a 500 ms pause it hides the loader, shows the welcome screen for an empty
 * list, checks push permissions and input state, and applies any prefilled message. Nothing runs
 * past the log unless the view had started when the callback was built.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.main.ChatCenterUIListener
import edna.chatcenter.core.state.ChatStateEnum
import edna.chatcenter.ui.visual.fragments.ChatFragment
import kotlinx.coroutines.delay

internal suspend fun ChatController.onHistoryLoaded(
    isViewStarted: Boolean,
    chatCenterUIListenerDelegate: Lazy<ChatCenterUIListener?>,
) {
    // Reading the lazy value for the log resolves the listener.
    LoggerEdna.info(HISTORY_LOADED_LOG_PREFIX + isViewStarted + ", chatCenterUIListener = ${chatCenterUIListenerDelegate.value}")
    if (!isViewStarted) return
    chatState.changeState(ChatStateEnum.HISTORY_LOADED)
    // Reconnecting is cleared both in the chat state and in the controller before the operator
    // info is refreshed.
    if (isReconnecting) {
        chatState.setReconnectingInCurrentState(false)
        isReconnecting = false
        updateOperatorInfo()
    }
    historyLoadedAfterStart = true
    currentScheduleInfo?.let { currentScheduleInfo ->
        if (!isChatWorking) {
            // The schedule item is stamped with the current time before it is added.
            currentScheduleInfo.setTimeStamp(System.currentTimeMillis())
            refreshUserInputState()
            (fragment?.get() as? ChatFragment)?.addChatItem(currentScheduleInfo)
        }
    }

    loadPostponedChatItems()
    delay(500)
    hideLoaderAfterChatEnterFlow()
    // Elvis binds tighter than ==, so a missing fragment counts as zero elements.
    if ((fragment?.get() as? ChatFragment)?.elements?.size ?: 0 == 0) {
        (fragment?.get() as? ChatFragment)?.showWelcomeScreen(true)
    }
    // The permission check runs only while the fragment is resumed.
    if ((fragment?.get() as? ChatFragment)?.isResumed == true) {
        (fragment?.get() as? ChatFragment)?.checkPushNotificationsPermissions()
    }
    checkIsInputEnabled()
    checkPrefillMessage()
}

/**
 * Log prefix, followed in the message by the flag and the listener.
 */
private const val HISTORY_LOADED_LOG_PREFIX = "История загружена. isViewResumed = "
