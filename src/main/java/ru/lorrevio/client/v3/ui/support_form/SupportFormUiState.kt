/*
 * Immutable snapshot of the support form screen: a sending flag, four text inputs each paired with
 * an InputErrorType, edit flags for name and email, and an optional attached image Uri, null when
 * none is attached.
 */
package ru.lorrevio.client.v3.ui.support_form

import android.net.Uri
import ru.lorrevio.client.v3.mvp.support_form.model.SupportFormViewModel

data class SupportFormUiState(
    val isSending: Boolean,
    val inputName: String,
    val inputLogin: String,
    val inputEmail: String,
    val inputDescription: String,
    val nameChangeable: Boolean,
    val emailChangeable: Boolean,
    val nameError: SupportFormViewModel.InputErrorType,
    val loginError: SupportFormViewModel.InputErrorType,
    val emailError: SupportFormViewModel.InputErrorType,
    val descriptionError: SupportFormViewModel.InputErrorType,
    val attachedImage: Uri?
)
