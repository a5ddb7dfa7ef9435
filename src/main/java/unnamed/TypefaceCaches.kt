/*
 * Holds one FontLoader and one AsyncTypefaceCache as package-wide singletons, created when this
 * file's class is initialized.
 */
package unnamed

import androidx.compose.ui.text.font.AsyncTypefaceCache

internal val loader = FontLoader()

internal val typefaceCache = AsyncTypefaceCache()
