package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf

/**
 * The progress shown by ProgressSinus, in percent. It is Compose state: a composable that reads
 * [progress] follows its changes.
 */
@Stable
class SinusProgressState(progress: Int) {

    private val state = mutableIntStateOf(progress)

    val progress: Int
        get() = state.intValue

    fun setProgress(progress: Int) {
        state.intValue = progress
    }
}
