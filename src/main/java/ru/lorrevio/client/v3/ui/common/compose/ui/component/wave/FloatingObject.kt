package ru.lorrevio.client.v3.ui.common.compose.ui.component.wave

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import java.util.concurrent.atomic.AtomicLong

/**
 * An object riding the wave ([FloatingObjects]). [offset] is its place along its path: it enters
 * at 1, coming from 0 when it comes from the start and from 2 otherwise, and leaves towards the
 * other end.
 */
class FloatingObject(
    val drawable: WaveForeground,
    val comingFromStart: Boolean,
) {
    /** Key of the object in the composition, unique per object. */
    val id: Long = nextId.incrementAndGet()

    var offset by mutableFloatStateOf(if (comingFromStart) 0f else 2f)

    private companion object {
        val nextId = AtomicLong()
    }
}

/**
 * The letters of a [WaveForeground.TextForeground]; [progress] goes from 0 to 1 as they rise into
 * place and back to 0 as they fade out.
 */
class LettersState(
    val text: String,
    progress: Float = 1f,
) {
    var progress by mutableFloatStateOf(progress)
}
