/*
 * Contract for the email change view model: the view observes whether a password is needed, the
 * current email and the screen state, and calls the three actions.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import android.os.Bundle

import androidx.lifecycle.LiveData

interface IEmailChangeSettingsViewModel {
    val needVerifyPassword: LiveData<Boolean>
    val emailValue: LiveData<String>
    val viewState: LiveData<EmailChangeSettingsViewModel.EmailChangeSettingsState>

    fun checkPasswordRequirement()
    fun changeEmail(newEmail: String, password: String)
    fun extractParams(bundle: Bundle?)
}
