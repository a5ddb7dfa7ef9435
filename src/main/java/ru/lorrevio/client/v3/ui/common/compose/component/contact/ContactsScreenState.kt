/*
 * Models the contacts screen as either initializing or showing a loaded list, with the active
 * contact filter readable through the shared filter property in both states.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.contact

import ru.lorrevio.client.core_module.entities.ContactFilter
import unnamed.ContactsList

sealed class ContactsScreenState(open val filter: ContactFilter?) {

    data class InitializingState(override val filter: ContactFilter?) : ContactsScreenState(filter) {
        override fun toString(): String = "Initializing(filter=$filter)"
    }

    /**
     * The filter is taken from contactsList rather than passed separately, so this state's filter
     * always matches the list it shows.
     */
    data class DefaultState(
        val contactsList: ContactsList,
        val isRefreshing: Boolean,
        val multipleChoiceAvailable: Boolean,
    ) : ContactsScreenState(contactsList.filter) {
        override fun toString(): String =
            "Default(contactsList=$contactsList, isRefreshing=$isRefreshing, multipleChoiceAvailable=$multipleChoiceAvailable)"
    }

    override fun toString(): String {
        return when (this) {
            is InitializingState -> "INITIALIZING"
            is DefaultState -> "DEFAULT: $contactsList"
        }
    }
}
