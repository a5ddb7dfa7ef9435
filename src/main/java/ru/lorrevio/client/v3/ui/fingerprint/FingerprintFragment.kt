/*
 * Hosts a fingerprint prompt inside a bottom sheet and shows the presenter's error states. The
 * presenter drives the screen through close, showError, showLockedDialog and
 * showLockedPermanentDialog. The two locked states open an AlertDialog whose Retry button calls
 * presenter.retry and whose Cancel button or dismissal calls presenter.onClose. The binding exists
 * only between onCreateView and onDestroyView. Calls made outside that window do nothing because
 * every use goes through a safe call.
 */
package ru.lorrevio.client.v3.ui.fingerprint

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.fingerprint.model.FingerprintViewModel
import ru.lorrevio.client.databinding.DialogFingerprintBinding
import ru.lorrevio.client.v3.domain.controller.FingerprintController
import ru.lorrevio.client.v3.mvp.fingerprint.model.FingerprintScreenViewModel
import ru.lorrevio.client.v3.mvp.fingerprint.presenter.IFingerprintViewPresenter
import ru.lorrevio.client.v3.mvp.fingerprint.view.IFingerprintView
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

class FingerprintFragment : MvpSimpleFragment<IFingerprintViewPresenter>(), IFingerprintView {

    companion object {

        val TAG: String = FingerprintFragment::class.java.simpleName

        fun newInstance(): FingerprintFragment {
            return FingerprintFragment()
        }

    }

    /**
     * Non-null only between onCreateView and onDestroyView, so showError or the cancel listener
     * has no effect once the view is gone.
     */
    private var binding: DialogFingerprintBinding? = null

    override val viewModel by lazy {
        extractViewModel(FingerprintViewModel::class.java, false) as FingerprintViewModel
    }

    override val fingerprintViewModel by lazy {
        extractViewModel(FingerprintScreenViewModel::class.java)
    }

    /**
     * Holds at most one dialog, because showErrorDialog dismisses the previous one before building
     * the next.
     */
    private var errorDialog: AlertDialog? = null


    override fun close() {
        // The error dialog's dismiss listener is still attached unless Retry was pressed, so this
        // dismissal also reports onClose to the presenter.
        errorDialog?.dismiss()
        dialog?.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFingerprintBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        errorDialog?.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cancelButton?.setOnClickListener { close() }
    }

    override fun showError() {
        // Unlike the locked states, a plain error only swaps the hint text and opens no dialog.
        binding?.hintTextView?.setText(R.string.app_lock_hint)
    }

    override fun showLockedPermanentDialog() {
        showErrorDialog(R.string.app_lock_reach_limit_message)
    }

    override fun showLockedDialog() {
        showErrorDialog(R.string.app_lock_locked_message)
    }

    private fun showErrorDialog(messageResId: Int) {
        // Replacing a dialog that is still open fires its dismiss listener, so the presenter gets
        // onClose before the new dialog appears.
        errorDialog?.dismiss()
        errorDialog = AlertDialog.Builder(requireContext(), R.style.MambaAlertDialogTheme_Light)
            .setTitle(R.string.app_lock_error_title)
            .setMessage(messageResId)
            .setPositiveButton(R.string.app_lock_retry, ::onPositiveClick)
            .setNegativeButton(R.string.app_cancel, ::onNegativeClick)
            .setOnDismissListener(::onDismissed)
            .show()
    }

    private fun onPositiveClick(dialogInterface: DialogInterface, i: Int) {
        // AlertDialog dismisses itself after a button click, so the listener is cleared first;
        // otherwise Retry would be followed by onClose.
        errorDialog?.setOnDismissListener(null)
        presenter.retry()
    }

    private fun onNegativeClick(dialogInterface: DialogInterface, i: Int) {
        presenter.onClose()
    }

    /**
     * This runs on every dismissal of the error dialog except the one after retry, including close() and onDestroy().
     */
    private fun onDismissed(dialogInterface: DialogInterface) {
        presenter.onClose()
    }

}
