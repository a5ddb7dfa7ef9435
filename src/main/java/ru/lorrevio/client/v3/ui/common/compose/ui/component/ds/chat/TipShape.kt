/*
 * Builds a chat-bubble outline from a rounded rectangle and a tip contour drawn by the TipPath
 * helpers, all in one Path. The position's tipType selects the big or small drawer and where the
 * tip is anchored. The body is narrowed by 12 dp on the tip's side so the tip fits next to it. The
 * body's winding direction is also chosen by position. Under Path's default non-zero fill, this
 * direction decides whether the area where the tip and body overlap is filled.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * tipWidth is used only as the body's corner radius, not as the tip's size.
 */
internal class TipShape(private val position: TipPosition, private val tipWidth: Dp = 20.dp) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()

        val tipType = position.tipType
        val tipWidthPx = with(density) { tipWidth.toPx() }

        when (tipType) {
            is BigTipType -> path.addBigTip(
                type = tipType,
                positionX = when (tipType) {
                    // End tips anchor at the right edge and start tips at x 0.
                    BigTipType.TOP_END,
                    BigTipType.BOTTOM_END -> size.width
                    BigTipType.TOP_START,
                    BigTipType.BOTTOM_START -> 0f
                },
                positionY = when (tipType) {
                    // Top tips anchor 3 dp below the top, bottom tips 2 dp above the bottom: at
                    // density 2 and height 100, that is y 6 and y 96.
                    BigTipType.TOP_END,
                    BigTipType.TOP_START -> 3 * density.density
                    BigTipType.BOTTOM_END,
                    BigTipType.BOTTOM_START -> size.height - 2 * density.density
                },
                density = density
            )
            is SmallTipType -> path.addSmallTip(
                type = tipType,
                positionX = if (tipType == SmallTipType.START) 0f else size.width,
                positionY = size.height / 2 -  17 * density.density / 2,
                density = density
            )
        }

        // 12 dp is reserved on the tip's side: at width 200 and density 2, a START body begins at
        // x 24 and is 176 px wide.
        val leftOffset = when (position) {
            TipPosition.BOTTOM_START,
            TipPosition.TOP_START,
            TipPosition.CENTER_START -> 12 * density.density
            else -> 0f
        }
        val rightOffset = when (position) {
            TipPosition.BOTTOM_END,
            TipPosition.TOP_END,
            TipPosition.CENTER_END -> 12 * density.density
            else -> 0f
        }

        // The bubble body leaves room for the tip on its side
        val rect = size.copy(width = size.width - rightOffset - leftOffset)

        path.addRoundRect(
            roundRect = RoundRect(
                rect = Rect(
                    offset = Offset(leftOffset, 0f),
                    size = rect
                ),
                cornerRadius = CornerRadius(tipWidthPx, tipWidthPx)
            ),
            direction = when (position) {
                // These three positions wind the body clockwise and all others counter-clockwise.
                TipPosition.BOTTOM_START,
                TipPosition.CENTER_START,
                TipPosition.TOP_END -> Path.Direction.Clockwise
                else -> Path.Direction.CounterClockwise
            }
        )

        path.close()
        // A generic outline carries the combined path, because the bubble with its tip is neither
        // a plain rectangle nor a plain rounded rectangle.
        return Outline.Generic(path)
    }
}
