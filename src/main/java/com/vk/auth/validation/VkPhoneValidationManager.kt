/*
 * Starts phone validation by building a presenter and view around a handle that owns the flow's
 * subscriptions, dialogs and auth listener. The two public methods differ only in which presenter
 * call the callback object makes once the view is attached. The handle registers an AuthLib
 * listener as it is created. It reacts to completion or error by dismissing dialogs, sometimes
 * showing a result dialog after a short delay, and calling the finish callback. While registration
 * funnel tracking is active and in registration, nothing starts and an already disposed handle is
 * returned.
 */
package com.vk.auth.validation

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.vk.auth.common.R.string
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthEventListener
import com.vk.auth.main.AuthLib
import com.vk.auth.validation.internal.PhoneValidationPresenter
import com.vk.auth.validation.internal.PhoneValidationTracker
import com.vk.auth.validation.internal.PhoneValidationView
import com.vk.core.extensions.getTintedDrawable
import com.vk.core.icons.sak.generated.R.drawable
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.design.palette.R.attr
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.superapp.core.utils.VKCLogger
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.PhoneValidationContract
import unnamed.themedContext
import unnamed.withDefaultStyle

/**
 * A class for manually initiating a flow of phone validation.
 */
class VkPhoneValidationManager {
    /**
     * Starts a flow of phone validation for the given [info].
     *
     * @param activity An activity to attach dialogs to.
     * @param info Source information about action to confirm.
     * @param notifyAboutSuccess If true – a successful confirmation shows a dialog of success.
     * @param verifyMessage String which may inform user about why verification is required.
     * @param onValidationFinished A callback which is invoked when the validation flow is finished.
     * @return A disposable of attached dialogs.
     */
    fun verifyUserPhone(
        activity: FragmentActivity,
        info: VkValidatePhoneInfo,
        notifyUserAboutProgress: Boolean,
        notifyAboutSuccess: Boolean = notifyUserAboutProgress,
        verifyMessage: CharSequence = activity.getString(string.vk_service_validation_confirmation_subtitle),
        onValidationFinished: (() -> Unit) = NoOpCallback
    ): Disposable {
        VKCLogger.debug("[PhoneValidationManager] verifyUserPhone, info=$info")
        // The presenter call is wrapped in VerifyInfoCallback so startValidation can run it only
        // after the view is attached.
        return startValidation(
            activity = activity,
            verifyMessage = verifyMessage,
            notifyAboutSuccess = notifyAboutSuccess,
            onValidationFinished = onValidationFinished,
            function = VerifyInfoCallback(info, notifyUserAboutProgress)
        )
    }

    /**
     * Starts a flow of phone validation of the auth owner.
     *
     * @param activity An activity to attach dialogs to.
     * @param notifyUserAboutSuccess If true – a successful confirmation shows a dialog of success.
     * @param notifyUserAboutSkip If true – a skipped confirmation shows a dialog of success.
     * @param verifyMessage String which may inform user about why verification is required.
     * @param appId Optional app id passed to the validation flow.
     * @return A disposable of attached dialogs.
     */
    fun verifyAuthPhone(
        activity: FragmentActivity,
        isAuth: Boolean,
        notifyUserAboutProgress: Boolean,
        notifyUserAboutSuccess: Boolean = notifyUserAboutProgress,
        notifyUserAboutSkip: Boolean = false,
        verifyMessage: CharSequence = activity.getString(string.vk_service_validation_confirmation_subtitle),
        appId: Long? = null
    ): Disposable {
        VKCLogger.debug("[PhoneValidationManager] verifyUserPhone, isAuth=$isAuth")
        // No onValidationFinished is passed, so startValidation's NoOpCallback default applies and
        // no caller action runs when this flow ends.
        return startValidation(
            activity = activity,
            verifyMessage = verifyMessage,
            notifyAboutSuccess = notifyUserAboutSuccess,
            notifyAboutSkip = notifyUserAboutSkip,
            function = AuthVerifyCallback(isAuth, appId, notifyUserAboutProgress)
        )
    }

