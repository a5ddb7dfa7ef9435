/*
 * Modifier element that creates an OffsetModifierNode from x, y and rtlAware, and on update pushes
 * those values into the existing node. Equality and hashing use only those three values and ignore
 * inspector, so elements that differ only in inspector count as equal.
 */
package unnamed

private class OffsetModifierElement(
  val x: Float,
  val y: Float,
  val rtlAware: Boolean,
  val inspector: InspectorInfo.() -> Unit
) : ModifierNodeElement<OffsetModifierNode>() {
  override fun create() = OffsetModifierNode(x, y, rtlAware)

  override fun update(node: OffsetModifierNode) = node.updateOffset(x, y, rtlAware)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    val offsetModifierElement = other as? OffsetModifierElement ?: return false
    return DensityUtils.areEqual(x, offsetModifierElement.x) && DensityUtils.areEqual(y, offsetModifierElement.y) && rtlAware == offsetModifierElement.rtlAware
  }

  override fun hashCode(): Int = (DensityUtils.hashOf(x) * 31 + DensityUtils.hashOf(y)) * 31 + rtlAware.hashCode()

  override fun toString(): String =
    "OffsetModifierElement(x=${DensityUtils.toDisplayString(x)}, y=${DensityUtils.toDisplayString(y)}, rtlAware=$rtlAware)"
}
