/*
 * Appends tip contours to a Compose Path. Each contour is written in fixed SVG units and converted
 * to pixels by multiplying every offset by the screen density. The two internal extensions only
 * forward to private drawers. The big drawer multiplies by the type's scaleX and scaleY, so it can
 * mirror on both axes. The small drawer flips only horizontally, for START. Each contour ends
 * where it began, so TipShape can add it to the bubble body as a closed loop.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * The big contour's box in SVG units; only the width and height are used, to move the contour's
 * origin one box away from the anchor.
 */
private const val SVG_WIDTH_BIG_TIP = 22
private const val SVG_HEIGHT_BIG_TIP = 17

/**
 * The small contour's box width; its vertical placement is left to the caller.
 */
private const val SVG_WIDTH_SMALL_TIP = 13

/**
 * positionX and positionY are pixel anchors; the drawer places the contour against them rather
 * than starting at them.
 */
internal fun Path.addBigTip(type: BigTipType, positionX: Float, positionY: Float, density: Density) = drawBigTip(
    type = type,
    positionX = positionX,
    positionY = positionY,
    density = density
)

internal fun Path.addSmallTip(type: SmallTipType, positionX: Float, positionY: Float, density: Density) =
    drawSmallTip(
        type = type,
        positionX = positionX,
        positionY = positionY,
        density = density
    )

// Curve coordinates are in SVG units, scaled by density and mirrored by the tip type's factors
private fun Path.drawBigTip(type: BigTipType, positionX: Float, positionY: Float, density: Density) {
    // At density 2 this is 44 by 34 pixels.
    val width = SVG_WIDTH_BIG_TIP.dp.value * density.density
    val height = SVG_HEIGHT_BIG_TIP.dp.value * density.density

    // With a positive scaleX the origin moves one box width left: at density 2 and positionX 100,
    // x is 56. The far point, 21.764 units out, lands near 99.5, so the contour sits just left of
    // the anchor. Otherwise the origin moves right, the offsets run leftward, and the contour sits
    // just right of the anchor.
    val x = positionX + when {
        type.scaleX > 0f -> -width
        else -> width
    }
    val y = positionY + when {
        type.scaleY > 0f -> -height
        else -> height
    }

    // Every SVG offset is multiplied by these factors. The sign of scaleX and scaleY mirrors the
    // contour, and their size would also scale it.
    val widthIntrinsic = density.density * type.scaleX
    val heightIntrinsic = density.density * type.scaleY

    // This start point is also where the fourth curve ends, which closes the loop.
    moveTo(x + -1 * widthIntrinsic, y + 16.127f * heightIntrinsic)

    cubicTo(
        x1 = x + 6.116f * widthIntrinsic,
        y1 = y + 18.052f * heightIntrinsic,
        x2 = x + 16.587f * widthIntrinsic,
        y2 = y + 16.959f * heightIntrinsic,
        x3 = x + 21.764f * widthIntrinsic,
        y3 = y + 11.219f * heightIntrinsic
    )

    cubicTo(
        x1 = x + 22.29f * widthIntrinsic,
        y1 = y + 10.635f * heightIntrinsic,
        x2 = x + 21.883f * widthIntrinsic,
        y2 = y + 9.748f * heightIntrinsic,
        x3 = x + 21.111f * widthIntrinsic,
        y3 = y + 9.645f * heightIntrinsic
    )

    cubicTo(
        x1 = x + 12.413f * widthIntrinsic,
        y1 = y + 8.489f * heightIntrinsic,
        x2 = x + 11.147f * widthIntrinsic,
        y2 = y + 6.817f * heightIntrinsic,
        x3 = x + 9.975f * widthIntrinsic,
        y3 = y + 0.025f * heightIntrinsic
    )

    cubicTo(
        x1 = x + 9.631f * widthIntrinsic,
        y1 = y + 6.860f * heightIntrinsic,
        x2 = x + 5.855f * widthIntrinsic,
        y2 = y + 12.790f * heightIntrinsic,
        x3 = x + -1 * widthIntrinsic,
        y3 = y + 16.127f * heightIntrinsic
    )
}

private fun Path.drawSmallTip(type: SmallTipType, positionX: Float, positionY: Float, density: Density) {
    // 13 dp in pixels, 39 at density 3.
    val width = SVG_WIDTH_SMALL_TIP.dp.value * density.density

    // START mirrors every x offset so the contour opens to the right of its anchor.
    val relativeXMultiplier = if (type == SmallTipType.START) -1 else 1

    // For START at positionX 0 and density 3, x is 39 and the offsets run leftward. The contour
    // then covers about x -0.9 to 37.9, just inside the left edge. For END the origin sits 39 px
    // left of the anchor and the offsets run rightward.
    val x = positionX + if (type == SmallTipType.START) width else -width
    // No vertical shift: the contour spans y + 0.128 to y + 16.833 units, so the caller centres it
    // itself.
    val y = positionY

    moveTo(x + 0.375f * relativeXMultiplier * density.density, y + 16.833f * density.density)

    cubicTo(
        x1 = x + 4.987f * relativeXMultiplier * density.density,
        y1 = y + 16.310f * density.density,
        x2 = x + 9.764f * relativeXMultiplier * density.density,
        y2 = y + 14.545f * density.density,
        x3 = x + 12.763f * relativeXMultiplier * density.density,
        y3 = y + 11.219f * density.density
    )

    cubicTo(
        x1 = x + 13.289f * relativeXMultiplier * density.density,
        y1 = y + 10.635f * density.density,
        x2 = x + 12.882f * relativeXMultiplier * density.density,
        y2 = y + 9.748f * density.density,
        x3 = x + 12.11f * relativeXMultiplier * density.density,
        y3 = y + 9.645f * density.density
    )

    cubicTo(
        x1 = x + 3.451f * relativeXMultiplier * density.density,
        y1 = y + 8.494f * density.density,
        x2 = x + 2.137f * relativeXMultiplier * density.density,
        y2 = y + 6.845f * density.density,
        x3 = x + 0.969f * relativeXMultiplier * density.density,
        y3 = y + 0.128f * density.density
    )

    cubicTo(
        x1 = x + 0.990f * relativeXMultiplier * density.density,
        y1 = y + 0.416f * density.density,
        x2 = x + 1f * relativeXMultiplier * density.density,
        y2 = y + 0.707f * density.density,
        x3 = x + 1f * relativeXMultiplier * density.density,
        y3 = y + 1f * density.density
    )

    // A straight edge at one unit from the origin, from 1 to 13 units down.
    lineTo(
        x = x + 1f * relativeXMultiplier * density.density,
        y = y + 13f * density.density
    )

    // Ends at the moveTo point, closing the small contour.
    cubicTo(
        x1 = x + 1f * relativeXMultiplier * density.density,
        y1 = y + 14.34f * density.density,
        x2 = x + 0.78f * relativeXMultiplier * density.density,
        y2 = y + 15.629f * density.density,
        x3 = x + 0.375f * relativeXMultiplier * density.density,
        y3 = y + 16.833f * density.density
    )
}
