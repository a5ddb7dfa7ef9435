/*
 * Turns a stream of interactor sets into a stream of combined list data: listsFlow switches to a
 * fresh listDataFlow whenever the interactors change, and listDataFlow merges the general and
 * horizontal data streams through combineListData.
 */
package ru.lorrevio.client.v3.ui.contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import ru.lorrevio.client.v3.ui.contacts.ContactsViewModel.CombinedListData
import ru.lorrevio.client.v3.ui.contacts.ContactsViewModel.ContactListInteractors

/** Фабрика flow, которые следят за генераторами данных для ленты */
internal fun listDataFlow(interactors: ContactListInteractors?): Flow<CombinedListData?> {
    // With no interactors the result is a single null value.
    if (interactors == null) return flowOf(null)

    val generalFlow = interactors.generalInteractor.dataFlow()

    // Without a horizontal interactor a single null is emitted instead, so combine, which waits
    // until each source has emitted once, can still produce values.
    val horizontalFlow = interactors.horizontalInteractor?.dataFlow() ?: flowOf(null)

    val combine = combine(generalFlow, horizontalFlow) { generalData, horizontalData ->
        combineListData(generalData, horizontalData, interactors)
    }

    return combine
}

/** собирает потоки лент в составной */
internal fun ContactsViewModel.listsFlow(interactorsFlow: Flow<ContactListInteractors?>): Flow<CombinedListData?> {
    // flatMapLatest cancels the previous list streams as soon as new interactors arrive, so data
    // from an older interactor set stops flowing.
    return interactorsFlow.flatMapLatest { ints -> listDataFlow(ints) }
}
