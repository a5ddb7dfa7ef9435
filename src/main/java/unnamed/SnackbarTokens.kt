/*
 * Material 3 token references for snackbars: an inverse-surface container, inverse-on-surface
 * color for the action label, extra-small corners and small body text.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

object SnackbarTokens {
    val containerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.InverseSurface

    val containerShape: ShapeKeyTokens = ShapeKeyTokens.CornerExtraSmall

    val actionLabelColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.InverseOnSurface

    val supportingTextFont: TypographyKeyTokens = TypographyKeyTokens.BodySmall
}
