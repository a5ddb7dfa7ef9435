package com.vk.auth.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** The sign-in screens' plain alerts. */
object AlertDialogCreatorUtils {

    /** Shows an alert with [title], [message] and one button, [button], that closes it. */
    fun showAlertDialog(context: Context, @StringRes title: Int, @StringRes message: Int, @StringRes button: Int) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button, null)
            .show()
    }
}
