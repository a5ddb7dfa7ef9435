/*
 * Maps each of three badge variants to its background, muted background and text colors from the
 * app theme. The getters are composable, so they can only be read inside composition, and each one
 * reads AppTheme.colors on every access instead of storing a color.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

sealed class BadgeColor {
    data object Rose : BadgeColor()

    data object Purpur : BadgeColor()

    data object Pearl : BadgeColor()

    val background: Color
        @Composable
        get() {
            // The when has no else branch, so adding a variant stops every getter from compiling
            // until it handles the new case.
            return when (this) {
                BadgeColor.Pearl -> {
                    AppTheme.colors.pearl.background
                }

                BadgeColor.Purpur -> {
                    AppTheme.colors.purpur.background
                }

                BadgeColor.Rose -> {
                    AppTheme.colors.rose.background
                }
            }
        }

    val backgroundMuted: Color
        @Composable
        get() {
            return when (this) {
                BadgeColor.Pearl -> {
                    AppTheme.colors.pearl.backgroundMuted
                }

                BadgeColor.Purpur -> {
                    AppTheme.colors.purpur.backgroundMuted
                }

                BadgeColor.Rose -> {
                    AppTheme.colors.rose.backgroundMuted
                }
            }
        }

    val text: Color
        @Composable
        get() {
            return when (this) {
                BadgeColor.Pearl -> {
                    AppTheme.colors.pearl.text
                }

                BadgeColor.Purpur -> {
                    AppTheme.colors.purpur.text
                }

                BadgeColor.Rose -> {
                    AppTheme.colors.rose.text
                }
            }
        }
}
