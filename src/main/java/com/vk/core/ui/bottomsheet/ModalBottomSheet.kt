package com.vk.core.ui.bottomsheet

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.vk.core.extensions.findActivity
import com.vk.core.extensions.resolveColor
import android.graphics.drawable.ColorDrawable
import androidx.annotation.AttrRes
import com.vk.core.ui.bottomsheet.internal.ViewContentHelper
import unnamed.ModalButtonClickListener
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

    protected var params = ModalController.Params()
    private val controller = ModalController(this)
    private var maxBottomSheetWidth = -1

    /** Shows [view] as the sheet's whole content; [withoutPadding] drops the sheet's side padding. */
    fun setCustomView(view: View, withoutPadding: Boolean = false) {
        params.customContent = view
        params.overlayMarginsLeft = !withoutPadding
    }

    /** Closes the sheet. */
    fun hide() {
        dismiss()
    }

    private var onCancelListener: (() -> Unit)? = null

    /** Runs [listener] when the user cancels the sheet (back, or a touch outside it). */
    fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener = listener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.invoke()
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

    /** Describes a sheet with the default content (icon, title, message, buttons) and shows it. */
    open class Builder(private val context: Context) {
        private val params = ModalController.Params()
        private var sheet: ModalBottomSheet? = null

        /** The kit's default look: the default theme and the rounded background. */
        internal fun applyDefaultStyle() {
            params.theme = defaultTheme()
            params.roundedBackground = true
        }

        /** Shows [view] as the sheet's whole content. */
        fun setCustomView(view: View) = apply {
            params.customContent = view
        }

        /** The content that the sheet's drag and scroll follow: the view that [helper] holds. */
        fun setContentHelper(helper: ViewContentHelper) = apply {
            params.customContent = helper.view
        }

        /** The space above the content, in pixels. */
        fun setPaddingTop(padding: Int) = apply {
            params.topOffset = padding
        }

        /** The space below the content, in pixels. */
        fun setPaddingBottom(padding: Int) = apply {
            params.bottomOffset = padding
        }

        /** Whether the content itself drags the sheet. */
        fun setDraggable(draggable: Boolean) = apply {
            params.draggableContent = draggable
        }

        /** The sheet's background: the colour that the theme gives [attr]. */
        fun setBackgroundAttr(@AttrRes attr: Int) = apply {
            params.rootBackground = ColorDrawable(context.resolveColor(attr))
        }

        /** The default content in place of a custom view. */
        fun setDefaultLayout() = apply {
            params.customContent = null
        }

        fun setIcon(icon: Drawable?) = apply {
            params.icon = icon
        }

        /** Centres the title, subtitle and message. */
        fun setContentCentered(centered: Boolean) = apply {
            val gravity = if (centered) Gravity.CENTER_HORIZONTAL else Gravity.START
            params.titleGravity = gravity
            params.subtitleGravity = gravity
            params.messageGravity = gravity
        }

        /** The icon at the top end (a close icon), read out as [description]. */
        fun setEndDrawableWithDescription(drawable: Drawable?, description: CharSequence? = null) = apply {
            params.endIcon = drawable
            params.endIconContentDescription = description
        }

        /** Runs [listener] when the end icon is clicked; the sheet closes. */
        fun setCloseClickListener(listener: () -> Unit) = apply {
            params.endIconClickListener = {
                sheet?.dismiss()
                listener()
            }
        }

        fun setTitle(@StringRes title: Int) = apply {
            params.title = context.getString(title)
        }

        fun setDescriptionRes(@StringRes description: Int) = apply {
            params.message = context.getString(description)
        }

        fun setPositiveButton(@StringRes text: Int, listener: () -> Unit) = apply {
            params.positiveText = context.getString(text)
            params.positiveListener = ModalButtonClickListener { listener() }
        }

        /** A positive button drawn on [background]. */
        fun setStyledPositiveButton(@StringRes text: Int, listener: () -> Unit, @DrawableRes background: Int) = apply {
            setPositiveButton(text, listener)
            params.positiveBackgroundRes = background
        }

        fun setOnDismissListener(listener: () -> Unit) = apply {
            params.onDismissListener = DialogInterface.OnDismissListener { listener() }
        }

        /** Shows the sheet over the builder's activity under [tag]; null when the context has no activity. */
        fun showInActivity(tag: String): ModalBottomSheet? {
            val activity = context.findActivity() as? FragmentActivity ?: return null
            val bottomSheet = ModalBottomSheet()
            bottomSheet.params = params
            sheet = bottomSheet
            bottomSheet.show(activity.supportFragmentManager, tag)
            return bottomSheet
        }
    }

    /**
     * The kit's second builder, whose sheet its subclass makes in [e]: a stand-in
     * (stubs/com/vk/core/ui/bottomsheet/SheetBuilderStandIn.kt); the sheet gets the builder's params.
     */
    open class CustomSheetBuilder(context: Context) : SheetBuilderStandIn(context) {
        override fun applyTo(sheet: ModalBottomSheet) {
            sheet.params = params
        }
    }

    companion object {
        /** The sheet's dialog theme: the app's own theme. */
        @JvmStatic
        fun defaultTheme(): Int = ru.lorrevio.client.R.style.AppTheme
    }
}
