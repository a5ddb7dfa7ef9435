/*
 * Intercepts taps on links in a TextView so that a listener can claim the link's URL before the
 * default link handling runs.
 */
package unnamed

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * [LinkClickHandler] extends LinkMovementMethod with an onLinkClickedListener callback
 *
 * @property onLinkClickedListener listener
 */

class LinkClickHandler(
    private val onLinkClickedListener: OnLinkClickedListener?,
) : LinkMovementMethod() {

    fun interface OnLinkClickedListener {
        fun onLinkClicked(url: String): Boolean
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // Only a finger lift is inspected; every other event goes straight to the default
        // handling.
        if (event.action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts the touch point from view coordinates to text layout coordinates by
            // removing padding and adding scroll.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // A zero-width range at the offset finds spans covering that character, and the first
            // one wins when several overlap.
            val links = buffer.getSpans(off, off, URLSpan::class.java)

            if (links.isNotEmpty()) {
                val url = links[0].url
                // A true result consumes the tap, while false or no listener falls back to default
                // link behavior.
                onLinkClickedListener?.let { listener ->
                    if (true == listener.onLinkClicked(url)) {
                        return true
                    }
                }

                return super.onTouchEvent(widget, buffer, event)
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
