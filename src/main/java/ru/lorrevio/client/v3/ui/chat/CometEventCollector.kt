/*
 * Routes real-time messenger events to the chat screen model, acting only on events that concern
 * the contact whose chat is open. Each value passed to emit goes to handleContent. That method
 * matches the event type and, for most types, compares an id on the event with
 * model.getContactProfileId() before calling the matching model action. Reaction and
 * support-ticket-closed events skip that comparison. The scope holder is used only to tag verbose
 * log lines.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.model.api.IAutodeleteContactEvent
import ru.lorrevio.client.model.api.IContactRequestStatus
import ru.lorrevio.client.model.api.IEventIgnore
import ru.lorrevio.client.model.api.IMessageEditEvent
import ru.lorrevio.client.model.api.IMessageEvent
import ru.lorrevio.client.model.api.IMessageOwnEvent
import ru.lorrevio.client.model.api.IMessageTypeEvent
import ru.lorrevio.client.model.api.IMessagesReadEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IReactionEvent
import ru.lorrevio.client.model.api.IRemoveMessagesEvent
import ru.lorrevio.client.model.api.ISupportTicketClosedEvent

import unnamed.CoroutineScopeHolder
import unnamed.ValueEmitter
import unnamed.logVerbose
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class CometEventCollector(
    private val model: ChatScreenViewModel,
    private val cometScope: CoroutineScopeHolder
) : ValueEmitter<IMessengerContent> {

    override suspend fun emit(value: IMessengerContent) {
        handleContent(value)
    }

    /**
     * Branches are tested in order and the first matching type wins, so an event implementing two
     * of these interfaces is handled only by the earlier branch. A type matching none of them has
     * no effect.
     */
    suspend fun handleContent(content: IMessengerContent): Unit = content.run {
        when (this) {
            is IReactionEvent -> {
                model.callOnReactionEvent(this)
            }
            is IMessageEvent -> {
                logVerbose(cometScope, "IMessageEvent, currentRecipientId = ${model.getContactProfileId()}, message = $message")
                // A message from any other sender is logged and otherwise ignored.
                if (message.senderId == model.getContactProfileId()) {
                    logVerbose(cometScope, "IMessageEvent, message.senderId == recipientId")
                    model.callOnNewMessage(message)
                }
            }

            is IMessageEditEvent -> {
                if (senderId == model.getContactProfileId()) {
                    model.callOnMessageEdited(messageId, newText)
                }
            }

            is IMessagesReadEvent -> {
                logVerbose(cometScope, "IMessagesReadEvent, currentRecipientId = ${model.getContactProfileId()}, removeEvent = $this")
                if (this.readBy == model.getContactProfileId()) {
                    logVerbose(cometScope, "IMessagesReadEvent, readBy == recipientId")
                    model.callNotifyMessagesRead()
                }
            }

            is IEventIgnore -> {
                // Whether the open contact ignored or un-ignored, the result is the same reload
                // through callRefreshLast. If neither id matches, nothing happens.
                when {
                    this.ignoredBy == model.getContactProfileId() -> {
                        model.callRefreshLast()
                    }
                    this.unignoredBy == model.getContactProfileId() -> {
                        model.callRefreshLast()
                    }
                }
            }

            is IMessageTypeEvent -> {
                if(this.senderId == model.getContactProfileId()) {
                    // Typing events from the open contact only trigger the debouncer, and how long
                    // any typing state lasts is left to it.
                    model.getTypingDebouncer().trigger()
                }
            }

            is IRemoveMessagesEvent -> {
                logVerbose(cometScope, "IRemoveMessagesEvent, currentRecipientId = ${model.getContactProfileId()}, removeEvent = $this")
                if (this.contactUserId == model.getContactProfileId()) {
                    logVerbose(cometScope, "IRemoveMessagesEvent, contactUserId == recipientId")
                    model.callOnMessagesRemoved(removedMessagesIds)
                }
            }

            is IMessageOwnEvent -> {
                // The contact id comes from the event's nested contact profile. A null contact,
                // profile or id skips the whole branch.
                contact?.profile?.id?.also {
                    if (it == model.getContactProfileId()) {
                        // The contact's last message is queued as pending before the flush below
                        // is considered. With no last message, only the incognito check and flush
                        // run.
                        contact?.lastMessage?.also { msg ->
                            model.callAddPendingMessage(msg)
                        }
                        val incognitoState = model.getIncognitoState().currentValue()
                        // A null incognito value counts as not incognito, so pending own messages
                        // are flushed unless the state is explicitly true.
                        if (incognitoState == null || !incognitoState) {
                            model.callFlushPendingOwnMessages()
                        }
                    }
                }
            }

            is IAutodeleteContactEvent -> {
                if (contactUserId == model.getContactProfileId()) {
                    model.callNotifyContactRemoved()
                }
            }

            is ISupportTicketClosedEvent -> {
                // Обновляем состояние чата при закрытии тикета
                model.callRefreshLast()
            }

            is IContactRequestStatus -> {
                // Обновляем состояние чата при обновлении статуса запроса на контакт
                if (initiatorUserId == model.getContactProfileId()) {
                    model.callRefreshLast()
                }
            }
        }
    }
}
