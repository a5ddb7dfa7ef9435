package unnamed

import androidx.annotation.DrawableRes

/**
 * What an info banner shows above its text about a running process: a badge with an icon and a
 * caption, or a badge with the progress made (0..1).
 */
sealed class LoadingState {

    data class Badge(
        val text: String,
        @DrawableRes val iconRes: Int
    ) : LoadingState()

    data class Progress(
        val progress: Float,
        val text: String,
        @DrawableRes val iconRes: Int
    ) : LoadingState()
}
