/*
 * Models what is drawn in front of a wave as a drawable resource, an asset path or glyph text.
 * Only the text variant holds Compose snapshot state, so composables reading its glyph, particles,
 * text or shadow color recompose when these change. Its text and shadowColor start as null and are
 * set only through updateText and updateShadowColor, while its color stays fixed after
 * construction.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.wave

import androidx.annotation.DrawableRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

sealed class WaveForeground {
    class ResourceForeground(
        @DrawableRes val resId: Int,
        val foregroundWithShadow: Int?,
    ) : WaveForeground()

    /**
     * asset to be loaded as foreground
     */
    class AssetForeground(
        val assetPath: String,
        val foregroundWithShadow: Int?,
    ) : WaveForeground()

    /**
     * Unlike the other variants, foregroundWithShadow is required here and must be a drawable
     * resource.
     */
    class TextForeground(
        glyphText: String,
        colorValue: Color,
        @DrawableRes val foregroundWithShadow: Int
    ) : WaveForeground() {

        var glyph by mutableStateOf(LettersState(glyphText))

        /**
         * Only this class can replace the list itself, but outside code can still add or remove
         * its items.
         */
        var particles = mutableStateListOf<LettersState>()
            private set

        val color by mutableStateOf(colorValue)

        var text by mutableStateOf<String?>(null)
            private set


        var shadowColor by mutableStateOf<Color?>(null)
            private set

        fun updateShadowColor(newColor: Color) {
            shadowColor = newColor
        }

        fun updateText(newLetters: String) {
            text = newLetters
        }

    }
}
