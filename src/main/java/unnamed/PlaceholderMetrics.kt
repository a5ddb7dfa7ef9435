/*
 * Mutable width, height and vertical alignment of a placeholder, with value equality and hashing
 * over all three.
 */
package unnamed

/**
 * All three are var and feed hashCode, so changing one while the object is a hash key changes its
 * hash.
 */
class PlaceholderMetrics(
    var width: u3h,
    var height: u3h,
    var placeholderVerticalAlign: dwc
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceholderMetrics) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (placeholderVerticalAlign != other.placeholderVerticalAlign) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + placeholderVerticalAlign.hashCode()

        return result
    }

    override fun toString(): String =
        "Placeholder(width=$width, height=$height, placeholderVerticalAlign=$placeholderVerticalAlign)"
}
