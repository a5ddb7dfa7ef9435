/*
 * Turns the array of latest values from the screen's combined flows into one screen state, built
 * by buildStateFor and written to the log before it is returned.
 */
package ru.lorrevio.client.v3.ui.contacts

import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactsScreenState
import ru.lorrevio.client.v3.ui.contacts.ContactsViewModel.CombinedListData
import unnamed.DialogCandidate
import unnamed.writeLog

    /**
     * Values are read by position, so the flow list given to combinedContactState must keep this
     * order: list data, selected ids, select-all flag, scroll flag, applied filters, hint count,
     * dialog candidate, chip set.
     */
    internal fun ContactsViewModel.combinedState(values: Array<Any?>): ContactsScreenState {
        val listData: CombinedListData? = values[0] as CombinedListData?
        val selectedIds: List<Long> = values[1] as List<Long>
        // Positions 2, 3 and 5 are cast to non-null types, so a null at any of them throws here
        // rather than falling back to a default.
        val selectAll: Boolean = values[2] as Boolean
        val scrollUp: Boolean = values[3] as Boolean
        val appliedFilters: List<DialogCandidate> = values[4] as List<DialogCandidate>
        val showHints: Int = values[5] as Int
        val dialogCandidate: DialogCandidate? = values[6] as DialogCandidate?
        val showingChips = values[7] as Set<String>
        val state = buildStateFor(
            combinedListData = listData,

            selectedDepartmentIds = selectedIds,
            selectAll = selectAll,
            scrollUp = scrollUp,
            appliedFilters = appliedFilters,
            showHints = showHints,

            dialogCandidate = dialogCandidate,
            showingChips = showingChips
        )

        // Every rebuilt state is logged, once for each emission of any source flow.
        writeLog(state.toString())

        return state
    }
