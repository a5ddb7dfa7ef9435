/*
 * Receives each contact update, stores it in the view model's contact flow and asks the view model
 * to check call support. It then builds a new toolbar state from the contact and emits it to the
 * toolbar flow. emit only forwards to updateChatInfo, so these steps always run in this order.
 */
package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatContactInfo
import unnamed.ToolbarState
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

/**
 * Сохраняет контакт, запускает проверку звонка и отдаёт новое состояние тулбара.
 */
class ChatInfoCollector(
    private val model: ChatScreenViewModel,
) : FlowCollector<ChatContactInfo> {

    override suspend fun emit(value: ChatContactInfo) {
        updateChatInfo(value)
    }

    private suspend fun updateChatInfo(value: ChatContactInfo) {
        val contact = value

        // Stored before the call-support check and the toolbar rebuild run.
        model.mutableContactFlow.value = contact

        model.callCheckCallSupport(
            contact.chatInfo?.isCallAvailable == true,
            contact.chatInfo?.chatBlockedKey
        )

        // callSupported and actions carry over from the previous toolbar state, or become false
        // and an empty list when there is none; every other field comes from the new contact.
        val toolbarState = model.toolbarStateFlow.value
        val newToolbarState = ToolbarState(
            avatarSmallUrl = contact.base.squarePhotoUrl,
            isShowTextToPremiumBadge = contact.chatInfo?.incognitoCanView == true && !contact.isSupport,
            chatTitle = contact.base.name,
            age = contact.base.age,
            city = contact.chatInfo?.city ?: "",
            distance = contact.chatInfo?.distanceText,
            isVerified = contact.chatInfo?.profileHasVerifiedPhoto == true,
            isOnline = contact.base.isOnline,
            isBot = contact.base.isBot,
            lastActivity = contact.chatInfo?.profileLastVisit,
            callSupported = toolbarState?.callSupported == true,
            callEnabled = contact.chatInfo?.isCallAvailable == true
                && !contact.base.ignoredByMe && !contact.base.ignoredByThem,
            canProfileClick = contact.base.isBot.not() && contact.isSupport.not(),
            actions = toolbarState?.actions ?: emptyList()
        )
        model.toolbarFlow.emit(newToolbarState)
    }
}
