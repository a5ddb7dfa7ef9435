/*
 * Holds per-child layout values: a weight, a fill flag, an optional crossAxisAlignment and
 * optional flowLayoutData. Equality, hashing and text form are all based on these values.
 */
package unnamed

internal class RowColumnParentData(
  var weight: Float = 0f,
  var fill: Boolean = true,
  var crossAxisAlignment: androidx.compose.foundation.layout.g? = null,
  flowLayoutData: FlowLayoutData? = null
) {

  /**
   * Set only through the constructor, unlike the three var fields, which can change later.
   */
  val flowLayoutData: FlowLayoutData? = flowLayoutData

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    val otherModifierInfo = other as? RowColumnParentData ?: return false
    // All four fields must match. The as? cast returns false for null and for any other type.
    return weight == otherModifierInfo.weight &&
      fill == otherModifierInfo.fill &&
      crossAxisAlignment == otherModifierInfo.crossAxisAlignment &&
      flowLayoutData == otherModifierInfo.flowLayoutData
  }

  /**
   * Combines the same four fields as equals, counting null as 0, so equal objects hash alike.
   * Changing weight, fill or crossAxisAlignment afterwards changes the hash.
   */
  override fun hashCode(): Int {
    var result = weight.hashCode()
    result = 31 * result + fill.hashCode()
    result = 31 * result + (crossAxisAlignment?.hashCode() ?: 0)
    result = 31 * result + (flowLayoutData?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "RowColumnParentData(weight=$weight, " +
      "fill=$fill, " +
      "crossAxisAlignment=$crossAxisAlignment, " +
      "flowLayoutData=$flowLayoutData" +
      ")"
}
