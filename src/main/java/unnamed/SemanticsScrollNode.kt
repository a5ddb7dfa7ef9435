/*
 * Tracks a semantics node's previous x/y scroll values and its axis ranges.
 */
package unnamed

/**
 * The class contains scroll axis properties
 */
class SemanticsScrollNode(
  internal val semanticsNodeId: Int,
  val allScopes: List<SemanticsScrollNode>,
  var oldXValue: Float?,
  var oldYValue: Float?,
  var horizontalScrollAxisRange: AxisRange?,
  var verticalScrollAxisRange: AxisRange?
) : SemanticsNodeLike {

  /**
   * True only when allScopes holds this very instance, since equals is identity here.
   */
  override val root: Boolean
    get() = allScopes.contains(this)
}
