/*
 * Describes a text node by fourteen settings. create builds a fresh AnnotatedTextNode from them,
 * while update hands them to an existing node in four groups (drawing, text, layout and callbacks)
 * and passes the four results together to applyChanges. equals and hashCode cover the same
 * fourteen properties, so two elements compare equal only when every setting matches.
 */
package unnamed

class AnnotatedTextElement(
    val text: androidx.compose.ui.text.b,
    val style: androidx.compose.ui.text.y,
    val fontFamilyResolver: androidx.compose.ui.text.font.f.b,
    val onTextLayout: ((LayoutResult) -> Unit)?,
    val overflow: Overflow,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<androidx.compose.ui.text.b.d<TextPlaceholder>>?,
    val onPlaceholderLayout: ((List<Bounds?>) -> Unit)?,
    val selectionController: SelectionController2?,
    val color: ColorSource?,
    val sizing: TextSizing?,
    val onInteraction: ((AnnotatedTextNode.Interaction) -> Unit)?
) : NodeElement<AnnotatedTextNode>() {
    /**
     * Arguments are passed by position in constructor order; maxLines and minLines are adjacent
     * Ints, so swapping them would still compile.
     */
    override fun create(): AnnotatedTextNode = AnnotatedTextNode(
        text,
        style,
        fontFamilyResolver,
        onTextLayout,
        overflow,
        softWrap,
        maxLines,
        minLines,
        placeholders,
        onPlaceholderLayout,
        selectionController,
        color,
        sizing,
        onInteraction,
    )

    override fun update(node: AnnotatedTextNode) {
        // Kotlin evaluates these arguments left to right, so all four update calls run before
        // applyChanges is entered, whatever an earlier one returns; style goes to both the draw
        // group and the layout group.
        node.applyChanges(
            node.updateDraw(color, style),
            node.updateText(text),
            node.updateLayout(
                style,
                placeholders,
                minLines,
                maxLines,
                softWrap,
                fontFamilyResolver,
                overflow,
                sizing,
            ),
            node.updateCallbacks(onTextLayout, onPlaceholderLayout, selectionController, onInteraction)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnotatedTextElement) return false
        if (color != other.color) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (placeholders != other.placeholders) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        // The three callback lambdas (onTextLayout, onInteraction, onPlaceholderLayout) are
        // compared by reference, so a new lambda instance makes the elements unequal even when its
        // code is identical; every other property goes through equals.
        if (onTextLayout !== other.onTextLayout) return false
        if (onInteraction !== other.onInteraction) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (onPlaceholderLayout !== other.onPlaceholderLayout) return false
        if (selectionController != other.selectionController) return false
        if (sizing != other.sizing) return false

        return true
    }

    /**
     * Folds all fourteen properties in with the multiply-by-31 scheme, using 0 for each null, so
     * elements that are equal under equals always get the same hash.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = result * 31 + style.hashCode()
        result = result * 31 + fontFamilyResolver.hashCode()
        result = result * 31 + (onTextLayout?.hashCode() ?: 0)
        result = result * 31 + overflow.hashCode()
        result = result * 31 + softWrap.hashCode()
        result = result * 31 + maxLines
        result = result * 31 + minLines
        result = result * 31 + (placeholders?.hashCode() ?: 0)
        result = result * 31 + (onPlaceholderLayout?.hashCode() ?: 0)
        result = result * 31 + (selectionController?.hashCode() ?: 0)
        result = result * 31 + (color?.hashCode() ?: 0)
        result = result * 31 + (onInteraction?.hashCode() ?: 0)
        result = result * 31 + (sizing?.hashCode() ?: 0)
        return result
    }
}
