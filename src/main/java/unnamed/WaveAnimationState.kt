package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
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
    val selectedItem = mutableStateOf<WaveItem?>(null)
    val offset = mutableFloatStateOf(0f)
    val visible = mutableStateOf(true)
}
