/*
 * Answers on listener.onChecked whether pushes can be used. checkProprietaryPushAvailable answers
 * at once when softInformation already reports pushes available, or when Play services show no
 * error the user can resolve. Otherwise the services' error dialog is shown, and the answer waits
 * for notifyOnActivityResult with REQUEST_CODE_RESOLVE, which asks softInformation again. destroy
 * dismisses the dialog and drops the listener, so any later answer goes nowhere.
 */
package ru.lorrevio.client

import android.app.Activity
import android.app.Dialog

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import ru.lorrevio.client.store.ExtendedPushAvailabilityChecker
import ru.lorrevio.client.store.ProprietarySoftInformation
import ru.lorrevio.client.store.ProprietaryServiceCheckListener

/**
 * Checks that Google Play services can deliver pushes. Where they are missing or outdated and the
 * user can mend that, the services' own dialog is shown, and the answer comes once its activity
 * returns.
 */
class PlayServicesCheckHelper(
    private val softInformation: ProprietarySoftInformation,
    private var listener: ProprietaryServiceCheckListener?
) : ExtendedPushAvailabilityChecker {

    private var errorDialog: Dialog? = null

    override fun checkProprietaryPushAvailable(activity: Activity) {
        if (softInformation.isProprietaryPushAvailable()) {
            listener?.onChecked(true)
            return
        }

        val availability = GoogleApiAvailability.getInstance()
        val code = availability.isGooglePlayServicesAvailable(activity)
        if (code != ConnectionResult.SUCCESS && availability.isUserResolvableError(code)) {
            // Dismissing the previous dialog first keeps repeated checks from stacking dialogs.
            errorDialog?.dismiss()
            errorDialog = availability.getErrorDialog(activity, code, REQUEST_CODE_RESOLVE)?.also { it.show() }
            // getErrorDialog can return null; the check then falls through and answers false at
            // once.
            if (errorDialog != null) return
        }
        listener?.onChecked(false)
    }

    override fun notifyOnActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CODE_RESOLVE) {
            listener?.onChecked(softInformation.isProprietaryPushAvailable())
        }
    }

    override fun destroy() {
        errorDialog?.dismiss()
        errorDialog = null
        listener = null
    }

    companion object {
        const val REQUEST_CODE_RESOLVE = 9000
    }
}
