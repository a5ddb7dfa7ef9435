package unnamed

import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactsSelectionActionType

/** A button of the contacts selection bar: what it does and whether it can be pressed now. */
data class ContactsSelectionAction(
    val type: ContactsSelectionActionType,
    val isEnabled: Boolean,
)
