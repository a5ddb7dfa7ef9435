/*
 * Runs loadFirst on the general list, returning null when there is no filter state or no general
 * interactor.
 */
package ru.lorrevio.client.v3.ui.contacts

import unnamed.ContactListUpdate
import unnamed.RequestResult

internal suspend fun ContactsViewModel.loadGeneralFirst(): RequestResult<ContactListUpdate>? {

        val generalInteractor = filterState.value?.generalInteractor ?: return null
        val generalResult = generalInteractor.loadFirst()

        return generalResult
    }
