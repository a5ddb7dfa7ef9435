/*
 * Handles the enable dialog's Not now button: it notifies the optional callback of cancellation
 * first, then dismisses the dialog.
 */
package ru.lorrevio.client.v3.domain.interactors

import android.content.DialogInterface

class NotNowClickListener(private val callback: FingerprintInteractor.EnableFingerprintCallback?) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        callback?.onCanceled()
        dialog.dismiss()
    }
}
