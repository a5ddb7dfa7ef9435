/*
 * Draws a tooltip card with an optional title above body text, inside a bubble whose outline has a
 * small tip on the side TipPosition names. Tooltip nests three layers: outer padding with a
 * coloured shadow, inner padding with a background, and a padded text column. The shadow and the
 * background both use TipPosition.shape. TooltipTipShape builds that outline for each size: it
 * pulls the body back from the tip's side, rounds its corners, then adds a triangular tip.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.tooltip.TipPosition

@Composable
fun Tooltip(
  modifier: Modifier = Modifier,
  position: TipPosition,
  title: String? = null,
  text: String
) {
  // Padding comes first in the chain, so the shadow and the bubble sit 24.dp inside the caller's
  // bounds, and the background then sits a further 4.dp in.
  Box(
    modifier = modifier
      .padding(24.dp)
      .coloredShadow(4.dp, AppTheme.colors.shadow.regular, position.shape)
  ) {
    Box(
      modifier = Modifier
        .padding(4.dp)
        .background(
          color = AppTheme.colors.tooltip.background,
          shape = position.shape,
        )
    ) {
      Column(
        modifier = Modifier
          .wrapContentSize()
          .padding(
            start = 20.dp,
            top = 24.dp,
            end = 20.dp,
            bottom = 20.dp
          ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        if (title != null) {
          Text(
            text = title,
            style = AppTypography.subtitle2,
            color = AppTheme.colors.tooltip.text,
          )
          // The 6.dp gap appears only when a title is shown.
          Spacer(modifier = Modifier.height(6.dp))
        }
        Text(
          text = text,
          style = AppTypography.caption3,
          color = AppTheme.colors.tooltip.text,
        )
      }
    }
  }
}

/** The tooltip's bubble: a rounded body with a tip on the edge [TipPosition] names (pointing at the anchor). */
private val TipPosition.shape: Shape
  get() = TooltipTipShape(this)

private class TooltipTipShape(private val position: TipPosition) : Shape {
  // Worked example at density 2: tipHeight is 16px, tipWidth 32px, radius 24px and cornerInset
  // 40px. For a 200×100px size with TOP_LEFT, the body is (0,16)-(200,100), centerX is 0+40+16 =
  // 56, and the tip runs (40,16) → (56,0) → (72,16).
  override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
    val tipHeight = with(density) { 8.dp.toPx() }
    val tipWidth = with(density) { 16.dp.toPx() }
    val radius = with(density) { 12.dp.toPx() }
    // A corner tip sits this far from its corner, past the rounding.
    val cornerInset = with(density) { 20.dp.toPx() }
    val onTop = position == TipPosition.TOP_LEFT || position == TipPosition.TOP_CENTER || position == TipPosition.TOP_RIGHT
    val onBottom = position == TipPosition.BOTTOM_LEFT || position == TipPosition.BOTTOM_CENTER ||
      position == TipPosition.BOTTOM_RIGHT
    // The body leaves room for the tip on its side.
    val body = Rect(
      left = if (position == TipPosition.LEFT) tipHeight else 0f,
      top = if (onTop) tipHeight else 0f,
      right = if (position == TipPosition.RIGHT) size.width - tipHeight else size.width,
      bottom = if (onBottom) size.height - tipHeight else size.height,
    )
    val path = Path().apply { addRoundRect(RoundRect(body, CornerRadius(radius))) }
    val half = tipWidth / 2f
    // Corner positions shift the tip so that its near base point lies exactly cornerInset from the
    // body edge. All other positions centre it, and LEFT and RIGHT use centerY instead.
    val centerX = when (position) {
      TipPosition.TOP_LEFT, TipPosition.BOTTOM_LEFT -> body.left + cornerInset + half
      TipPosition.TOP_RIGHT, TipPosition.BOTTOM_RIGHT -> body.right - cornerInset - half
      else -> body.center.x
    }
    val centerY = body.center.y
    val tip = Path().apply {
      // Top and bottom are checked first, then LEFT. Any position not matched by these falls to
      // the else branch, which draws the tip on the right edge. The apex always lands on the outer
      // edge of the full size.
      when {
        onTop -> { moveTo(centerX - half, body.top); lineTo(centerX, 0f); lineTo(centerX + half, body.top) }
        onBottom -> { moveTo(centerX - half, body.bottom); lineTo(centerX, size.height); lineTo(centerX + half, body.bottom) }
        position == TipPosition.LEFT -> { moveTo(body.left, centerY - half); lineTo(0f, centerY); lineTo(body.left, centerY + half) }
        else -> { moveTo(body.right, centerY - half); lineTo(size.width, centerY); lineTo(body.right, centerY + half) }
      }
      // close() joins the last base point back to the first, completing the triangle.
      close()
    }
    // The tip is added as a separate subpath whose base lies on the body's edge.
    path.addPath(tip)
    return Outline.Generic(path)
  }
}
