package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.FloatingObject
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.WavesAnimState

class WaveAnimationState(playing: Boolean = true) {
    /**
     * Each field is its own Compose state, so a reader recomposes only when the fields it reads
     * change.
     */
    val playing = mutableStateOf(playing)
    val waveState = mutableStateOf(WavesAnimState.CALM)
    val offsetX = mutableFloatStateOf(0f)
    val waveLength = mutableFloatStateOf(75f)
    val waveIndex = mutableIntStateOf(0)
    val selectedItem = mutableStateOf<FloatingObject?>(null)
    val offset = mutableFloatStateOf(0f)
    val visible = mutableStateOf(true)

    /** The wave's current amplitude in px (the wave bitmap is drawn at 75) and horizontal shift, as the animations set them. */
    val amplitude = mutableFloatStateOf(75f)
    val shiftRatio = mutableFloatStateOf(0f)

    /** The width in px the waves were laid out at. */
    val width = mutableIntStateOf(0)

    /** Whether the colour below the wave also fills the space under the keyboard. */
    val extendUnderIme = mutableStateOf(false)
}
