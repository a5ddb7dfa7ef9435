/*
 * A pending-payment dialog fragment whose button labels and window background arrive as resource
 * ids in its arguments. newInstance stores them under "NoticeDialog::" keys and onCreateDialog
 * reads them back through requireArguments. A fragment made without newInstance has no arguments,
 * so requireArguments throws.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.lorrevio.client.R

/**
 * The pending-payment notice (AdvancedPaymentsFragment): a dialog on the given background with a
 * confirm and a cancel button. Confirm runs the callback set with [setOnConfirm]; both buttons
 * close the dialog.
 */
class NoticeDialog : DialogFragment() {

    /**
     * The callback is kept only in this field, not in the arguments. After the system recreates
     * the fragment it is null until setOnConfirm is called again, and confirm then only closes the
     * dialog.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirm(action: () -> Unit) {
        onConfirm = action
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.pending_payment_notice_title)
            .setMessage(R.string.pending_payment_notice_message)
            .setPositiveButton(args.getInt(ARG_CONFIRM)) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(args.getInt(ARG_CANCEL)) { _, _ -> dismiss() }
            .create()
        // The background goes on the built dialog's window; when the window is null it is skipped.
        dialog.window?.setBackgroundDrawableResource(args.getInt(ARG_BACKGROUND))
        return dialog
    }

    companion object {
        private const val ARG_BACKGROUND = "NoticeDialog::background"
        private const val ARG_CONFIRM = "NoticeDialog::confirm"
        private const val ARG_CANCEL = "NoticeDialog::cancel"

        /**
         * The tag is the class name, so every NoticeDialog shares one tag.
         */
        fun getTag(): String = NoticeDialog::class.java.name

        @JvmStatic
        fun newInstance(
            @DrawableRes backgroundRes: Int,
            @StringRes confirmRes: Int,
            @StringRes cancelRes: Int
        ): NoticeDialog = NoticeDialog().apply {
            arguments = Bundle().apply {
                putInt(ARG_BACKGROUND, backgroundRes)
                putInt(ARG_CONFIRM, confirmRes)
                putInt(ARG_CANCEL, cancelRes)
            }
        }
    }
}
