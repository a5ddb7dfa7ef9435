package unnamed

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

/**
 * ALIGN_NORMAL follows the paragraph direction, so text resolved as right-to-left aligns to the
 * right edge.
 */
object TextLayoutDefaults {
  /**
   * The default alignment to use for text layout.
   */
  val alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL

  /**
   * Default text direction heuristic: the first strong directional character decides,
   * left-to-right otherwise.
   */
  val textDirection: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
}
