/*
 * Keeps the local contact cache in step with comet messenger events. The class is a
 * MediatorLiveData whose only source is the messenger comet stream, observed with RESTRICT_ALL.
 * Each item is dispatched by type to a handler. The handler launches a coroutine in the default
 * scope and writes through ContactsDao, ContactRepository or ContactRequestRepository. Events that
 * can change list order or membership reload the first page for the filter given to
 * setCurrentFilter, and they do nothing while no filter is set. MediatorLiveData observes its
 * sources only while it is active, so events are handled only while this object has an active
 * observer.
 */
package ru.lorrevio.client.repository_module.contacts

import androidx.lifecycle.MediatorLiveData

import kotlinx.coroutines.launch
import ru.lorrevio.client.core.contacts.request.ContactRequestRepository
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.db_module.contacts.ContactsDao
import ru.lorrevio.client.model.api.IAutodeleteContactEvent
import ru.lorrevio.client.model.api.IContactRequestsCount
import ru.lorrevio.client.model.api.IFolderCounterEvent
import ru.lorrevio.client.model.api.IMessageOwnActionEvent
import ru.lorrevio.client.model.api.IMessageOwnEvent
import ru.lorrevio.client.model.api.IMessagesReadEvent
import ru.lorrevio.client.model.api.IReactionAddEvent
import ru.lorrevio.client.model.api.IReactionEvent
import ru.lorrevio.client.model.api.IReactionReadEvent
import ru.lorrevio.client.model.api.IReactionRemoveEvent
import ru.lorrevio.client.model.api.IRemoveMessagesEvent
import ru.lorrevio.client.model.api.v6.comet.content.contact.ContactCometEvent
import ru.lorrevio.client.model.api.v6.comet.content.contact.ContactEventContent
import unnamed.AppLog
import unnamed.AppScopes
import unnamed.ChannelDataSource
import unnamed.UserSession

/**
 * Обновляет данные контактов в зависимости от комет ивентов
 */
