/*
 * Adds a hidden tap gesture to an element in debug builds that opens developer settings after
 * several quick taps. The tap count and the series start time are kept in remembered state so they
 * survive recomposition; outside debug builds the modifier is returned unchanged.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.v2.view.runOnActivity
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingsActivity

/**
 * Easter egg: a quick series of taps opens Developer Settings.
 */
@Composable
fun Modifier.developerEasterEgg(): Modifier {
    if (!MambaApplication.IS_DEBUG) return this

    var clickCount = remember { mutableIntStateOf(0) }
    var lastClickTime = remember { mutableLongStateOf(0L) }
    var context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }

    // No indication is passed, so the taps give no ripple or other visual feedback.
    return this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {
            // tap counting — without animation
            val now = System.currentTimeMillis()
            if (now - lastClickTime.longValue > 2000) {
                lastClickTime.longValue = now
                // This is set to 1 and then incremented below, so a new series starts at 2 and the
                // fourth tap within the window reaches 5.
                clickCount.intValue = 1
            }
            clickCount.intValue++
            if (clickCount.intValue == 5) {
                this.runOnActivity { activity: Activity ->
                    activity.startActivity(
                        DeveloperSettingsActivity.DeveloperSettingsRoute().getIntent(context)
                    )
                }
            }
        }
    )
}
