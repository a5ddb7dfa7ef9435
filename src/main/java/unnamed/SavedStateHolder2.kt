/*
 * Holds a fragment's saved state in a mutable state, starting as null.
 */
package unnamed

import androidx.fragment.app.Fragment

internal class SavedStateHolder2(
    val savedState: MutableState<Fragment.SavedState?> = StateCollector.create(null)
)
