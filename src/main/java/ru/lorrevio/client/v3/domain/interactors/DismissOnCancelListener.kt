/*
 * Dismisses a dialog when it is cancelled; a null dialog is ignored.
 */
package ru.lorrevio.client.v3.domain.interactors

import android.content.DialogInterface

object DismissOnCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) { dialog?.dismiss() }
}