    private fun startValidation(
        activity: FragmentActivity,
        verifyMessage: CharSequence,
        notifyAboutSuccess: Boolean,
        notifyAboutSkip: Boolean = false,
        function: (PhoneValidationContract) -> Unit,
        onValidationFinished: () -> Unit = NoOpCallback
    ): Disposable {
        val disposal: Disposable
        with(RegistrationFunnelsTracker) {
            // Validation is not started here: an already disposed handle is returned
            disposal = if (isTrackingEnabled() && isInRegistration()) {
                Disposable.disposed()
            } else {
                // The handle is built first because the presenter needs its composite disposable
                // and the view needs its dialog configurator; its init also registers the auth
                // listener before the presenter starts anything.
                val dialogDisposable = VkPhoneValidationDisposableImpl(
                    WeakReference(activity),
                    notifyAboutSuccess,
                    notifyAboutSkip,
                    onValidationFinished
                )
                // The presenter gets the handle's compositeDisposable, so disposing the handle
                // also disposes whatever the presenter adds there.
                val presenter = PhoneValidationPresenter(
                    AuthLibBridge.phoneValidationDelegateProvider(activity),
                    dialogDisposable.compositeDisposable,
                    NoOpCallback
                )
                // Dialogs the view shows through the configurator go through showDialog and are
                // tracked so dispose can dismiss them.
                presenter.attachView(
                    PhoneValidationView(
                        activity,
                        presenter,
                        verifyMessage,
                        dialogDisposable.dialogConfigurator
                    )
                )
                // Runs only after attachView, so the presenter already has its view when
                // verification begins.
                function(presenter)
                dialogDisposable
            }
        }
        return disposal
    }

    /**
     * Handle returned to callers; disposing it ends the flow, dismisses tracked dialogs and
     * unregisters the auth listener, and it also disposes itself from result dialog buttons.
     */
    class VkPhoneValidationDisposableImpl(
        private val activity: WeakReference<Activity>,
        private val notifyAboutSuccess: Boolean,
        private val notifyAboutSkip: Boolean,
        private val onValidationFinished: () -> Unit
    ) : Disposable {
        /**
         * Moves only forward, RUNNING to DISPOSING to DISPOSED, so teardown happens at most once.
         */
        private var state: Int = STATE_RUNNING
        val compositeDisposable = CompositeDisposable()
        val dialogConfigurator: (ModalBottomSheet.Builder, String) -> Unit = { dialogBuilder, tag ->
            showDialog(dialogBuilder, tag)
        }
        /**
         * Registered with AuthLib from init and removed only by dispose, so it stays active after
         * an API error or while a result dialog is pending.
         */
        private val authListener = object : AuthEventListener {
            override fun onValidationComplete(result: VkPhoneValidationCompleteResult) {
                // Skip results use notifyAboutSkip and every other result uses notifyAboutSuccess;
                // for example Skip with notifyAboutSkip false disposes at once, while a success
                // with notifyAboutSuccess true keeps the handle running to show the confirm
                // dialog.
                val isSkipResult = result == VkPhoneValidationCompleteResult.Skip
                val canNotify = if (isSkipResult) notifyAboutSkip else notifyAboutSuccess
                if (!canNotify) {
                    dispose()
                } else {
                    // Only dialogs are dismissed here, not the whole handle, so the listener and
                    // handle survive until a button of the result dialog calls dispose.
                    dismissDialogs()
                    finishConfirm()
                }
                // Called in both branches, before any delayed result dialog appears.
                onValidationFinished()
            }

            override fun onValidationError(reason: VkPhoneValidationErrorReason) {
                when (reason) {
                    // An unlink dismisses the current dialogs and schedules the unlink result
                    // dialog, keeping the handle running for it.
                    VkPhoneValidationErrorReason.UNLINK -> {
                        dismissDialogs()
                        finishUnlink()
                        onValidationFinished()
                    }
                    // An API error only dismisses dialogs: the handle stays running, the listener
                    // stays registered and onValidationFinished is not called.
                    VkPhoneValidationErrorReason.API -> {
                        dismissDialogs()
                    }
                    else -> {
                        // Any other reason tears everything down and ends the flow.
                        dispose()
                        onValidationFinished()
                    }
                }
            }

            private fun finishUnlink() {
                // Runs on the main thread MIN_DELAY_BETWEEN_DIALOGS_MILLIS after the dismissal;
                // tracking fires even if the activity is gone and no dialog can be shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    PhoneValidationTracker.trackUnlinkSuccess()
                    showUnlinkResultDialog()
                }, MIN_DELAY_BETWEEN_DIALOGS_MILLIS)
            }

