/*
 * Holds the background and selected colours for a gift tile, read from the app theme: the
 * boostGift palette when the flag is set, otherwise the gift palette.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.showcase.gift

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import unnamed.AppTheme

data class GiftColors(
    val background: Color,
    val selected: Color
) {
    companion object {
        @Composable
        fun make(isMadeForBoost: Boolean): GiftColors {
            return if (isMadeForBoost) {
                GiftColors(
                    background = AppTheme.colors.boostGift.background,
                    selected = AppTheme.colors.boostGift.selected
                )
            } else {
                GiftColors(
                    background = AppTheme.colors.gift.background,
                    selected = AppTheme.colors.gift.selected
                )
            }
        }
    }
}
