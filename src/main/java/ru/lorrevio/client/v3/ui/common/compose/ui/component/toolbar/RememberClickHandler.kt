package ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * A click handler that stays the same object across recompositions and always calls the latest
 * [onClick].
 */
@Composable
internal fun rememberClickHandler(onClick: () -> Unit): () -> Unit {
    val latest by rememberUpdatedState(onClick)
    return remember { { latest() } }
}
