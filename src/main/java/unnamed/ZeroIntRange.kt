/*
 * Shared Android Range whose lower and upper bounds are both zero.
 */
package unnamed

import android.util.Range

val ZeroIntRange: Range<Int> = Range(0, 0)
