package unnamed

import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactListState

/**
 * What the contacts screen shows once its lists are loaded: the horizontal list (when the filter
 * has one), the main list, and the selection bar's state. The bar's first action reads (or marks
 * all read), its second deletes the selected contacts.
 */
data class ContactsList(
    val horizontalListState: ContactsRequestsPageState?,
    val contactListState: ContactListState,
    val isSelectionMode: Boolean,
    val readAction: ContactsSelectionAction,
    val deleteAction: ContactsSelectionAction,
    val selectedIds: List<Long>,
    val currentFilter: ContactFilter,
    val isContactRequestsAvailable: Boolean,
    val isDefaultDestination: Boolean,
) {
    val filter: ContactFilter
        get() = currentFilter

    val firstAction: ContactsSelectionAction
        get() = readAction

    val secondAction: ContactsSelectionAction
        get() = deleteAction
}
