package ru.lorrevio.client.repository_module.contacts

import javax.inject.Inject
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.core_module.contacts.ContactDbSource
import ru.lorrevio.client.core_module.contacts.ContactRepository
import ru.lorrevio.client.core_module.contacts.FolderDbSource
import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.model.api.IAutodeleteContactEvent
import ru.lorrevio.client.model.api.IFolderCounterEvent
import ru.lorrevio.client.model.api.IMessageOwnEvent
import ru.lorrevio.client.model.api.IMessagesReadEvent
import ru.lorrevio.client.repository_module.comet.CometLiveDataProvider
import ru.lorrevio.client.v2.data.gateway.AccountGateway
import unnamed.LiveSocket

/**
 * Keeps the stored contacts and folder counters up to date from the contacts comet channel, as
 * [ContactLivePolling] does for the filter lists. The stores block, so changes run on the db
 * executor.
 */
class ContactLiveSocket @Inject constructor(
        private val appExecutors: AppExecutors,
        private val contactDbSource: ContactDbSource,
        private val folderDbSource: FolderDbSource,
        private val contactRepository: ContactRepository,
        private val accountGateway: AccountGateway,
        cometChannelDataProvider: CometLiveDataProvider
) : LiveSocket<Any?>() {

    init {
        addSource(cometChannelDataProvider.provideMessengerContent(ChannelDataProcessAlgorithm.RESTRICT_ALL)) { content ->
            when (content) {
                is IFolderCounterEvent -> onFolderCounterChange(content)
                is IMessageOwnEvent -> onMessageOwnReceived(content)
                is IMessagesReadEvent -> onMessagesRead(content)
                is IAutodeleteContactEvent -> onAutodeleteContact(content)
            }
        }
    }

    private fun onDb(block: () -> Unit) = appExecutors.dbExecutor.execute(block)

    /**
     * Изменения в счётчике папки
     */
    private fun onFolderCounterChange(event: IFolderCounterEvent) = onDb {
        folderDbSource.updateCounter(event.folderId.toInt(), event.countUnread, event.contactsCount)
    }

    /**
     * Our own message was sent from elsewhere: the event carries the contact as it now stands.
     */
    private fun onMessageOwnReceived(event: IMessageOwnEvent) = onDb {
        event.contact?.let { contactDbSource.save(it) }
    }

    /**
     * Собеседник прочитал наши сообщения, снимаем признак непрочитанности
     */
    private fun onMessagesRead(event: IMessagesReadEvent) = onDb {
        val contact = contactDbSource.getContactByProfileId(event.readBy.toInt()) ?: return@onDb
        // Only an outgoing last message is marked read by the other side.
        if (!contact.lastMessageIsIncoming) {
            contactDbSource.save(object : Contact by contact {
                override val lastMessageIsUnread: Boolean = false
            })
        }
    }

    /**
     * Автоматическое удаление контакта
     */
    private fun onAutodeleteContact(event: IAutodeleteContactEvent) {
        contactRepository.notifyContactsDeleted(listOf(event.contactId.toInt()))
    }
}
