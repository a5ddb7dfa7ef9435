package com.vk.auth.modal.base

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.common.R
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.stat.sak.scheme.SchemeStatSak
import unnamed.AuthError

/** The alerts of the modal sign-in confirmation: a choice of account that can't sign in, or a failed request. */
internal object ModalAuthErrorHandler {

    /** An alert with [message]; its button runs [onConfirm], leaving it otherwise runs [onDismiss]. */
    fun showErrorAlert(context: Context, onConfirm: () -> Unit, onDismiss: () -> Unit, @StringRes message: Int) {
        showAlert(context, context.getString(message), R.string.vk_ok, onConfirm, onDismiss)
    }

    /**
     * Shows a failed request of the sheet [privacyScreen] in an alert: the server's message of an API error, else
     * the error's own. The sheet handles the error itself, so the common handling shows nothing more.
     */
    fun handleError(
        context: Context,
        throwable: Throwable,
        ref: String,
        privacyScreen: SchemeStatSak.EventScreen,
        authError: AuthError,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        @StringRes close: Int,
        isMultiAccountSwitcherEnabled: Boolean,
    ) {
        authError.handle {
            val message = (throwable as? VKApiExecutionException)?.detailMessage
                ?: throwable.message
                ?: context.getString(R.string.vk_auth_error)
            showAlert(context, message, close, onConfirm, onDismiss)
            RegistrationFunnel.trackAlertShown(
                SchemeStatSak.EventScreen.CONFIRM_AUTH_FAILED,
                privacyScreen,
                ref,
                null,
                isMultiAccountSwitcherEnabled,
            )
        }
    }

    private fun showAlert(context: Context, message: String, @StringRes button: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(button) { _, _ -> onConfirm() }
            .setOnCancelListener { onDismiss() }
            .show()
    }
}
