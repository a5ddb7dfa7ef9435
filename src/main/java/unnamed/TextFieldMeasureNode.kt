/*
 * Lays out a text field's content from a TextLayoutState. measure asks the state for a text
 * layout, forces the child to exactly that size, records a single-line minimum height and
 * publishes the first and last baselines. The node passes global coordinates back to the state and
 * hands cursor and selection work to a CursorAndSelectionDelegate built from the state's node
 * state. updateState pushes new inputs into the current or a replacement state, and it repoints
 * the delegate only when the state changed.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

class TextFieldMeasureNode(
    textLayoutState: TextLayoutState,
    textFieldState: TransformedTextFieldState,
    textStyle: TextStyle,
    singleLine: Boolean,
    onTextLayout: (Density, () -> TextLayoutResult?) -> Unit,
    keyboardOptions: KeyboardOptions,
) : DelegatingNode(), LayoutModifierNode, GlobalPositionAwareModifierNode, CompositionLocalConsumerModifierNode {
    /**
     * Null until the first measure; after that it holds FirstBaseline and LastBaseline and is
     * refilled on each pass.
     */
    var alignmentLines: MutableMap<AlignmentLine, Int>? = null

    var textLayoutState: TextLayoutState = textLayoutState

    var singleLine: Boolean = singleLine

    /**
     * Registered through delegate(), so it follows this node's attach and detach. It stays bound
     * to the construction-time state until updateState swaps in a different one.
     */
    val delegate: CursorAndSelectionDelegate =
        delegate(CursorAndSelectionDelegate(this.textLayoutState.nodeState()))

    init {
        textLayoutState.onTextLayout = onTextLayout
        // softWrap is always the inverse of singleLine, so a single-line field never wraps.
        textLayoutState.updateInputs(
            textFieldState = textFieldState,
            textStyle = textStyle,
            singleLine = this.singleLine,
            softWrap = !this.singleLine,
            keyboardOptions = keyboardOptions
        )
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        textLayoutState.updateCoordinates(coordinates)
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val layoutResult = textLayoutState.measureLayout(
            this,
            layoutDirection,
            currentValueOf(LocalFontFamilyResolver),
            constraints
        )
        val measuredWidth = layoutResult.size.width
        val measuredHeight = layoutResult.size.height
        // Min and max both equal the text size, so the child is forced to it; for example, a 200
        // by 48 layout makes a child of exactly 200 by 48.
        val placeable = measurable.measure(
            Constraints.fitPrioritizingWidth(
                measuredWidth,
                measuredWidth,
                measuredHeight,
                measuredHeight
            )
        )

        textLayoutState.setMinHeightForSingleLine(
            if (singleLine) {
                layoutResult.getLineBottom(0).ceilToInt().toDp()
            } else {
                0.dp
            }
        )
        // Vertical alignment baselines
        val firstBaseline = layoutResult.firstBaseline.roundToInt()
        val lastBaseline = layoutResult.lastBaseline.roundToInt()
        // The map is created with room for two entries only on the first measure, then kept in
        // alignmentLines for later passes.
        val lines = alignmentLines ?: LinkedHashMap(2)
        lines[FirstBaseline] = firstBaseline
        lines[LastBaseline] = lastBaseline
        alignmentLines = lines

        // The child is placed at the origin, so the node adds no offset.
        return layout(layoutResult.size.width, layoutResult.size.height, lines) {
            placeable.placeRelative(0, 0)
        }
    }

    fun updateState(
        textLayoutState: TextLayoutState,
        textFieldState: TransformedTextFieldState,
        textStyle: TextStyle,
        singleLine: Boolean,
        onTextLayout: (Density, () -> TextLayoutResult?) -> Unit,
        keyboardOptions: KeyboardOptions,
    ) {
        // The previous state is kept only to compare it with the new one after the swap.
        val oldDelegate = this.textLayoutState
        this.textLayoutState = textLayoutState
        textLayoutState.onTextLayout = onTextLayout
        this.singleLine = singleLine
        this.textLayoutState.updateInputs(
            textFieldState = textFieldState,
            textStyle = textStyle,
            singleLine = singleLine,
            softWrap = !singleLine,
            keyboardOptions = keyboardOptions
        )

        // The delegate is rebound only when a different state arrives; same-state updates keep its
        // current node state.
        if (oldDelegate != textLayoutState) {
            delegate.update(textLayoutState.nodeState())
        }
    }
}
