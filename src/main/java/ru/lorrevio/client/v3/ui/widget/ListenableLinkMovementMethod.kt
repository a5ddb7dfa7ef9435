/*
 * Intercepts a finger lift over a URLSpan in a TextView and offers that span's URL to an optional
 * listener. The default link handling runs only when there is no listener or the listener returns
 * false.
 */
package ru.lorrevio.client.v3.ui.widget

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

@Suppress("PrivatePropertyName")
class ListenableLinkMovementMethod(private val listener: OnLinkClickedListener? = null) : LinkMovementMethod() {

    /**
     * Fires when the urlspan are touched at the text view.
     */
    interface OnLinkClickedListener {
        /**
         * @return true will consume the `click`.
         */
        fun onLinkClicked(url: String?): Boolean
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Converts the touch point from view coordinates into layout coordinates. For example,
            // x=120 with 16 left padding and scrollX 0 gives 104, which is then mapped to a line
            // and a character offset.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val links = buffer.getSpans(off, off, URLSpan::class.java)
            if (links.isNotEmpty()) {
                // When spans overlap at this offset, only the first one is offered.
                val currentLink = links[0]
                val url = currentLink.url
                // A true result returns without calling super, so the span's default click never
                // runs.
                if (listener == null || !listener.onLinkClicked(url)) {
                    return super.onTouchEvent(widget, buffer, event)
                }
                // If listener exists and consume the Click.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
