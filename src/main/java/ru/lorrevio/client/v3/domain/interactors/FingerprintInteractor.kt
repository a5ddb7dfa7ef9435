/*
 * Decides when fingerprint login can be used or offered, and shows both fingerprint dialogs.
 * Fingerprint login is usable only with an authorized profile, the stored enable setting on and a
 * ready sensor. The enable offer appears at most once per app build, because the build number is
 * stored when the offer is shown. In-memory state tracks a passed check: going to background after
 * a passed check starts a two-minute suspension, and returning inside that window marks the check
 * as passed again. Callers read isFingerprintTemporarilyDisabled to decide whether to prompt.
 */
package ru.lorrevio.client.v3.domain.interactors

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import javax.inject.Singleton
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.util.MambaUtils
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v3.domain.controller.fingerprint.FingerprintManager
import ru.lorrevio.client.v3.ui.fingerprint.FingerprintFragment

@Singleton
class FingerprintInteractor @Inject constructor(
    private val fingerprintManager: FingerprintManager,
    private val appSettingsGateway: IAppSettingsGateway,
    private val accountGateway: IAccountGateway
) {

    interface EnableFingerprintCallback {
        fun onCanceled()
    }

    /**
     * Read once at construction; it is both the value compared against and the value stored as the
     * last build the offer was shown for.
     */
    private val appBuild = MambaUtils.getAppBuild(MambaApplication.getContext())
    /**
     * Epoch milliseconds that end the suspension; 0 means no suspension has been set, so the
     * prompt is not suspended.
     */
    private var temporaryDisableUntil: Long = 0
    private var fingerprintCheckPassed = false

    val isSensorAvailable: Boolean
        get() = fingerprintManager.isSensorReady()

    fun shouldShowEnableDialog(): Boolean {
        val hasAuthorizedProfile = accountGateway.hasAuthorizedProfile()
        val isFingerprintAuthEnabled = appSettingsGateway.isFingerprintAuthEnabled
        // True when the offer was shown for this build or a later one. For example, stored 150 and
        // build 150 gives true, so the offer is skipped until the build number reaches 151.
        val wasFingerprintDialogShownThisVersion = appSettingsGateway.fingerprintDialogLastVersionCode >= appBuild
        return isSensorAvailable &&
                hasAuthorizedProfile &&
                !isFingerprintAuthEnabled &&
                !wasFingerprintDialogShownThisVersion
    }

    /**
     * Fingerprint prompt will not be shown to user for some period of time.
     */
    fun suspendFingerprintPrompt() {
        temporaryDisableUntil = System.currentTimeMillis() + SUSPEND_FINGERPRINT_PROMPT
    }

    /**
     * Should be used to determine if device sensor can be used for scan.
     */
    fun isFingerprintAuthAvailable(): Boolean {
        return accountGateway.hasAuthorizedProfile() &&
                appSettingsGateway.isFingerprintAuthEnabled &&
                fingerprintManager.isSensorReady()
    }

    /**
     * @return True while the fingerprint prompt is suspended
     * and should not be shown
     */
    fun isFingerprintTemporarilyDisabled(): Boolean {
        // The bound is inclusive. If the prompt is suspended at 1,000,000 ms, the window ends at
        // 1,120,000 ms, and that exact instant still counts as disabled.
        return System.currentTimeMillis() <= temporaryDisableUntil
    }

    /**
     * Starts a suspension only after a passed check while fingerprint auth is still available,
     * then resets the flag, so the next background entry needs a new passed check first.
     */
    fun notifyAppGoToBackground() {
        if (fingerprintCheckPassed) {
            if (isFingerprintAuthAvailable()) {
                suspendFingerprintPrompt()
                fingerprintCheckPassed = false
            }
        }
    }

    /**
     * Restores the passed flag when returning inside the window, so the next background entry can
     * start a fresh window.
     */
    fun notifyAppGoToForeground() {
        if (isFingerprintTemporarilyDisabled()) {
            notifyFingerprintCheckSuccess()
        }
    }

    fun notifyFingerprintCheckSuccess() {
        fingerprintCheckPassed = true
    }

    fun openFingerprintAuthDialog(activity: FragmentActivity?) {
        if (activity == null) return LogHelper.e(TAG, "Can not open fingerprint dialog, activity is null")
        if (isFingerprintAuthAvailable()) {
            LogHelper.d(TAG, "Open fingerprint dialog")
            FingerprintFragment.newInstance().show(activity.supportFragmentManager, FingerprintFragment.TAG)
        } else {
            LogHelper.e(TAG, "Can not open fingerprint dialog, sensor unavailable")
        }
    }

    fun showEnableFingerprintDialogIfNeed(activity: FragmentActivity?) {
        // The conditions are checked before the activity, so a null activity is logged only when
        // the dialog would actually have been shown.
        if (shouldShowEnableDialog()) {
            if (activity == null) return LogHelper.e(TAG, "Can not open enable fingerprint dialog, activity is null")
            showEnableFingerprintDialog(activity)
        }
    }

    /**
     * Enable turns the setting on and sets the account's processed flag to false. Not now calls
     * the optional callback. Cancelling only dismisses the dialog.
     */
    fun showEnableFingerprintDialog(
        activity: FragmentActivity,
        callback: EnableFingerprintCallback? = null
    ) {
        AlertDialog.Builder(activity, R.style.MambaAlertDialogStyle_Fingerprint_Enable)
            .setTitle(R.string.enable_fingerprint_dialog_title)
            .setMessage(R.string.enable_fingerprint_dialog_text)
            .setPositiveButton(R.string.enable_fingerprint_dialog_enable_button) { dialog, _ ->
                LogHelper.d(TAG, "Fingerprint enabled!")
                appSettingsGateway.isFingerprintAuthEnabled = true
                accountGateway.setFingerprintAuthProcessed(false)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.enable_fingerprint_dialog_not_now_button, NotNowClickListener(callback))
            .setOnCancelListener(DismissOnCancelListener)
            .show()
        // Runs right after show(), before any button is pressed, so this build counts as offered
        // whatever the user chooses.
        appSettingsGateway.fingerprintDialogLastVersionCode = appBuild
    }

    private companion object {
        val TAG: String = FingerprintInteractor::class.java.simpleName

        // Two minutes in milliseconds
        const val SUSPEND_FINGERPRINT_PROMPT = 120000L
    }
}
