/*
 * Merges the given flows into screen states, rebuilding the state from every latest value whenever
 * any one flow emits.
 */
package ru.lorrevio.client.v3.ui.contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactsScreenState

internal fun ContactsViewModel.combinedContactState(flows: List<Flow<Any?>>): Flow<ContactsScreenState> {
    return combine(flows) { values: Array<Any?> -> combinedState(values) }
}
