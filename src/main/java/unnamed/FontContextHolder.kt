/*
 * Carries an Android Context as a public read-only property.
 */
package unnamed

import android.content.Context

internal class FontContextHolder(val context: Context) : androidx.compose.ui.text.font.e.b
