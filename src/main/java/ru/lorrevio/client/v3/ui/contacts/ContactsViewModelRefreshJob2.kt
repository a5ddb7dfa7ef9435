/*
 * Runs loadFirst on the horizontal list; null means there is no filter state or no horizontal
 * interactor.
 */
package ru.lorrevio.client.v3.ui.contacts

import unnamed.ContactListUpdate
import unnamed.RequestResult

internal suspend fun ContactsViewModel.loadHorizontalFirst(): RequestResult<ContactListUpdate>? {

        val horizontalInteractor = filterState.value?.horizontalInteractor ?: return null
        val horizontalResult = horizontalInteractor.loadFirst()

        return horizontalResult
    }
