/*
 * A layout, draw and position-aware node for selectable static text that hands measuring,
 * intrinsic sizes and drawing to one StaticTextNode delegate. updateLayout pushes new arguments
 * into the delegate in a fixed order, applies the collected change flags and then invalidates
 * layout itself, because automatic invalidation is turned off. Global positioning passes the new
 * coordinates to the selection controller.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

internal class StaticTextSelectionModifier(
    text: AnnotatedString,
    style: TextStyle,
    fontFamilyResolver: FontFamily.Resolver,
    onTextLayout: UnaryFunction<TextLayoutResult, UnitValue>? = null,
    overflow: Int = DefaultTextOverflowStyle.Default,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    placeholders: List<AnnotatedString.Range<PlaceholderMetrics>>? = null,
    onPlaceholderLayout: UnaryFunction<List<Rect2>, UnitValue>? = null,
    var selectionController: SelectionHandler? = null,
    color: ColorValue? = null,
    autoSize: AutoSizeConfig? = null,
    var onLayoutUpdate: UnaryFunction<StaticTextNode.State, UnitValue>? = null
) : DelegatingNodeBase(), LayoutModifierNode, DrawNode, PositionAwareNode {
    /**
     * Built from the constructor arguments before the init check runs, since property initializers
     * and init blocks execute in declaration order.
     */
    private val delegate = addDelegate(
        StaticTextNode(
            text = text,
            style = style,
            fontFamilyResolver = fontFamilyResolver,
            onTextLayout = onTextLayout,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            placeholders = placeholders,
            onPlaceholderLayout = onPlaceholderLayout,
            selectionController = selectionController,
            color = color,
            autoSize = autoSize,
            onLayoutUpdate = onLayoutUpdate

        )
    )

    /**
     * Automatic invalidation is off, so updateLayout calls invalidateLayout itself.
     */
    override fun getShouldAutoInvalidate(): Boolean = false

    init {
        // A null controller is passed to Preconditions3.throwIllegalArgumentException, so this
        // node expects a SelectionHandler from construction on.
        if (selectionController == null) {
            Preconditions3.throwIllegalArgumentException("Do not use SelectionCapableStaticTextModifier unless selectionController != null")
        }
    }

    /**
     * Each new position goes to the current controller, which updateLayout can replace.
     */
    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        selectionController?.updateCoordinates(coordinates)
    }

    /**
     * The intrinsic overrides map to the delegate as follows: O gives max width and i gives min
     * width for a given height, while n gives max height and q gives min height for a given width.
     */
    override fun LayoutDirectionDensity.O(measurable: Measurer, height: Int): Int =
        delegate.maxIntrinsicWidth(this, measurable, height)

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Long
    ): MeasureResult = delegate.measureText(this, measurable, constraints)

    override fun LayoutDirectionDensity.i(measurable: Measurer, height: Int): Int =
        delegate.minIntrinsicWidth(this, measurable, height)

    override fun LayoutDirectionDensity.n(measurable: Measurer, width: Int): Int =
        delegate.maxIntrinsicHeight(this, measurable, width)

    override fun LayoutDirectionDensity.q(measurable: Measurer, width: Int): Int =
        delegate.minIntrinsicHeight(this, measurable, width)

    fun updateLayout(
        text: AnnotatedString,
        style: TextStyle,
        placeholders: List<AnnotatedString.Range<PlaceholderMetrics>>?,
        minLines: Int,
        maxLines: Int,
        softWrap: Boolean,
        fontFamilyResolver: FontFamily.Resolver,
        overflow: Int,
        onTextLayout: UnaryFunction<TextLayoutResult, UnitValue>?,
        onPlaceholderLayout: UnaryFunction<List<Rect2>, UnitValue>?,
        selectionController: SelectionHandler?,
        color: ColorValue?,
        autoSize: AutoSizeConfig?
    ) {
        // Each update returns whether its group of arguments changed, and all four flags go to
        // applyChanges together.
        val colorChanged = delegate.updateDraw(color, style)
        val textChanged = delegate.updateText(text)
        val layoutChanged = delegate.updateLayoutRelatedArgs(
            style,
            placeholders,
            minLines,
            maxLines,
            softWrap,
            fontFamilyResolver,
            overflow,
            autoSize
        )
        // onLayoutUpdate comes from the field, since updateLayout takes no new value for it.
        val callbacksChanged = delegate.updateCallbacks(
            onTextLayout,
            onPlaceholderLayout,
            selectionController,
            onLayoutUpdate
        )
        delegate.applyChanges(colorChanged, textChanged, layoutChanged, callbacksChanged)
        // Stored after the delegate has received it, so later onGloballyPositioned calls reach the
        // new controller.
        this.selectionController = selectionController

        LayerNodeUtilsKt.invalidateLayout(this)
    }

    override fun DrawContentScope.draw() {
        delegate.drawText(this)
    }
}
