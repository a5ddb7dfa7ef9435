/*
 * Keeps the contact list of each folder in step with the server. The UI reads each list from the
 * db source, and loads and server actions write into that store on the db executor. Page loads go
 * through loadPage, which picks the server call by folder type. loadNextPage first counts the
 * stored rows to find its offset. Server actions go through changeContacts, which changes the
 * store only after the server succeeds. The notify methods change only the store.
 */
package ru.lorrevio.client.repository_module.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.contacts.ContactDbSource
import ru.lorrevio.client.core_module.contacts.ContactNetworkSource
import ru.lorrevio.client.core_module.contacts.ContactRepository
import ru.lorrevio.client.core_module.contacts.FolderRepository
import ru.lorrevio.client.core_module.contacts.FolderType
import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.Folder
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.paging.ListPagingData
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import unnamed.ContactAction
import javax.inject.Inject
import ru.lorrevio.client.model.api.v5.Contact as ApiContact

/**
 * Contacts by folder: pages come from the network source and are stored in the db source, which
 * the folder lists observe. The db source blocks, so its calls run on the db executor.
 */
class ContactRepositoryImpl @Inject constructor(
        private val folderRepository: FolderRepository,
        private val contactNetworkSource: ContactNetworkSource,
        private val contactDbSource: ContactDbSource,
        private val accountGateway: IAccountGateway,
        private val analyticsManager: AnalyticsManager,
        private val appExecutors: AppExecutors
) : ContactRepository {

    /**
     * A page holds up to 20 contacts, and a page that comes back with fewer ends the paging, as
     * loadPage's canLoadMore check shows.
     */
    companion object {
        // The page size the contact lists load by (as ContactRepository's pages).
        private const val PAGE_SIZE = 20
    }

    /**
     * Queues the block on the db executor and returns at once, so the caller goes on before the
     * store is changed.
     */
    private fun onDb(block: () -> Unit) = appExecutors.dbExecutor.execute(block)

    /**
     * Runs a server action and, once it succeeds, its change to the stored contacts; the folder
     * counters are then reloaded.
     */
    private fun changeContacts(
            action: ContactAction,
            request: (Callbacks.ApiCallback) -> Unit,
            storeChange: () -> Unit
    ): LiveData<Status<ContactAction>> {
        // The status starts as LOADING and carries the action in every state, so an observer can
        // tell which action each result belongs to.
        val status = MutableLiveData(Status<ContactAction>(LoadingState.LOADING, action))
        request(object : Callbacks.ApiCallback {
            override fun onSuccess(str: String?) {
                // The store change and the SUCCESS status run together on the db thread, so
                // SUCCESS is seen only after the change is stored. postValue is needed because
                // this runs off the main thread.
                onDb {
                    storeChange()
                    status.postValue(Status(LoadingState.SUCCESS, action))
                }
                // This is called once the db block is queued, not once it has run, so the counters
                // may reload before the stored change lands.
                folderRepository.refresh()
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                // On failure the store is left as it was and only the status changes to ERROR.
                status.value = Status(LoadingState.ERROR, action)
            }
        })
        return status
    }

    /**
     * The server call takes only the ids, and on success the same ids are removed from the store.
     */
    override fun delete(oldFolder: Folder, ignoreFolder: Folder, contactIds: List<Int>,
                        action: ContactAction): LiveData<Status<ContactAction>> =
            changeContacts(action, { callback -> contactNetworkSource.deleteIgnoredContacts(contactIds, callback) }) {
                contactDbSource.remove(contactIds)
            }

    override fun moveToFolder(oldFolder: Folder, destinationFolder: Folder, contactIds: List<Int>,
                              action: ContactAction): LiveData<Status<ContactAction>> =
            changeContacts(action, { callback ->
                contactNetworkSource.moveContactsToFolder(destinationFolder.id, contactIds, callback)
            }) {
                contactDbSource.moveToFolder(oldFolder.id, destinationFolder.id, contactIds)
            }

    override fun moveToIgnore(contactIds: List<Int>, action: ContactAction): LiveData<Status<ContactAction>> =
            changeContacts(action, { callback -> contactNetworkSource.moveContactsToIgnoreList(contactIds, callback) }) {
                contactDbSource.removeFromAllAddToIgnore(contactIds)
            }

    /**
     * Loads one page of the folder from [offset]; the "all" and "new" folders are summaries with
     * no server folder, so they are read from the whole contact list (new: not answered yet).
     */
    private fun loadPage(folder: Folder, onlyOnline: Boolean, offset: Int,
                         store: (List<Contact>) -> Unit): LiveData<Status<ListPagingData>> {
        val status = MutableLiveData(Status<ListPagingData>(LoadingState.LOADING))
        val filterMode = if (onlyOnline) ApiContact.FILTER_ONLINE else ApiContact.FILTER_ALL
        val callback = object : Callbacks.ContactsData {
            override fun onLoaded(contacts: List<Contact>, phoneCounter: Int, emailCounter: Int) {
                onDb {
                    store(contacts)
                    // canLoadMore is true only for a full page: with PAGE_SIZE 20, a page of 20
                    // allows another load and a page of 13 does not. emptyConfirmed is set only
                    // when the first page, at offset 0, is empty.
                    status.postValue(Status(LoadingState.SUCCESS,
                            ListPagingData(canLoadMore = contacts.size >= PAGE_SIZE,
                                    emptyConfirmed = offset == 0 && contacts.isEmpty())))
                }
            }

            override fun onNoContactsLoaded() {
                onDb {
                    // An empty list is still stored, so refresh clears the folder when the server
                    // has no contacts. A later page, such as offset 40, just ends paging.
                    store(emptyList())
                    status.postValue(Status(LoadingState.SUCCESS,
                            ListPagingData(canLoadMore = false, emptyConfirmed = offset == 0)))
                }
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                // Nothing is stored on error, so the rows already shown stay.
                status.value = Status(LoadingState.ERROR)
            }
        }
        // The two summary folders differ only by the outgoing filter, and every other folder type
        // is loaded by its id.
        when (folder.folderType) {
            FolderType.ALL -> contactNetworkSource.getAllContacts(filterMode, PAGE_SIZE, offset, true,
                    ApiContact.OUTGOING_ANY, callback)
            FolderType.NEW -> contactNetworkSource.getAllContacts(filterMode, PAGE_SIZE, offset, true,
                    ApiContact.OUTGOING_ZERO, callback)
            else -> contactNetworkSource.getContactsForFolder(folder.id, filterMode, PAGE_SIZE, offset,
                    true, callback)
        }
        return status
    }

    override fun loadNextPage(folder: Folder, isVisible: Boolean): LiveData<Status<ListPagingData>> {
        val status = MediatorStatus()
        onDb {
            // The offset is the number of rows already stored for this folder and filter. With 40
            // stored, the next page is asked from 40 and saved from position 40.
            val offset = contactDbSource.getCount(folder, isVisible)
            // This goes back to the main executor because MediatorLiveData sources may only be
            // added on the main thread.
            appExecutors.mainExecutor.execute {
                status.follow(loadPage(folder, isVisible, offset) { contacts ->
                    contactDbSource.saveAll(folder.id, isVisible, contacts, offset)
                })
            }
        }
        return status
    }

    override fun getContactsForFolder(folder: Folder, onlyOnline: Boolean): LiveData<List<Contact>> {
        // The cast is unchecked, so the list's element type is not verified at run time.
        @Suppress("UNCHECKED_CAST")
        return contactDbSource.getAllContacts(folder.id, onlyOnline) as LiveData<List<Contact>>
    }

    /**
     * Loads the first page and replaces the folder's stored rows with it.
     */
    override fun refresh(folder: Folder, onlyOnline: Boolean): LiveData<Status<ListPagingData>> =
            loadPage(folder, onlyOnline, 0) { contacts ->
                contactDbSource.clearAndSaveAll(folder.id, onlyOnline, contacts)
            }

    /**
     * Saves the first page from position 0 without clearing, so rows of later pages already stored
     * are kept.
     */
    override fun refreshWithoutClear(folder: Folder, onlyOnline: Boolean): LiveData<Status<ListPagingData>> =
            loadPage(folder, onlyOnline, 0) { contacts ->
                contactDbSource.saveAll(folder.id, onlyOnline, contacts, 0)
            }

    override fun clearAll() {
        onDb { contactDbSource.clearAll() }
    }

    /**
     * This and the other notify methods below change only the store, on the db executor, and make
     * no server call. Each returns before its change is done.
     */
    override fun notifyContactMovedToCommon(contactId: Int) {
        onDb { contactDbSource.moveToCommon(contactId) }
    }

    override fun notifyContactMovedToFavorites(contactId: Int) {
        onDb { contactDbSource.moveToFavoritesFolder(listOf(contactId)) }
    }

    override fun notifyContactsMovedToIgnored(contactIds: List<Int>) {
        onDb { contactDbSource.removeFromAllAddToIgnore(contactIds) }
    }

    override fun notifyContactsDeleted(contactIds: List<Int>) {
        onDb { contactDbSource.remove(contactIds) }
    }

    override fun notifyContactMessagesCleared(contactId: Int) {
        onDb { contactDbSource.clearMessages(contactId) }
    }

    override fun notifyLastMessageChanged(contactId: Int, newLastMessage: Message, messagesCount: Int) {
        onDb { contactDbSource.updateLastMessageInfo(contactId, newLastMessage, messagesCount) }
    }

    override fun notifyClearUnreadCounter(contactId: Int) {
        onDb { contactDbSource.clearUnreadCounter(contactId) }
    }

    override fun notifyContactMovedToCommonFromNew(contactId: Int) {
        onDb { contactDbSource.moveToCommonFromNew(contactId) }
    }

    /**
     * The status of a page whose offset is read from the db first: it follows the load once
     * started.
     */
    private class MediatorStatus : androidx.lifecycle.MediatorLiveData<Status<ListPagingData>>() {
        /**
         * LOADING is set before follow is called, so observers see a value while the offset is
         * still being read.
         */
        init {
            value = Status(LoadingState.LOADING)
        }

        fun follow(source: LiveData<Status<ListPagingData>>) {
            // Every value of the load's status is copied to this one.
            addSource(source) { value = it }
        }
    }
}
