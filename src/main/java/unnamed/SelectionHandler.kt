/*
 * Connects one selectable text element to a SelectionRegistrar and paints the registrar's current
 * selection for its id. It exposes a selection modifier with a text hover icon and subscribes
 * while it is remembered in composition. onForgotten or onAbandoned undo the subscription. Layout
 * coordinates and text layout live in an immutable layoutState that the update methods replace
 * with copies. The modifier and subscription read it through lambdas, so they see the current
 * value rather than the one captured at construction.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

internal class SelectionHandler(
    private val selectableId: Long,
    private val selectionRegistrar: SelectionRegistrar,
    private val color: Color,
    private var layoutState: TextSelectionLayout = TextSelectionLayout.empty
) : RememberObserver {

    private var selectionHandle: SubscriptionHandle? = null

    val modifier: Modifier = selectionModifier(
        selectionRegistrar = selectionRegistrar,
        selectableId = selectableId,
        coordinatesCallback = { layoutState.layoutCoordinates },
    ).pointerHoverIcon(PointerIcon.Text)

    /**
     * Null when the registrar's selection map has no entry for selectableId, which makes
     * drawSelection draw nothing.
     */
    private val activeRange: androidx.compose.foundation.text.selection.c?
        get() = selectionRegistrar.selection[selectableId] as androidx.compose.foundation.text.selection.c?

    override fun onRemembered() {
        selectionHandle =
            selectionRegistrar.subscribe(
                androidx.compose.foundation.text.selection.a(
                    selectableId,
                    { layoutState.layoutCoordinates },
                    { layoutState.textLayoutResult }
                )
            )
    }

    override fun onForgotten() {
        // The handle is cleared after unsubscribing, so a second forget or abandon call does
        // nothing.
        selectionHandle?.let {
            selectionRegistrar.unsubscribe(it)
            selectionHandle = null
        }
    }

    override fun onAbandoned() {
        selectionHandle?.let {
            selectionRegistrar.unsubscribe(it)
            selectionHandle = null
        }
    }

    fun drawSelection(drawScope: DrawScope) {
        val range = activeRange ?: return
        val start = if (!range.d()) range.e().c() else range.c().c()
        val end = if (!range.d()) range.c().c() else range.e().c()

        // Equal ends mean an empty range, so no path is requested.
        if (start == end) return

        // Both ends are capped at the handle's offset, which is 0 when not subscribed. For
        // example, start 3, end 10 and offset 8 request the path for 3..8.
        val offset = selectionHandle?.offset ?: 0
        val path = layoutState.getSelectionPath(
            start.coerceAtMost(offset),
            end.coerceAtMost(offset)
        ) ?: return

        if (layoutState.hasVisibleText()) {
            val width = drawScope.size.width
            val height = drawScope.size.height

            // Save, clip and restore sit in try/finally so the clip and size never leak into later
            // drawing, even if drawPath throws.
            drawScope.drawContext.let {
                val last = it.size
                it.canvas.save()
                try {
                    it.transform.clipRect(0f, 0f, width, height, ClipOp.Intersect)
                    drawScope.drawPath(path, color)
                } finally {
                    it.canvas.restore()
                    it.size = last
                }
            }

        } else {
            drawScope.drawPath(path, color)
        }
    }

    fun updateCoordinates(coordinates: LayoutCoordinates) {
        layoutState = layoutState.copy(layoutCoordinates = coordinates)
        // The position change is signalled after the new coordinates are stored, so the
        // registrar's lambdas read them.
        selectionRegistrar.notifyPositionChange(selectableId)
    }

    fun updateTextLayout(textLayoutResult: TextLayoutResult) {
        val oldValue = layoutState.textLayoutResult
        // The registrar is notified only when the text differs from a previous layout. The first
        // layout, with oldValue null, sends no notification.
        if (oldValue != null && oldValue.layoutInput.text != textLayoutResult.layoutInput.text) {
            selectionRegistrar.notifySelectableChange(selectableId)
        }
        layoutState = layoutState.copy(textLayoutResult = textLayoutResult)
    }
}
