@file:JvmName("ToolbarDefaultsKt")

package unnamed

import androidx.compose.runtime.Composable
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

/**
 * A screen's usual toolbar: shown, with the back arrow and without the close icon, kept across
 * recompositions.
 */
@Composable
fun toolbarDefaults(): ToolbarState = rememberToolbarState(visible = true, showBackArrow = true)
