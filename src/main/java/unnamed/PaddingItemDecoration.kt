/*
 * Gives every RecyclerView item the same left, top, right and bottom offsets, read in whole pixels
 * from four dimension resources when the decoration is built.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class PaddingItemDecoration(
    context: Context,
    @DimenRes leftRes: Int,
    @DimenRes topRes: Int,
    @DimenRes rightRes: Int,
    @DimenRes bottomRes: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Resolved once at construction from the four dimension resources.
     */
    private val left = context.resources.getDimensionPixelSize(leftRes)
    private val top = context.resources.getDimensionPixelSize(topRes)
    private val right = context.resources.getDimensionPixelSize(rightRes)
    private val bottom = context.resources.getDimensionPixelSize(bottomRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The same rect applies to each item regardless of position, so two adjacent items in a
        // vertical list are separated by bottom plus top pixels.
        outRect.set(left, top, right, bottom)
    }
}
