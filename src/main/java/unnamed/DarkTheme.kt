/*
 * Reports dark mode by masking the night bits of the current configuration's uiMode and comparing
 * them with UI_MODE_NIGHT_YES.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun isSystemInDarkTheme() =
    (
       (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
