package unnamed

import androidx.annotation.DrawableRes

/**
 * The badge of an info banner (InfoBannerText's details, InfoBannerAnnotatedInternal's loading): an
 * icon and a short text, either as they are ([Simple]) or around a progress ring filled to
 * [Progress.progress] (0 to 1; the chat's auto-delete timer).
 */
sealed class LoadingState2 {
    abstract val text: String
    abstract val iconRes: Int

    data class Simple(
        override val text: String,
        @DrawableRes override val iconRes: Int,
    ) : LoadingState2()

    data class Progress(
        val progress: Float,
        override val text: String,
        @DrawableRes override val iconRes: Int,
    ) : LoadingState2()
}
