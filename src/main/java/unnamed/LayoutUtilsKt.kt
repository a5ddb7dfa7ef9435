package unnamed

import android.graphics.Paint
import android.text.Layout

/**
 * Returns the horizontal offset for an ellipsized left-to-right line whose left edge lies
 * left of the layout, or 0 when no offset is needed.
 *
 * @param lineIndex the index of the line
 * @param paint the paint used to measure the ellipsis, the layout's paint by default
 */
fun Layout.getEllipsizedLineLeftOffset(lineIndex: Int, paint: Paint = this.paint): Float {
  val lineLeft = getLineLeft(lineIndex)

  // Only left-to-right ellipsized lines that start left of zero get an offset; all others return
  // 0.
  return if (TextLayoutUtils.isLineEllipsized(this, lineIndex)
    && getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0f
  ) {
    // Ellipsis start x minus lineLeft plus the ellipsis glyph width, e.g. lineLeft -20, start 180,
    // glyph 10 gives 210.
    val ellipsisWidth = getPrimaryHorizontal(getLineStart(lineIndex) + getEllipsisStart(lineIndex)) -
      lineLeft + paint.measureText("\u2026")

    // With width 200 and ellipsisWidth 210, centered gives 20 + (-10) / 2 = 15, otherwise 20 +
    // (-10) = 10.
    if (getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
      Math.abs(lineLeft) + (width.toFloat() - ellipsisWidth) / 2f
    } else {
      Math.abs(lineLeft) + (width - ellipsisWidth)
    }
  } else {
    0f
  }
}

/**
 * Returns the horizontal offset for an ellipsized right-to-left line whose right edge lies
 * right of the layout, or 0 when no offset is needed.
 *
 * @param lineIndex the index of the line
 * @param paint the paint used to measure the ellipsis, the layout's paint by default
 */
fun Layout.getEllipsizedLineRightOffset(lineIndex: Int, paint: Paint = this.paint): Float {
  return if (TextLayoutUtils.isLineEllipsized(this, lineIndex)) {
    // Mirror case: only right-to-left lines whose right edge passes width get an offset.
    if (getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT && width < getLineRight(lineIndex)) {
      val ellipsisLeft = getPrimaryHorizontal(getLineStart(lineIndex) + getEllipsisStart(lineIndex))
      val ellipsisWidth = getLineRight(lineIndex) - ellipsisLeft + paint.measureText("\u2026")

      if (getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
        // E.g. width 200, lineRight 220, ellipsisLeft 50, glyph 10 gives ellipsisWidth 180;
        // centered -30, otherwise -40.
        width - getLineRight(lineIndex) - (width.toFloat() - ellipsisWidth) / 2f
      } else {
        width - getLineRight(lineIndex) - (width.toFloat() - ellipsisWidth)
      }
    } else {
      0f
    }
  } else {
    0f
  }
}
