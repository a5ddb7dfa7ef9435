package unnamed

import androidx.annotation.DrawableRes
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.call.model.ScreenType

/**
 * The call screen's state, as CallStateViewModel builds it: the screen type, when the call
 * connected (uptime clock), the opponent, and the video/audio/speaker flags of the last
 * OnCall state.
 */
data class CallUiState(
    val screenType: ScreenType,
    val connectedAt: Long? = null,
    val opponent: OpponentInfo? = null,
    val opponentVideoEnabled: Boolean = false,
    val myVideoEnabled: Boolean = false,
    val myAudioEnabled: Boolean = false,
    val speakerOn: Boolean = false,
) {
    /** The pulsing avatar of the centred call layout: the opponent's photo; null until the opponent is known. */
    val avatar: CallAvatar?
        get() = opponent?.let { CallAvatar(it.photoUrl, R.drawable.profile_no_photo_placeholder) }
}

/** An avatar image ([image], its url) and what shows while it loads or when it fails. */
data class CallAvatar(val image: String, @DrawableRes val placeholder: Int)

/** The call screen's widgets take the same state under this name. */
typealias CallState = CallUiState

/** The incoming call's screen (AnswerCallScreenViewModel) feeds the same CallScreen with it. */
typealias AnswerCallState = CallUiState
