/*
 * Declares suspending font loading, a cache lookup that may return null, and a fallback font.
 */
package unnamed

import androidx.compose.ui.text.font.e

interface FontLoader3 {
    suspend fun loadFont(font: e): Any

    fun getCachedFont(font: e): Any?

    fun getFallbackFont(): Any?
}
