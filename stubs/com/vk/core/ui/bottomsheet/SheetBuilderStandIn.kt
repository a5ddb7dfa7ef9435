// Stand-in for the VK kit's second sheet builder (`ModalBottomSheet.CustomSheetBuilder`, whose shortened setters the
// discount sheet's factory calls). The kit is not served. Only the members its caller calls are here:
// the builder's context `d()`, the sheet factory `e()` that subclasses override, and the setters, each
// kept in the sheet's params. `ModalBottomSheet.CustomSheetBuilder` extends this class and hands the params to the sheet
// that `e()` makes.
package com.vk.core.ui.bottomsheet

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.fragment.app.FragmentActivity
import com.vk.core.extensions.findActivity
import com.vk.core.ui.bottomsheet.internal.ModalController
import com.vk.core.ui.bottomsheet.internal.ContentInsets

abstract class SheetBuilderStandIn(private val context: Context) {
    protected val params = ModalController.Params()

    /** The options whose effect the caller does not show; kept as given. */
    private var contentInsets: ContentInsets? = null
    private var flagC: Boolean? = null
    private var flagM0: Boolean? = null
    private var sizeX: Int? = null
    private var sizeU: Int? = null

    /** The builder's context. */
    fun d(): Context = context

    /** Makes the sheet; subclasses make their own. */
    open fun e(): ModalBottomSheet = ModalBottomSheet()

    /** Hands the params to the sheet that [e] made. */
    protected abstract fun applyTo(sheet: ModalBottomSheet)

    /** The sheet's whole content. */
    fun k0(view: View) = apply { params.customContent = view }

    fun b(insets: ContentInsets) = apply { contentInsets = insets }

    /** The sheet's background colour. */
    fun o(color: Int) = apply { params.rootBackground = ColorDrawable(color) }

    fun C(value: Boolean) = apply { flagC = value }

    fun m0(value: Boolean) = apply { flagM0 = value }

    fun x(value: Int) = apply { sizeX = value }

    fun u(value: Int) = apply { sizeU = value }

    /** Handles the window insets that reach the sheet. */
    fun N(listener: OnApplyWindowInsetsListener) = apply { params.windowInsetsListener = listener }

    /** The sheet closes on its buttons' clicks. */
    fun g() = apply { params.dismissOnButtonClick = true }

    /** The sheet draws no background of its own. */
    fun l0() = apply {
        params.rootBackground = null
        params.roundedBackground = false
    }

    /** Makes the sheet with [e] and shows it over the builder's activity under [tag]; null without an activity. */
    fun showInActivity(tag: String): ModalBottomSheet? {
        val activity = context.findActivity() as? FragmentActivity ?: return null
        val sheet = e()
        applyTo(sheet)
        sheet.show(activity.supportFragmentManager, tag)
        return sheet
    }
}
