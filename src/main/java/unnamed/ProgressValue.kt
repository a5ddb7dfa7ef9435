/*
 * Holds a progress percentage in Compose int state, so composition that reads progress observes
 * each write.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf

internal class ProgressValue constructor(progressPercent: Int) {
    private val state = mutableIntStateOf(progressPercent)

    var progress: Int
        get() = state.intValue
        set(progress) { state.intValue = progress }
}
