/*
 * Holds a crop rectangle as two x and two y float coordinates that Gson maps under the keys x, x2,
 * y and y2, and compares instances by value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CropRect(
    @SerializedName("x")
    private var x: Float,
    @SerializedName("x2")
    private var x2: Float,
    @SerializedName("y")
    private var y: Float,
    @SerializedName("y2")
    private var y2: Float,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CropRect) return false
        // Float.compareTo is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which agrees with Float.hashCode.
        return x.compareTo(other.x) == 0 &&
            y.compareTo(other.y) == 0 &&
            x2.compareTo(other.x2) == 0 &&
            y2.compareTo(other.y2) == 0
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + x2.hashCode()
        result = 31 * result + y2.hashCode()
        return result
    }

    override fun toString(): String {
        return "BaseCropPhotoCropDto(x=$x, y=$y, x2=$x2, y2=$y2)"
    }
}
