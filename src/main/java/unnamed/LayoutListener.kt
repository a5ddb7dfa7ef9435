package unnamed

import android.view.View
import android.view.ViewTreeObserver
import com.vk.superapp.browser.internal.ui.sheet.VkRedesignSubscriptionSheetDialog

/**
 * Once the subscription sheet's text column is laid out (landscape), shows the scrim over its
 * bottom edge when the text is longer than the column and can scroll, and stops listening.
 */
internal class LayoutListener(private val sheet: VkRedesignSubscriptionSheetDialog) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val container = sheet.textContentContainer
        container.viewTreeObserver.removeOnGlobalLayoutListener(this)
        sheet.scrimView.visibility = if (container.canScrollVertically(1)) View.VISIBLE else View.GONE
    }
}