class ContactLivePolling(
    private val scopes: AppScopes,
    private val contactsDao: ContactsDao,
    private val contactRepository: ContactRepository,
    private val contactRequestRepository: ContactRequestRepository,
    private val accountGateway: UserSession,
    cometLiveDataProvider: ChannelDataSource
) : MediatorLiveData<Any?>() {

    companion object {
        private val TAG = ContactLivePolling::class.java.simpleName
    }

    /**
     * Null means list refreshes are skipped. It is read when the refresh coroutine runs, not when
     * the event arrived, so a filter change in between is picked up.
     */
    private var currentFilter: ContactFilter? = null

    init {
        AppLog.verbose(TAG, "ContactLivePolling activated - subscribing to comet channels")

        val cometLiveData = cometLiveDataProvider.observeMessengerContent(ChannelDataProcessAlgorithm.RESTRICT_ALL)
        // The first matching branch wins, so a type that implements several of these interfaces
        // goes to the earliest one. Types that match no branch are ignored, and so is an
        // IMessageOwnActionEvent whose readBy is null. The lambda never sets a value, so observers
        // get no data from this LiveData.
        addSource(cometLiveData) { content ->
            when (content) {
                is IMessagesReadEvent -> onMessagesRead(content)
                is IFolderCounterEvent -> onFolderCounterChange(content)
                is IRemoveMessagesEvent -> onMessagesRemoved(content)
                is IMessageOwnEvent -> onMessageOwnReceived(content)
                is IMessageOwnActionEvent -> content.readBy?.let { onMessageOwnActionRead(it.toLong()) }
                is IAutodeleteContactEvent -> onAutodeleteContact(content)
                is IContactRequestsCount -> onContactRequestCountChanged(content.newCount)
                is IReactionEvent -> onMessageReactionEvent(content)
                is ContactCometEvent -> {
                    onContactCometEvent(content)
                }
            }
        }
    }

    /**
     * Affects only refreshes that start after this call; lists already loaded are not reloaded.
     */
    fun setCurrentFilter(filter: ContactFilter?) {
        currentFilter = filter
    }

    private fun onMessagesRemoved(event: IRemoveMessagesEvent) {
        scopes.defaultScope().launch {
            val contactId = event.contactUserId
            val messageIds = event.removedMessagesIds
            // All removed ids are passed in one call, and the DAO decides whether any of them was
            // the contact's last message.
            contactsDao.markLastMessageRemoved(contactId, messageIds)
        }
    }

    private fun onMessageReactionEvent(event: IReactionEvent) {
        // This check runs before any coroutine is launched, so the user's own reactions cause no
        // database work.
        if (event.userId == accountGateway.userId) {
            // Свои реакции пропускаем
            return
        }
        scopes.defaultScope().launch {
            // Adding a reaction sets the flag. Reading or removing one clears it. Any other
            // IReactionEvent subtype leaves the flag unchanged.
            when (event) {
                is IReactionAddEvent -> {
                    contactsDao.setHasNewReaction(event.userId, true)
                }
                is IReactionReadEvent -> {
                    contactsDao.setHasNewReaction(event.userId, false)
                }
                is IReactionRemoveEvent -> {
                    contactsDao.setHasNewReaction(event.userId, false)
                }
            }
        }
    }

    /**
     * Получили сообщение, обновляем списки контактов
     */
    private fun onMessageOwnReceived(messageEvent: IMessageOwnEvent) {
        AppLog.verbose(TAG, "onMessageOwnReceived")
        // The event content is unused, and the whole current list is reloaded instead of patching
        // one contact.
        scheduleImmediateUpdate()
    }

    /**
     * Прочитали наше собственное сообщение, обновляем списки контактов
     */
    private fun onMessageOwnActionRead(readBy: Long) {
        AppLog.verbose(TAG, "onMessagesRead")
        // readBy is not used, so the refresh is the same whoever read the message.
        scheduleImmediateUpdate()
    }

    /**
     * Изменения в счётчике папки
     */
    private fun onFolderCounterChange(folderCounter: IFolderCounterEvent?) {
        AppLog.verbose(TAG, "onFolderCounterChange")
        // A null event is logged and then dropped without a refresh.
        if (folderCounter == null) {
            return
        }
        scopes.defaultScope().launch {
            contactRepository.refreshCounters()
        }
    }

    /**
     * Собеседник прочитал наши сообщения, снимаем признак непрочитанности
     */
    private fun onMessagesRead(messagesReadEvent: IMessagesReadEvent?) {
        AppLog.verbose(TAG, "onMessagesRead")
        if (messagesReadEvent == null) {
            return
        }

        // The reader's id is used as the contact id, so the unread mark on our outgoing message is
        // cleared for that contact.
        val contactId = messagesReadEvent.readBy
        scopes.defaultScope().launch {
            contactsDao.setOutcomingMessageIsUnread(contactId, false)
        }
    }

    /**
     * Автоматическое удаление контакта
     *
     *
     * Удаляем запись контакта из таблицы
     */
    private fun onAutodeleteContact(event: IAutodeleteContactEvent) {
        AppLog.verbose(TAG, "onAutodeleteContact")
        scopes.defaultScope().launch {
            val contactId = event.contactUserId
            // The single id is wrapped in a list because the DAO removes by a list of profile ids.
            contactsDao.removeContactsByProfileIds(listOf(contactId))
        }
    }

    /**
     * Получили новый счетчик заявок на контакт
     */
    private fun onContactRequestCountChanged(count: Int) {
        scopes.defaultScope().launch {
            // Stores the count sent by the server as the new total rather than adding it to the
            // old value.
            contactRequestRepository.setRequestsTotalCount(count)
        }
    }

    /**
     * Обработка событий, связанных с контактами.
     *
     * @param event событие контакта
     */
    private fun onContactCometEvent(event: ContactCometEvent) {
        scopes.defaultScope().launch {
            // Mute and favorite flags are written straight from the event. Received requests,
            // agreements, new messages and drafts reload the lists. A declined request is removed
            // locally. Deleted messages, unread changes and events with no content refetch only
            // this one contact.
            when (val content = event.content) {
                is ContactEventContent.IsMuteChanged -> {
                    contactsDao.setIsMutedByProfileId(
                        listOf(event.profileId),
                        content.isMuted,
                    )
                }

                is ContactEventContent.FavoriteChanged -> {
                    contactsDao.setIsInFavoriteByProfileId(
                        listOf(event.profileId),
                        content.isFavorite,
                    )
                }

                is ContactEventContent.RequestForCommunicationReceived -> {
                    // This starts a second coroutine, so the reload is not awaited here.
                    scheduleImmediateUpdate()
                }

                is ContactEventContent.RequestForCommunicationDeclined -> {
                    // Если нашу заявку отклонили, то убираем её локально
                    contactRepository.notifyContactsDeleted(listOf(event.profileId))
                }

                is ContactEventContent.AgreedFromRequest -> {
                    scheduleImmediateUpdate()
                }

                is ContactEventContent.MessageDeleted -> {
                    contactRepository.fetchContactByProfileId(event.profileId)
                }

                is ContactEventContent.UnreadChanged -> {
                    contactRepository.fetchContactByProfileId(event.profileId)
                }

                is ContactEventContent.NewMessage -> {
                    scheduleImmediateUpdate()
                }

                is ContactEventContent.DraftUpdated -> {
                    scheduleImmediateUpdate()
                }

                // Content that is null falls back to refetching the single contact by profile id.
                null -> {
                    contactRepository.fetchContactByProfileId(event.profileId)
                }
            }
        }
    }

    /**
     * Обновление списков контактов для текущего фильтра
     */
    private fun scheduleImmediateUpdate() {
        scopes.defaultScope().launch {
            updateCurrentLists()
        }
    }

    private suspend fun updateCurrentLists() {
        // The filter is read into a local value so that both calls below use the same value.
        val filter = currentFilter ?: return
        // Для фильтра ALL дополнительно обновляем MATCH
        if (filter == ContactFilter.ALL) {
            // For example, with the filter ALL the MATCH page is reloaded first and then ALL. Both
            // calls run in sequence in one coroutine, so an exception from the first one skips the
            // second.
            contactRepository.refreshFirstPage(ContactFilter.MATCH)
        }
        contactRepository.refreshFirstPage(filter)
    }
}
