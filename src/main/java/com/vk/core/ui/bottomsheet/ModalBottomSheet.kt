package com.vk.core.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.vk.core.ui.bottomsheet.internal.ModalController

/**
 * A bottom sheet: shows the content that [params] describe (a title, message, buttons, a list, or
 * a custom view) in a [ModalBottomSheetDialog]. Subclasses set a custom view before the dialog is
 * made.
 */
open class ModalBottomSheet : BaseModalDialogFragment() {

    protected val params = ModalController.Params()
    private val controller = ModalController(this)
    private var maxBottomSheetWidth = -1

    /** Shows [view] as the sheet's whole content; [withoutPadding] drops the sheet's side padding. */
    fun setCustomView(view: View, withoutPadding: Boolean = false) {
        params.customContent = view
        params.overlayMarginsLeft = !withoutPadding
    }

    /** Keeps the sheet no wider than [width] pixels on wide screens. */
    fun setMaxBottomSheetWidth(width: Int) {
        maxBottomSheetWidth = width
        (dialog as? ModalBottomSheetDialog)?.window?.let { applyWidth(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        params.applyTo(controller)
        // A theme given with setStyle wins over the params' default.
        val dialog = ModalBottomSheetDialog(context, if (theme != 0) theme else params.theme)
        dialog.setContentView(controller.createView(context))
        params.cancelable?.let { isCancelable = it }
        dialog.setCanceledOnTouchOutside(params.cancelOnTouchOutside)
        params.onKeyListener?.let { dialog.setOnKeyListener(it) }
        params.onDialogCreatedListener?.invoke(dialog)
        controller.notifyBottomSheet(this)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { applyWidth(it) }
        params.dialogCallback?.onShow()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        params.onDismissListener?.onDismiss(dialog)
        params.modalListener?.onDismiss()
        params.dialogCallback?.onDismiss()
        params.onDestroyAction?.invoke()
    }

    private fun applyWidth(window: android.view.Window) {
        val screenWidth = resources.displayMetrics.widthPixels
        val width = if (maxBottomSheetWidth in 1 until screenWidth) maxBottomSheetWidth else ViewGroup.LayoutParams.MATCH_PARENT
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /** The sheet's dialog theme: the app's own theme. */
        @JvmStatic
        fun defaultTheme(): Int = ru.lorrevio.client.R.style.AppTheme
    }
}
