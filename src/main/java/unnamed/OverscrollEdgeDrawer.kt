/*
 * Draws Android EdgeEffect overscroll glows on top of a composable's content. draw renders the
 * content first. Then, for each edge that the OverscrollEffects wrapper reports as animating, it
 * rotates and translates the native canvas so that edge's effect lines up with the matching side,
 * offset by GlowPadding. The per-edge helpers compute a packed offset and hand it to drawEdge,
 * which saves, transforms, draws and restores the canvas.
 */
package unnamed

import android.graphics.Canvas
import android.widget.EdgeEffect

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect

class OverscrollEdgeDrawer(
    pointerInputNode: BaseView,
    private val overscrollEffect: AndroidEdgeEffectOverscrollEffect,
    private val edgeEffectWrapper: OverscrollEffects,
    private val glowDrawPadding: GlowPadding
) : NodeDelegator(), ContentDrawNode {

    /**
     * Registers pointerInputNode as a delegate of this node, so the two are attached and handled
     * together.
     */
    init {
        delegate(pointerInputNode)
    }

    override fun draw(contentDrawScope: ContentDrawingScope) {
        // Called with the current size on every draw, before the empty-size check.
        overscrollEffect.q(contentDrawScope.size())
        // With an empty size only the content is drawn; no canvas transforms or edge effects are
        // attempted.
        if (SizeKt3.isEmpty(contentDrawScope.size())) {
            contentDrawScope.drawContent()
            return
        }
        // The content is drawn first, so the glows paint over it.
        contentDrawScope.drawContent()
        // Value is read only for its side effect.
        overscrollEffect.j().value
        // EdgeEffect draws only on an android.graphics.Canvas, so the Compose canvas is converted
        // to its native form.
        val canvas: Canvas = CanvasConversions.toNative(contentDrawScope.drawContext().canvas())
        val leftAnimating = edgeEffectWrapper.isLeftAnimating()
        // Because of the && short circuit, the left effect is fetched only when that edge is
        // animating.
        var drawn = leftAnimating && drawLeftEdge(contentDrawScope, edgeEffectWrapper.getOrCreateLeftEffect(), canvas)
        if (edgeEffectWrapper.isTopAnimating()) {
            // The draw call sits to the left of ||, so it runs even when drawn is already true.
            // Swapping the operands would skip the later edges once one had drawn.
            drawn = drawTopEdge(contentDrawScope, edgeEffectWrapper.getOrCreateTopEffect(), canvas) || drawn
        }
        if (edgeEffectWrapper.isRightAnimating()) {
            drawn = drawRightEdge(contentDrawScope, edgeEffectWrapper.getOrCreateRightEffect(), canvas) || drawn
        }
        if (edgeEffectWrapper.isBottomAnimating()) {
            drawn = drawBottomEdge(contentDrawScope, edgeEffectWrapper.getOrCreateBottomEffect(), canvas) || drawn
        }
        // Reached when at least one EdgeEffect.draw returned true, meaning that effect is still
        // active.
        if (drawn) {
            overscrollEffect.k()
        }
    }

    /**
     * The size packs the width in the upper 32 bits and the height in the lower 32. Rotating by
     * 180 and translating by (-width, -height + padding) puts the origin at the bottom-right
     * corner. For a 300 by 600 size with no padding the offset is (-300, -600), so the effect's
     * edge runs along the bottom.
     */
    fun drawBottomEdge(drawScope: DrawingScope, bottom: EdgeEffect, canvas: Canvas): Boolean {
        val bottomPadding = drawScope.toPx(glowDrawPadding.bottom())
        val xDiff = -Float.fromBits((drawScope.size() shr 32).toInt())
        val yDiff = -Float.fromBits((drawScope.size() and 0xFFFFFFFFL).toInt()) + bottomPadding
        return drawEdge(180.0f, Offset.pack(
            (xDiff.toRawBits().toLong() shl 32) or (yDiff.toRawBits().toLong() and 0xFFFFFFFFL)
        ), bottom, canvas)
    }

    /**
     * Rotates by 270 and translates by (-height, leftPadding), so the effect runs along the left
     * side, shifted inward by a padding that depends on layout direction.
     */
    fun drawLeftEdge(drawScope: DrawingScope, left: EdgeEffect, canvas: Canvas): Boolean {
        val xOffset = -Float.fromBits((drawScope.size() and 0xFFFFFFFFL).toInt())
        val leftPadding = drawScope.toPx(glowDrawPadding.left(drawScope.getLayoutDirection()))
        return drawEdge(270.0f, Offset.pack(
            (xOffset.toRawBits().toLong() shl 32) or (leftPadding.toRawBits().toLong() and 0xFFFFFFFFL)
        ), left, canvas)
    }

    /**
     * Rotates by 90 with x kept at 0 and y set to -round(width) + right padding, which after
     * rotation places the effect along the right side.
     */
    fun drawRightEdge(drawScope: DrawingScope, right: EdgeEffect, canvas: Canvas): Boolean {
        val xOffset = -SpacingMath.roundToInt(Float.fromBits((drawScope.size() shr 32).toInt())).toFloat() +
            drawScope.toPx(glowDrawPadding.right(drawScope.getLayoutDirection()))
        return drawEdge(90.0f, Offset.pack(
            (0.0f.toRawBits().toLong() shl 32) or (xOffset.toRawBits().toLong() and 0xFFFFFFFFL)
        ), right, canvas)
    }

    /**
     * No rotation; the effect is only pushed down by the top padding.
     */
    fun drawTopEdge(drawScope: DrawingScope, top: EdgeEffect, canvas: Canvas): Boolean {
        val topPadding = drawScope.toPx(glowDrawPadding.top())
        return drawEdge(0.0f, Offset.pack(
            (0.0f.toRawBits().toLong() shl 32) or (topPadding.toRawBits().toLong() and 0xFFFFFFFFL)
        ), top, canvas)
    }

    /**
     * Applies one edge's transform around a single draw call and returns the result of
     * EdgeEffect.draw.
     */
    fun drawEdge(
        rotationDegrees: Float,
        offset: Long,
        edgeEffect: EdgeEffect,
        canvas: Canvas
    ): Boolean {
        // Saving first lets restoreToCount undo the rotation and translation, so one edge's
        // transform never leaks into the next edge or later drawing.
        val restoreCount = canvas.save()
        canvas.rotate(rotationDegrees)
        canvas.translate(Float.fromBits((offset shr 32).toInt()), Float.fromBits((offset and 0xFFFFFFFFL).toInt()))
        val drawn = edgeEffect.draw(canvas)
        canvas.restoreToCount(restoreCount)
        return drawn
    }
}
