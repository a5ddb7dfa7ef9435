package ru.lorrevio.client.v3.ui.common.compose.component.contact

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import com.google.common.collect.ImmutableList

/**
 * The avatar's corner icons (drawable id and tint) taking turns: each advance makes the current icon
 * the front face and the next one the back face of the flip, so a flip ends on the new icon.
 */
class FlipState(private val icons: ImmutableList<Pair<Int, Color?>>) {

    private val frontIndex = mutableIntStateOf(0)
    private val backIndex = mutableIntStateOf(0)

    /**
     * Whether a corner icon is shown at all (its backing shape is drawn under it).
     */
    val isShowingAlt: Boolean
        get() = icons.isNotEmpty()

    /**
     * Only two or more icons take turns.
     */
    fun shouldFlip(): Boolean = icons.size > 1

    fun advance() {
        frontIndex.intValue = backIndex.intValue
        backIndex.intValue = (backIndex.intValue + 1) % icons.size
    }

    fun front(): State<Pair<Int, Color?>?> = derivedStateOf { icons.getOrNull(frontIndex.intValue) }

    fun back(): State<Pair<Int, Color?>?> = derivedStateOf { icons.getOrNull(backIndex.intValue) }
}
