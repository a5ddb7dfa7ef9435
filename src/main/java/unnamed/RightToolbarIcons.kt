package unnamed

import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarIcon

/**
 * Объеденяет в себе правые иконки тулбара.
 * Если первая или вторая иконка == null, то она не будет добавлена в [items].
 * Если первая и вторая иконка == null, то в [items] будет пустой список.
 *
 * [first] первая иконка.
 * [second] вторая иконка.
 */
class RightToolbarIcons(
    val first: ToolbarIcon? = null,
    val second: ToolbarIcon? = null
) {

    /**
     * Built once at construction in first-then-second order, so a lone second icon sits at index
     * 0.
     */
    val items: List<ToolbarIcon> = buildList {
        if (first != null) {
            add(first)
        }
        if (second != null) {
            add(second)
        }
    }

    /**
     * Only first and second take part; items is derived from them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RightToolbarIcons) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        return (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "RightToolbarIcons(first=$first, second=$second)"
    }

}
