package ru.lorrevio.client.v3.ui.encounters.states

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The empty item after the last card of the encounters stack (DataStateKt's "fake_last_item"):
 * it takes a card's place and shows nothing, so the last real card can be swiped off like the
 * others.
 */
@Composable
fun LastItemSpacer() {
    Spacer(modifier = Modifier.fillMaxSize())
}
