/*
 * Spreads a pixel gap evenly over a grid's columns, working out each cell's side insets from its
 * column index.
 */
package ru.lorrevio.client.v3.ui.chat

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class GridItemDecorator(
  context: Context,
  @DimenRes itemOffsetId: Int,
  private val columns: Int,
  private val addEdge: Boolean = false
) : RecyclerView.ItemDecoration() {
  private val itemOffset: Int = context.resources.getDimensionPixelSize(itemOffsetId)

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    super.getItemOffsets(outRect, view, parent, state)

    val position = parent.getChildAdapterPosition(view)
    // The column comes from the adapter position modulo columns, so columns must be above zero.
    val column = position % columns

    // With itemOffset 12 and 3 columns, edge mode gives left/right insets of 12/4, 8/8 and 4/12,
    // so every gap and both outer edges total 12. Without edge mode the insets are 0/8, 4/4 and
    // 8/0, so the outer edges stay bare.
    if (addEdge) {
      outRect.left = itemOffset - column * itemOffset / columns
      outRect.right = (column + 1) * itemOffset / columns
      if (position < columns) {
        outRect.top = itemOffset
      }
      outRect.bottom = itemOffset
    } else {
      outRect.left = column * itemOffset / columns
      outRect.right = itemOffset - (column + 1) * itemOffset / columns
      // Rows after the first take the gap on top, so the grid's top edge stays flush.
      if (position >= columns) {
        outRect.top = itemOffset
      }
    }
  }
}
