/*
 * Runs the consent-withdrawal flow: a confirmation dialog, then a password verification screen
 * whose result comes back through onActivityResult, then the withdrawal request, then logout. The
 * start point, the result observable and the caller's callback are held through weak references.
 * The interactor registers itself as an activity-result proxy while a flow is running. Every
 * ending goes through notifySuccess, notifyError or notifyCanceled, which report to the callback
 * and then clear all flow state, so only one flow runs at a time and a new flow can start
 * afterwards.
 */
package ru.lorrevio.client.v3.domain.interactors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import ru.lorrevio.client.R
import unnamed.AuthApi
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v2.utils.errorLog
import ru.lorrevio.client.v2.view.support.dialog.AlertDialog
import ru.lorrevio.client.v2.view.support.dialog.DialogManager
import ru.lorrevio.client.v3.domain.controller.GdprController
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultObservable
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultProxy

@Singleton
class GdprRejectInteractor @Inject constructor(
    private val context: Context,
    private val navigator: Navigator,
    private val gdprController: GdprController,
    private val authorizeRepository: AuthApi
) : ActivityResultProxy {

    /**
     * Loaded once at construction and sent as the description with every withdrawal request.
     */
    private val rejectDescription: String = context.resources.getString(R.string.gdpr_anketa_delete_description)
    private var rejectInProgress = false
    private var startPointRef: WeakReference<NavigationStartPoint> = WeakReference(null)
    private var resultObservableRef: WeakReference<ActivityResultObservable> = WeakReference(null)
    /**
     * Weakly held, so the caller must keep its own reference or the final notification is dropped.
     */
    private var callbackRef: WeakReference<Callback> = WeakReference(null)

    fun rejectGdpr(
        startPoint: NavigationStartPoint,
        resultObservable: ActivityResultObservable,
        callback: Callback
    ) {
        // A second call while a flow is running is ignored, and its callback is never notified.
        if (rejectInProgress) {
            debug("Reject already in progress")
            return
        }

        // The state and proxy registration are set up before the dialog appears, so the later
        // password result is routed here.
        startRejectFlow(startPoint, resultObservable, callback)
        showConfirmRejectDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the password verification screen
            10033 -> {
                // A missing intent or any result code other than OK ends the flow as cancelled.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val password = data.getStringExtra("ru.lorrevio.client.v2.view.password.VerifyPasswordActivity.RESULT_EXTRA_PASSWORD")
                    withdrawConsent(rejectDescription, password)
                } else notifyCanceled()
            }
        }
    }

    private fun startRejectFlow(
        point: NavigationStartPoint,
        resultObservable: ActivityResultObservable,
        callback: Callback
    ) {
        rejectInProgress = true
        startPointRef = WeakReference(point)
        callbackRef = WeakReference(callback)
        resultObservable.addProxy(this)
        resultObservableRef = WeakReference(resultObservable)
    }

    /**
     * Confirming does not call the server; it goes straight to password verification.
     */
    private fun confirmReject() { requestPasswordVerification() }

    private fun withdrawConsent(description: String, password: String?) {
        debug("Trying to withdraw gdpr consent...")
        gdprController.withdrawConsent(description, password, object : Callbacks.GdprRejectCallback {
            // The server can ask for the password again. This reopens the verification screen, and
            // the flow resumes in onActivityResult.
            override fun onNeedPassword() { requestPasswordVerification() }
            override fun onSuccess() {
                debug("Withdraw gdpr consent success")
                logoutAfterWithdraw()
            }
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                debug("Error withdraw gdpr consent...")
                notifyError()
            }
        })
    }

    /**
     * The flow succeeds only after logout completes. A logout failure is reported as an error even
     * though the withdrawal itself succeeded.
     */
    private fun logoutAfterWithdraw() {
        authorizeRepository.logout(object : Callbacks.LogOutCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                errorLog("On Logout unknown error: $processErrorInfo")
                notifyError()
            }

            override fun onLogoutError(message: String?) {
                errorLog("On Logout error: $message")
                notifyError()
            }

            override fun onLogout(message: String) {
                debug("On Logout complete: $message")
                notifySuccess()
            }
        })
    }

    private fun showConfirmRejectDialog() {
        startPointRef.get()?.asActivity()?.let { activity ->
            debug("Show confirm reject gdpr dialog")
            // The cancel button and the cancel listener both end the flow as cancelled, and
            // touching outside does not dismiss the dialog. If the start point is gone or has no
            // activity, the flow cancels without showing anything.
            DialogManager.showImageDialog(
                AlertDialog.DialogBuilder(activity, AlertDialog.TYPE_TEXT)
                    .setTitle(R.string.gdpr_anketa_delete_title)
                    .setDescriptionRes(R.string.gdpr_anketa_delete_description)
                    .setRightButton(R.string.gdpr_anketa_delete_cancel) { notifyCanceled() }
                    .setLeftButtonWithColor(R.string.gdpr_anketa_delete_ok, {
                        confirmReject()
                    }, Color.BLACK)
                    .setDismissibleOnTouchOutside(false)
                    .setOnCancelListener { notifyCanceled() }
                    .build(),
                activity,
                activity.supportFragmentManager)
        } ?: run {
            notifyCanceled()
        }
    }

    private fun requestPasswordVerification() {
        debug("Need password verification. Opening screen...")
        // Without a start point there is nothing to open the screen from, so the flow cancels.
        startPointRef.get()?.let { point ->
            navigator.openPasswordVerification(point)
        } ?: run {
            notifyCanceled()
        }
    }

    private fun clearRejectState() {
        rejectInProgress = false

        startPointRef.clear()
        callbackRef.clear()

        // The proxy is removed before the reference is cleared, because after clear() the
        // observable can no longer be reached.
        resultObservableRef.get()?.removeProxy(this)
        resultObservableRef.clear()
    }

    /**
     * The callback is read before clearRejectState, since clearing first would empty the reference
     * and drop the notification.
     */
    private fun notifySuccess() {
        callbackRef.get()?.onSuccess()
        clearRejectState()
    }

    private fun notifyError() {
        callbackRef.get()?.onError()
        clearRejectState()
    }

    private fun notifyCanceled() {
        callbackRef.get()?.onCanceled()
        clearRejectState()
    }

    interface Callback {
        fun onSuccess()
        fun onCanceled()
        fun onError()
    }
}
