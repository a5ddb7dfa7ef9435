/*
 * Turns one list of messages, the has-more flag and the current contact into the chat list state.
 * The contact state is worked out first, from the icebreaker flag and the erase time. The helper
 * objects built from it go to a MessageListBuilder, and the builder's items become the result.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.v2.network.api.feature.Feature
import unnamed.AutoDeleteInfo
import unnamed.ChatContactInfo
import unnamed.MessageListBuilder
import unnamed.MessageStatusProvider
import unnamed.MessageTypeChecks
import unnamed.OutsideWarningInjector
import unnamed.UnreadDelimiterInjector
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

/**
 * Строит [ListState.Data] из списка сообщений, признака «ещё есть сообщения»
 * и данных контакта.
 */
internal suspend fun ChatScreenViewModel.invokeWith(
    list : List<Message>,
    hasMore : Boolean,
    contact : ChatContactInfo?
) : ListState.Data {
    val contactForList = contact?.base?.let { contactRepository.contactForList(it.profileId) }
    // Shows the icebreaker only when the feature is on and every message is a mutual like, which
    // an empty list also passes. The contact must exist and be neither a bot nor support, and a
    // null base fails both of those checks.
    val showIcebreaker = systemSettingsController.isFeatureEnabled(Feature.AI_ICEBREAKER) &&
            !list.any { it.type != MessageType.MUTUAL_LIKE } &&
            contact != null &&
            contact.base?.isBot == false &&
            contact.base?.isSupport == false
    // Время в секундах
    val historyWasErasedFrom = if (!isConversationCleared) {
        contactForList?.listInfo?.historyWasErasedFrom
    } else {
        // A cleared conversation uses the current time as the erase point, in whole seconds; for
        // example, 12345 ms gives 12.
        System.currentTimeMillis() / 1000L
    }
    val contactState  = callBuildContactState(contact, list, hasMore, showIcebreaker, historyWasErasedFrom)

    // Запоминаем uuid первого непрочитанного входящего сообщения (или пустую строку)
    if (screenTitle == null) screenTitle = list.firstOrNull { it.isUnread && it.isIncoming }?.uuid ?: ""

    val contactResources = sharedContactResources
    val texts  = textProvider
    val autoDeleteDays = chatSettings.autoDeleteContactInDays
    val hasSpecialMessages = list.any { MessageTypeChecks.isSpecial(it.type) }
    val autoDeleteInfo = AutoDeleteInfo(contactState, autoDeleteDays, hasSpecialMessages)
    val statusProvider = MessageStatusProvider(contactState, resources)
    val outsideWarning = OutsideWarningInjector(resources, hasMore, contactState.warningSource(), list.size)
    // screenTitle is set only while it is null, so later emissions keep the first value.
    val unreadDelimiter = if (screenTitle != null) UnreadDelimiterInjector(screenTitle!!) else null
    val builder = MessageListBuilder(list, texts, autoDeleteInfo, statusProvider, outsideWarning, unreadDelimiter, hasMore, contactState, resources, contactResources)

    setMessages(list)

    val items = builder.getItems()

    // processingMessageSending is true whenever a pending notice is set.
    val isSending = pendingNotice != null
    return ListState.Data(
        items = items,
        hasMore = hasMore,
        processingMessageSending = isSending,
        contactState = contactState)
}
