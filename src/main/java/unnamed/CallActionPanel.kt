/*
 * Lays out one row of call buttons from CallState and holds no state: screenType picks one of two
 * button sets, and the video, audio and speaker flags pick the labels, whether switch camera shows
 * and the speaker label's colour. Labels change only when the caller passes a new state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.call.model.CallEvent
import ru.lorrevio.client.v3.ui.call.model.ScreenType

/**
 * The call screen's bottom buttons. The answer screen (AnswerCallActivity) offers decline and answer; any other screen
 * offers the camera, microphone and speaker toggles (switching camera while the own video is on)
 * and ending the call. Every button only sends its CallEvent.
 */
@Composable
fun CallActionPanel(
    modifier: Modifier = Modifier,
    state: CallState,
    onEvent: (CallEvent) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (state.screenType == ScreenType.ANSWER_CALL) {
            CallRoundButton(Color.Red, stringResource(R.string.call_action_decline)) {
                onEvent(CallEvent.CancelIncomingCall)
            }
            CallRoundButton(Color(0xFF2EB82E), stringResource(R.string.call_action_answer)) {
                onEvent(CallEvent.AnswerCall)
            }
            // Ends the Row's content lambda, so the in-call buttons below are not drawn beside
            // decline and answer.
            return@Row
        }
        CallTextButton(
            stringResource(if (state.myVideoEnabled) R.string.call_action_video_off else R.string.call_action_video_on)
        ) {
            // Label and event both follow myVideoEnabled: while it is on, the button reads video
            // off and sends StopVideoClick; otherwise it reads video on and sends StartVideoClick.
            onEvent(if (state.myVideoEnabled) CallEvent.StopVideoClick else CallEvent.StartVideoClick)
        }
        // With video off the row holds four buttons instead of five, and SpaceEvenly spreads them
        // again.
        if (state.myVideoEnabled) {
            CallTextButton(stringResource(R.string.call_action_switch_camera)) {
                onEvent(CallEvent.ChangeCameraClick)
            }
        }
        CallTextButton(
            stringResource(if (state.myAudioEnabled) R.string.call_action_mute else R.string.call_action_unmute)
        ) {
            // MuteClick is sent in both states; only the label follows myAudioEnabled, so the
            // switching itself is up to the event's handler.
            onEvent(CallEvent.MuteClick)
        }
        CallTextButton(stringResource(R.string.call_action_speaker), selected = state.speakerOn) {
            onEvent(CallEvent.ChangeSoundOutputClick)
        }
        CallRoundButton(Color.Red, stringResource(R.string.call_action_end)) {
            onEvent(CallEvent.EndCallClick)
        }
    }
}

@Composable
private fun CallRoundButton(color: Color, description: String, onClick: () -> Unit) {
    // size comes before background, so the CircleShape fills a 56 dp circle behind the icon.
    IconButton(
        modifier = Modifier
            .size(56.dp)
            .background(color, CircleShape),
        onClick = onClick
    ) {
        // Decline, answer and end call all show this same icon; only the colour and
        // contentDescription tell them apart.
        Icon(Icons.Filled.Call, contentDescription = description, tint = Color.White)
    }
}

@Composable
private fun CallTextButton(label: String, selected: Boolean = false, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        // A selected label takes the answer button's colour; any other label is plain white.
        Text(text = label, color = if (selected) Color(0xFF2EB82E) else Color.White)
    }
}
