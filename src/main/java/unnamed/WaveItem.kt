/*
 * Holds one wave drawable with a Compose-observed offset, which starts at 0 when it comes from the
 * start and at 2 otherwise, plus a random id.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.WaveForeground
import java.util.UUID

class WaveItem(
    val drawable: WaveForeground,
    val comingFromStart: Boolean
) {
    var offset by mutableFloatStateOf(if (comingFromStart) 0f else 2f)
    val id: UUID = UUID.randomUUID()
}