            private fun finishConfirm() {
                // Same delayed main-thread step as finishUnlink, for the confirm result.
                Handler(Looper.getMainLooper()).postDelayed({
                    PhoneValidationTracker.trackConfirmSuccess()
                    showConfirmResultDialog()
                }, MIN_DELAY_BETWEEN_DIALOGS_MILLIS)
            }
        }

        /**
         * A set backed by a WeakHashMap, so a sheet that is garbage collected drops out without
         * being removed.
         */
        private val dialogs: MutableSet<ModalBottomSheet?> = Collections.newSetFromMap(WeakHashMap(2))

        /**
         * Synchronized with dispose, so a reader sees either the running or the fully disposed
         * state.
         */
        @Synchronized
        override fun isDisposed(): Boolean = state == STATE_DISPOSED

        /**
         * Runs after authListener and dialogs are initialized, because Kotlin initializes members
         * in declaration order.
         */
        init {
            AuthLib.addCallback(authListener)
        }

        @Synchronized
        override fun dispose() {
            // Later calls return at once, including ones made while a dismissal inside this method
            // fires listeners.
            if (state != STATE_RUNNING) return
            // DISPOSING tells onDialogDismissed to leave the set alone while dismissDialogs clears
            // it.
            state = STATE_DISPOSING
            try {
                compositeDisposable.dispose()
                dismissDialogs()
                AuthLib.removeCallback(authListener)
            } finally {
                // In finally so the state ends as DISPOSED even if a step throws; the exception
                // still propagates.
                state = STATE_DISPOSED
            }
        }

        private fun dismissDialogs() {
            // Iterates over a copy because dismissing a sheet can call onDialogDismissed, which
            // removes from the set.
            for (dialog in dialogs.toList()) {
                try {
                    // Failures are swallowed so one failing sheet does not stop the others from
                    // being dismissed.
                    dialog?.dismissAllowingStateLoss()
                } catch (ignored: Throwable) {
                }
            }
            dialogs.clear()
        }

        private fun showDialog(dialog: ModalBottomSheet.Builder, tag: String) {
            // Declared before the listener so the listener, set before the sheet exists, sees the
            // sheet that showInActivity returns.
            var modalBottomSheet: ModalBottomSheet? = null
            dialog.setOnDismissListener {
                onDialogDismissed(modalBottomSheet)
            }
            modalBottomSheet = dialog.showInActivity(tag)
            // The result may be null and is still added; onDialogDismissed ignores null.
            dialogs += modalBottomSheet
        }

        private fun onDialogDismissed(dialog: ModalBottomSheet?) {
            // Skips null, which is the value seen if the sheet is dismissed before showInActivity
            // returns.
            if (dialog != null && state != STATE_DISPOSING) {
                dialogs -= dialog
            }
        }

        private fun showUnlinkResultDialog() {
            // Shows nothing if the activity has been collected; the handle then keeps running
            // until disposed by the caller.
            activity.get()?.let { currentActivity ->
                val bottomSheet = currentActivity.themedContext.let { context ->
                    val iconResId = context.getTintedDrawable(
                        drawable.vk_icon_report_outline_56, attr.vk_button_secondary_destructive_foreground
                    )
                    val secondIconResId = context.getTintedDrawable(drawable.vk_icon_cancel_20, attr.vk_content_placeholder_icon)
                    ModalBottomSheet.Builder(currentActivity).withDefaultStyle().setDefaultLayout()
                        .setIcon(iconResId)
                        .setContentCentered(true)
                        .setEndDrawableWithDescription(secondIconResId)
                        .setCloseClickListener {
                            // Closing or approving the result dialog disposes the whole handle,
                            // which also unregisters the listener.
                            dispose()
                        }
                        .setTitle(string.vk_service_validation_confirmation_unlink_result)
                        .setDescriptionRes(string.vk_service_validation_confirmation_unlink_explanation)
                        .setStyledPositiveButton(string.vk_service_validation_confirmation_approve_good, {
                            dispose()
                        }, com.vk.core.ui.design.palette.R.drawable.vkui_bg_button_red)
                }
                showDialog(bottomSheet, "successUnbind")
            }
        }

        private fun showConfirmResultDialog() {
            // Mirrors the unlink dialog with the confirm texts and icon; both of its buttons
            // dispose the handle as well.
            activity.get()?.let { currentActivity ->
                val bottomSheet = currentActivity.themedContext.let { context ->
                    val iconResId = context.getTintedDrawable(
                        drawable.vk_icon_check_shield_outline_56, attr.vk_dynamic_green
                    )
                    val secondIconResId = context.getTintedDrawable(drawable.vk_icon_cancel_20, attr.vk_content_placeholder_icon)
                    ModalBottomSheet.Builder(currentActivity).withDefaultStyle().setDefaultLayout()
                        .setIcon(iconResId)
                        .setContentCentered(true)
                        .setEndDrawableWithDescription(secondIconResId)
                        .setCloseClickListener {
                            dispose()
                        }
                        .setTitle(string.vk_service_validation_confirmation_confirm_result)
                        .setDescriptionRes(string.vk_service_validation_confirmation_confirm_explanation)
                        .setPositiveButton(string.vk_service_validation_confirmation_approve_excellent, {
                            dispose()
                        })
                }
                showDialog(bottomSheet, "successConfirmation")
            }
        }

        companion object {
            /**
             * The delay in milliseconds between dismissing the validation dialogs and showing a
             * result dialog.
             */
            private const val MIN_DELAY_BETWEEN_DIALOGS_MILLIS = 64L

            /**
             * Values for state; dispose only acts in STATE_RUNNING.
             */
            private const val STATE_RUNNING = 0
            private const val STATE_DISPOSING = 1
            private const val STATE_DISPOSED = 2
        }
    }
}
