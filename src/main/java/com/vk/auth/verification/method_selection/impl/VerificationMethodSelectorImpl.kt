/*
 * Opens a method picker as a dialog fragment. show fills a new SelectorDialog with the caller's
 * callbacks and every VerificationMethodTypes entry except args.selectedMethod, then adds it under
 * TAG. The dialog lists those methods by name. A tap, the back button or a cancel each invokes one
 * callback and then clears callbacks, so one dialog reports at most one outcome.
 */
package com.vk.auth.verification.method_selection.impl

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vk.auth.common.R
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import unnamed.MethodSelectorArgs
import unnamed.MethodSelectorCallbacks
import unnamed.MethodSelectorRouter

/** Opens the verification method selector: a dialog of the methods other than the one in use. */
class VerificationMethodSelectorImpl : MethodSelectorRouter {

    override fun show(manager: FragmentManager, callbacks: MethodSelectorCallbacks, args: MethodSelectorArgs) {
        SelectorDialog().apply {
            this.callbacks = callbacks
            // With selectedMethod SMS, the list holds the other seven types in declaration order,
            // CALLRESET first; a selection that matches no entry keeps all eight.
            methods = VerificationMethodTypes.entries.filter { it != args.selectedMethod }
        }.show(manager, TAG)
    }

    /** The list of methods; a chosen one goes to onMethodSelected, Back to the back action, closing to onCancel. */
    class SelectorDialog : DialogFragment() {
        /**
         * Set only by show and not saved in any state bundle; each report clears it, so later taps
         * or a cancel invoke nothing.
         */
        internal var callbacks: MethodSelectorCallbacks? = null
        /**
         * The tapped row's index from setItems picks the method from this same list, so its order
         * is the order of the rows.
         */
        internal var methods: List<VerificationMethodTypes> = emptyList()

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Recreated by the system without its callbacks, the dialog has nothing to report to.
            if (callbacks == null) dismissAllowingStateLoss()
            // The names are built in the same order as methods, which keeps each row's index
            // matched to its type.
            val names = methods.map { getString(methodName(it)) }.toTypedArray()
            return AlertDialog.Builder(requireContext())
                .setTitle(R.string.vk_auth_method_selector_title)
                .setItems(names) { _, which ->
                    val selected = methods[which]
                    callbacks?.onMethodSelected?.invoke(selected)
                    callbacks = null
                }
                .setNegativeButton(R.string.vk_auth_method_selector_back) { _, _ ->
                    callbacks?.onBackClickCallback?.invoke()
                    callbacks = null
                }
                .create()
        }

        /**
         * Reached on the back key or a touch outside the dialog; super runs first, then the cancel
         * callback.
         */
        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            callbacks?.onCancel?.invoke()
            callbacks = null
        }

        /**
         * The when covers every enum entry with no else, so a new VerificationMethodTypes entry
         * will not compile until it gets a name here.
         */
        private fun methodName(type: VerificationMethodTypes): Int = when (type) {
            VerificationMethodTypes.SMS -> R.string.vk_auth_method_sms
            VerificationMethodTypes.CALLRESET -> R.string.vk_auth_method_call_reset
            VerificationMethodTypes.CODEGEN -> R.string.vk_auth_method_codegen
            VerificationMethodTypes.EMAIL -> R.string.vk_auth_method_email
            VerificationMethodTypes.PUSH -> R.string.vk_auth_method_push
            VerificationMethodTypes.RESERVE_CODE -> R.string.vk_auth_method_reserve_code
            VerificationMethodTypes.PASSWORD -> R.string.vk_auth_method_password
            VerificationMethodTypes.PASSKEY -> R.string.vk_auth_method_passkey
        }
    }

    private companion object {
        const val TAG = "VerificationMethodSelector"
    }
}
