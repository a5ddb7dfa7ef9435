package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaddingItemDecoration(
    paddings: Paddings,
    private val sizeProvider: NeighbourSizeProvider
) : RecyclerView.ItemDecoration() {
    /**
     * Resolved once at construction. A null side takes the provider's default padding, converted
     * through SpacingMath.
     */
    private val left = paddings.left.resolvePadding()
    private val top = paddings.top.resolvePadding()
    private val right = paddings.right.resolvePadding()
    private val bottom = paddings.bottom.resolvePadding()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item gets the same four offsets, whatever its position.
        outRect.set(left, top, right, bottom)
    }

    // Falls back to the provider's size when no padding is given
    fun Int?.resolvePadding(): Int {
        return this ?: SpacingMath.toInt(sizeProvider.defaultPadding())
    }
}
