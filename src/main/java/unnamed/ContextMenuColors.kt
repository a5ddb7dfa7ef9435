/*
 * Holds five colors for a context menu, with value equality over all five fields.
 */
package unnamed

class ContextMenuColors(
    val backgroundColor: Color2,
    val textColor: Color2,
    val iconColor: Color2,
    val disabledTextColor: Color2,
    val disabledIconColor: Color2,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another ContextMenuColors can be equal, and the class is final by default, so no
        // subclass can break symmetry.
        if (other !is ContextMenuColors) return false

        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        if (iconColor != other.iconColor) return false
        if (disabledTextColor != other.disabledTextColor) return false
        if (disabledIconColor != other.disabledIconColor) return false

        return true
    }

    /**
     * Combines the field hashes in declaration order with multiplier 31, so instances that equals
     * treats as equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + disabledIconColor.hashCode()
        return result
    }

    /**
     * Renders every field as name=value in declaration order.
     */
    override fun toString(): String {
        return "ContextMenuColors(" +
                "backgroundColor=$backgroundColor, " +
                "textColor=$textColor, " +
                "iconColor=$iconColor" +
                ", disabledTextColor=$disabledTextColor" +
                ", disabledIconColor=$disabledIconColor" +
                ")"
    }
}
