/*
 * Session state for composables; SessionStateDefaults.create() supplies it when nothing is
 * provided.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

val LocalSessionState = compositionLocalOf { SessionStateDefaults.create() }
