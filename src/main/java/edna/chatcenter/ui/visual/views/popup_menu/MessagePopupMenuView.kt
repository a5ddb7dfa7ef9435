/*
 * Builds the menu's rows each time show is called, one row for each item, in list order. The menu
 * is a focusable PopupWindow placed under the anchor. A tap on a row first calls onItemClick and
 * then dismisses the window. Dismissing fires the listener held in onDismiss.
 */
package edna.chatcenter.ui.visual.views.popup_menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import edna.chatcenter.ui.R

/** The menu of a message: one row for each [PopupMenuItem]; a tap runs [onItemClick] and closes it. */
class MessagePopupMenuView(
    private val layoutInflater: LayoutInflater,
    private val onItemClick: (PopupMenuItem) -> Unit
) {
    private var popupWindow: PopupWindow? = null
    private var onDismiss: (() -> Unit)? = null

    /** Shows [items] under [anchor]. */
    fun show(items: List<PopupMenuItem>, anchor: View) {
        val context = layoutInflater.context
        // Changes dp to pixels and truncates the result, e.g. 12 dp at density 2.0 gives 24 px for
        // every side of a row.
        val padding = (PADDING_DP * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(BACKGROUND_COLOR)
        }
        // The last argument makes the window focusable, so it takes key input while it is shown.
        val window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        items.forEach { item ->
            content.addView(TextView(context).apply {
                // Only MESSAGE_RESEND gets the resend text; every other item is labelled as
                // delete.
                setText(if (item == PopupMenuItem.MESSAGE_RESEND) R.string.ecc_message_resend else R.string.ecc_message_delete)
                setTextColor(TEXT_COLOR)
                setPadding(padding, padding, padding, padding)
                // The callback runs before the dismiss, so onItemClick always comes before the
                // dismiss listener.
                setOnClickListener {
                    onItemClick(item)
                    window.dismiss()
                }
            })
        }
        // onDismiss is read when the menu closes, so a listener set after show still runs.
        window.setOnDismissListener { onDismiss?.invoke() }
        popupWindow = window
        window.showAsDropDown(anchor)
    }

    /** [listener] runs when the menu closes. */
    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    private companion object {
        const val PADDING_DP = 12
        const val BACKGROUND_COLOR = 0xFFFFFFFF.toInt()
        const val TEXT_COLOR = 0xFF212121.toInt()
    }
}
