/*
 * Adapts a list-paging base class to contacts, forwarding each overridden request to the contact
 * repository with the current folder and online-only flag. The paging hooks only forward calls,
 * while setOptions decides whether a new Options value is different enough to restart the list
 * through the base class's initialize.
 */
package ru.lorrevio.client.v3.domain.interactors

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.contacts.ContactAction
import ru.lorrevio.client.core_module.contacts.ContactRepository
import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.Folder
import ru.lorrevio.client.core_module.paging.ListPagingData
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v3.mvp.paging.LiveDataListPagingInteractor

class ContactsFolderInteractor @Inject constructor(
    val contactRepository: ContactRepository
) : LiveDataListPagingInteractor<Contact, ContactsFolderInteractor.Options, ContactAction>() {

    private val logTag = ContactsFolderInteractor::class.java.simpleName

    private fun log(msg: String) {
        LogHelper.d(logTag, msg)
    }

    /**
     * Only the folder's type and id and the onlineOnly flag are compared, so two folders that
     * differ in other properties count as the same. For example, the same folder with onlineOnly
     * changed from false to true reaches initialize. A null value after a non-null one is not
     * skipped, so it reaches initialize(null).
     */
    fun setOptions(options: Options?) {
        log("setOptions: old = $options, new = ${this.options}")

        val oldOptions = this.options
        // Skip re-initialization when both are absent or describe the same folder and filter
        if (oldOptions == null && options == null ||
            (oldOptions != null && options != null &&
                    oldOptions.onlineOnly == options.onlineOnly &&
                    oldOptions.folder.folderType == options.folder.folderType &&
                    oldOptions.folder.id == options.folder.id)
        ) return

        initialize(options)
    }

    /**
     * Supplies the observable contact list for the folder; the paging calls below return status
     * streams that report how loading went.
     */
    override fun createListLiveData(options: Options): LiveData<List<Contact>> =
        contactRepository.getContactsForFolder(options.folder, options.onlineOnly)

    override fun loadMore(options: Options): LiveData<Status<ListPagingData>> =
        contactRepository.loadNextPage(options.folder, options.onlineOnly)

    override fun refresh(options: Options): LiveData<Status<ListPagingData>> =
        contactRepository.refresh(options.folder, options.onlineOnly)

    /**
     * Unlike refresh, this returns no status stream and calls the repository's refreshWithoutClear
     * instead.
     */
    override fun update(options: Options) {
        contactRepository.refreshWithoutClear(options.folder, options.onlineOnly)
    }

    /**
     * Generated equals compares the whole Folder, which is stricter than the field-by-field check
     * in setOptions.
     */
    data class Options(val folder: Folder, val onlineOnly: Boolean)
}
