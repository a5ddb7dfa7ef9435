/*
 * Contract for the password change view model; changePassword takes the new password first and the
 * current one second.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import androidx.lifecycle.LiveData

interface IPasswordChangeSettingsViewModel {
    val errorMessage: LiveData<String>
    val viewState: LiveData<PasswordChangeSettingsViewModel.PasswordChangeSettingsState>

    fun changePassword(newPassword: String, currentPassword: String)
}
