/*
 * Wraps a Context in an implementation of androidx.compose.ui.text.font.e.b and adds no members.
 */
package unnamed

import android.content.Context

@KeepAnnotation
class ContextFontLoader(private val context: Context) : androidx.compose.ui.text.font.e.b
