/*
 * Decides when to offer biometric login and shows the dialog that enables it. Eligibility combines
 * the account's verified flag, app settings and hardware support. shouldShowPrompt also requires
 * that no in-memory deferral is pending and no snooze is running. updateSnooze turns a pending
 * deferral into a two-minute snooze. showEnableDialog stores the running build number in settings,
 * and canPromptNow compares against that stored number, so the dialog is offered again only after
 * a newer build.
 */
package unnamed

import android.content.DialogInterface
import androidx.biometric.BiometricManager
import androidx.fragment.app.FragmentActivity
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.util.MambaUtils

class FingerprintEnablePrompt(
    private val biometricManager: BiometricManager,
    private val appSettingsGateway: DelegatingAppSettings,
    private val accountGateway: UserProfileView
) {
    companion object {
        val TAG = FingerprintEnablePrompt::class.java.simpleName
    }

    /**
     * The running app's build number, read once when the object is constructed.
     */
    private val appVersionCode = MambaUtils.getAppBuild(MambaApplication.getContext())
    /**
     * Epoch milliseconds until which isSnoozed returns true; 0 means no snooze, because any
     * current time is greater than it.
     */
    private var snoozeUntil: Long = 0
    private var deferred = false

    private fun onEnableClicked(di: DialogInterface, which: Int) {
        AppLog.verbose(TAG, "Biometric enabled!")
        setBiometricEnabled(true)
        deferPrompt()
        dismissDialog(di)
    }

    private fun dismissDialog(di: DialogInterface) {
        di.dismiss()
    }

    private fun onCancelClicked(callback: CancelCallback?, di: DialogInterface, which: Int) {
        callback?.onCanceled()
        dismissDialog(di)
    }

    fun isHardwareSupported(): Boolean {
        // Hardware counts as supported only when canAuthenticate returns 0 for the mask passed
        // here.
        return biometricManager.canAuthenticate(255) == 0
    }

    fun isPromptEnabled(): Boolean = accountGateway.isVerified && appSettingsGateway.firstLaunch && isHardwareSupported()

    fun shouldShowPrompt() = isPromptEnabled() && !deferred && !isSnoozed()

    /**
     * The bound is inclusive, so a check at exactly snoozeUntil still counts as snoozed.
     */
    fun isSnoozed() = System.currentTimeMillis() <= snoozeUntil

    fun canPromptNow(): Boolean {
        val isVerified = accountGateway.isVerified
        val isFirstLaunch = appSettingsGateway.firstLaunch
        // For example, with a stored build of 120 and a running build of 121 this is true. Once
        // showEnableDialog stores 121, it stays false until the next build.
        val isOutdated = appSettingsGateway.buildNumber < appVersionCode
        // Unlike isPromptEnabled, this check requires firstLaunch to be false.
        return isHardwareSupported() && isVerified && !isFirstLaunch && isOutdated
    }

    fun updateSnooze() {
        if (deferred && isPromptEnabled()) {
            // The snooze length is 2 * 60 * 1000 = 120000 ms added to the current time. It starts
            // only while a deferral is pending, and clearing the flag means each deferral produces
            // at most one snooze.
            snoozeUntil = System.currentTimeMillis() + 2 * 60 * 1000
            deferred = false
        }
    }

    fun deferPrompt() {
        deferred = true
    }

    /** A login by biometrics has just succeeded: biometrics are in use, so no prompt to enable them. */
    fun onBiometricAuthSucceeded() {
        deferPrompt()
    }

    fun setBiometricEnabled(enabled: Boolean) {
        appSettingsGateway.isDebugMode = enabled
    }

    fun showEnableDialog(activity: FragmentActivity, callback: CancelCallback? = null) {
        androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MambaAlertDialogStyle_Biometric_Enable).apply {
            setTitle(R.string.enable_biometric_dialog_title)
            setMessage(R.string.enable_biometric_dialog_text)
            setPositiveButton(R.string.enable_fingerprint_dialog_enable_button) { dialog, which ->
                onEnableClicked(dialog, which)
            }
            setNegativeButton(R.string.enable_fingerprint_dialog_not_now_button) { dialog, which ->
                onCancelClicked(callback, dialog, which)
            }
            // Back press or an outside tap only dismisses the dialog, so the cancel callback is
            // not invoked on this path.
            setOnCancelListener { dialog ->
                dismissDialog(dialog)
            }
            show()
        }

        // This runs right after show() returns rather than on a button click, so the build is
        // recorded however the dialog ends.
        appSettingsGateway.setVersionCode(appVersionCode)
    }

    fun maybeShowEnableDialog(activity: FragmentActivity?) {
        // The null check comes after canPromptNow, so a missing activity is logged only when the
        // dialog would otherwise have been shown.
        if (canPromptNow()) {
            if (activity == null) {
                AppLog.debug(TAG, "Can not open enable fingerprint dialog, activity is null")
                return
            }
            showEnableDialog(activity)
        }
    }

    interface CancelCallback {
        fun onCanceled()
    }
}
