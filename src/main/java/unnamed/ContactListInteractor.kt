package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core_module.entities.ContactFilter

/**
 * One contact list of the contacts screen: the cached list for [filter], its refresh and its next
 * page, each read from or sent to the contacts store.
 */
class ContactListInteractor(
    val filter: ContactFilter,
    private val contactsSource: ContactsSource
) {
    fun observeContacts(): Flow<ContactsResponse?> = contactsSource.getContactList(filter)

    /** Reloads only the first page, or the whole list. */
    suspend fun refresh(firstPageOnly: Boolean): RequestResult<DefaultInstanceHolder> =
        if (firstPageOnly) {
            contactsSource.refreshFirstPage(filter)
        } else {
            contactsSource.refreshContacts(filter)
        }

    suspend fun loadNextPage(): RequestResult<DefaultInstanceHolder> = contactsSource.loadMore(filter)
}
