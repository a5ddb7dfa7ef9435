package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Represents the container and content colors used in a button in various states: enabled,
 * disabled.
 *
 * @param containerColor the container color for this button
 * @param contentColor the content color for this button
 * @param disabledContainerColor the container color for this button when not enabled
 * @param disabledContentColor the content color for this button when not enabled
 */
class BaseButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val pressedContainerColor: Color,
    val borderColor: Color?,
    val disabledBorderColor: Color?
) {
    /**
     * Value equality over all seven colors, nullable borders included. It must cover the same
     * fields as hashCode, or equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseButtonColors) return false

        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (disabledContentColor != other.disabledContentColor) return false
        if (pressedContainerColor != other.pressedContainerColor) return false
        if (borderColor != other.borderColor) return false
        if (disabledBorderColor != other.disabledBorderColor) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the same seven fields in the same order as equals. A
     * null border contributes 0, because Kotlin's nullable hashCode returns 0 for null.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        result = 31 * result + pressedContainerColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + disabledBorderColor.hashCode()
        return result
    }

    /**
     * Lists all seven colors, including the pressed and border colors that the class doc leaves
     * out.
     */
    override fun toString(): String {
        return "BaseButtonColors(containerColor=$containerColor, " +
            "contentColor=$contentColor, " +
            "disabledContainerColor=$disabledContainerColor, " +
            "disabledContentColor=$disabledContentColor, " +
            "pressedContainerColor=$pressedContainerColor, " +
            "borderColor=$borderColor, " +
            "disabledBorderColor=$disabledBorderColor)"
    }
}
