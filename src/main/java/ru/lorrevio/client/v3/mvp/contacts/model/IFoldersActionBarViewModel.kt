/*
 * Contract that exposes the action-mode flag read-only, with a single setter.
 */
package ru.lorrevio.client.v3.mvp.contacts.model

import androidx.lifecycle.LiveData

interface IFoldersActionBarViewModel {
    val actionModeEnabled: LiveData<Boolean>
    fun setActionModeEnabled(enabled: Boolean)
}
