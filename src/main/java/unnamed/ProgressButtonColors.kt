/*
 * Holds six colors for a progress button and gives them value semantics by hand. equals, hashCode
 * and toString each cover all six fields.
 */
package unnamed

class ProgressButtonColors(
    val containerColor: ColorValue,
    val backgroundColor: ColorValue,
    val contentColor: ColorValue,
    val disabledContainerColor: ColorValue,
    private val disabledContentColor: ColorValue,
    val pressedContainerColor: ColorValue
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressButtonColors) return false

        if (containerColor != other.containerColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (contentColor != other.contentColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (disabledContentColor != other.disabledContentColor) return false
        if (pressedContainerColor != other.pressedContainerColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in declaration order, over the same fields equals
        // compares, so equal instances hash equally.
        var result = containerColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        result = 31 * result + pressedContainerColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProgressButtonColors(containerColor=$containerColor, backgroundColor=$backgroundColor, contentColor=$contentColor, disabledContainerColor=$disabledContainerColor, disabledContentColor=$disabledContentColor, pressedContainerColor=$pressedContainerColor)"
    }
}
