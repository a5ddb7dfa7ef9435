package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The screen's size in dp, as the configuration gives it. */
data class WindowSize(val width: Int, val height: Int)

/** The window size the encounters cards measure their swipes against; provided by the data state. */
val LocalWindowSize = staticCompositionLocalOf<WindowSize> { error("LocalWindowSize is not provided") }
