/*
 * Modifier element that creates a LayoutModifierImpl from a measure lambda and, on update, puts
 * the new lambda into the existing node.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope

internal class MeasureElement(
    private val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult
) : ModifierNodeElement<LayoutModifierImpl>() {
    override fun create(): LayoutModifierImpl = LayoutModifierImpl(measure)

    override fun update(node: LayoutModifierImpl) {
        node.measureBlock = measure
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeasureElement) return false

        // Lambdas are compared by identity, so a new lambda instance makes two elements unequal.
        return (measure === other.measure)
    }

    override fun hashCode(): Int {
        return measure.hashCode()
    }
}
