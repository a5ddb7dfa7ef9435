/*
 * Builds the combined value for both contact lists, pairing each list's data with the filter its
 * interactor reports at the moment of the call.
 */
package ru.lorrevio.client.v3.ui.contacts

import ru.lorrevio.client.v3.ui.contacts.ContactsViewModel.CombinedListData
import ru.lorrevio.client.v3.ui.contacts.ContactsViewModel.ContactListInteractors
import unnamed.ContactListData

/** объединяет данные двух лент и их фильтры в составной объект */
internal fun combineListData(
    generalListData: ContactListData?,
    horizontalListData: ContactListData?,
    listInteractors: ContactListInteractors
): CombinedListData {
    // Filters are read when this runs, not carried with the data; with no horizontal interactor
    // the horizontal filter is null.
    return CombinedListData(
        generalListData,
        listInteractors.generalInteractor.currentFilter(),
        horizontalListData,
        listInteractors.horizontalInteractor?.currentFilter()
    )
}
