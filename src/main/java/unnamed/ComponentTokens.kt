/*
 * Holds fixed design tokens for a text field style with border, label, icons and supporting text:
 * color-scheme roles, a shape key, typography keys and dp sizes for each state. Most colors are
 * aliases of earlier values, so whole chains resolve to a few roles such as OnSurface, Error,
 * OnSurfaceVariant, OnErrorContainer, Primary and Outline.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

internal object ComponentTokens {
  val activeColor = ColorSchemeKeyTokens.Primary
  val containerHeight: Dp = Dp(56.0f)
  val containerShape = ShapeKeyTokens.CornerExtraSmall

  val disabledTextColor = ColorSchemeKeyTokens.OnSurface
  /**
   * Object properties initialize in declaration order, so each alias must follow the value it
   * reads; moved above it, the alias would read the field before assignment and hold null.
   */
  val disabledLabelColor = disabledTextColor
  val disabledLeadingIconColor = disabledLabelColor
  val disabledBorderColor = disabledLeadingIconColor
  val disabledBorderWidth = Dp(1.0f)
  val disabledSupportingTextColor = disabledBorderColor
  val disabledTrailingIconColor = disabledSupportingTextColor

  val errorCursorColor = ColorSchemeKeyTokens.Error
  val errorFocusedTextColor = disabledTrailingIconColor
  val errorFocusedLabelColor = errorCursorColor
  val errorFocusedLeadingIconColor = ColorSchemeKeyTokens.OnSurfaceVariant
  val errorFocusedBorderColor = errorFocusedLabelColor
  val errorFocusedSupportingTextColor = errorFocusedBorderColor
  val errorFocusedTrailingIconColor = errorFocusedSupportingTextColor

  val errorHoveredTextColor = errorFocusedTextColor
  val errorHoveredLabelColor = ColorSchemeKeyTokens.OnErrorContainer
  val errorHoveredLeadingIconColor = errorFocusedLeadingIconColor
  val errorHoveredBorderColor = errorHoveredLabelColor
  val errorHoveredSupportingTextColor = errorFocusedTrailingIconColor
  val errorHoveredTrailingIconColor = errorHoveredBorderColor

  val errorTextColor = errorHoveredTextColor
  /**
   * Follows errorHoveredSupportingTextColor through errorFocusedTrailingIconColor back to
   * errorCursorColor, so error labels, borders, supporting text and trailing icons all resolve to
   * Error.
   */
  val errorLabelColor = errorHoveredSupportingTextColor
  val errorLeadingIconColor = errorHoveredLeadingIconColor
  val errorBorderColor = errorLabelColor
  val errorSupportingTextColor = errorBorderColor
  val errorTrailingIconColor = errorSupportingTextColor

  val focusedTextColor = errorTextColor
  val focusedLabelColor = activeColor
  val focusedLeadingIconColor = errorLeadingIconColor
  val focusedBorderColor = focusedLabelColor
  val focusIndicatorMaxWidth = Dp(2.0f)
  val focusedSupportingTextColor = focusedLeadingIconColor
  val focusedTrailingIconColor = focusedSupportingTextColor

  val hoveredTextColor = focusedTextColor
  val hoveredLabelColor = hoveredTextColor
  val hoveredLeadingIconColor = focusedTrailingIconColor
  val hoveredBorderColor = hoveredLabelColor
  val hoveredBorderWidth = Dp(1.0f)
  val hoveredSupportingTextColor = hoveredLeadingIconColor
  val hoveredTrailingIconColor = hoveredSupportingTextColor

  /**
   * Resolves through the hovered, focused and error text colors back to disabledTextColor, so text
   * color in every state is OnSurface.
   */
  val textColor = hoveredBorderColor
  val textFont = TypographyKeyTokens.BodyLarge
  val placeholderColor = hoveredTrailingIconColor
  val prefixColor = placeholderColor
  val suffixColor = prefixColor
  /**
   * Placeholder, prefix, suffix, label, leading, supporting and trailing colors all trace back
   * through the hovered and focused chains to errorFocusedLeadingIconColor, that is
   * OnSurfaceVariant.
   */
  val labelColor = suffixColor
  val labelFont = textFont
  val leadingIconColor = labelColor
  val leadingIconSize = Dp(24.0f)
  val borderColor = ColorSchemeKeyTokens.Outline
  val borderWidth = Dp(1.0f)
  val supportingTextColor = leadingIconColor
  val supportingTextFont = TypographyKeyTokens.BodySmall
  val trailingIconColor = supportingTextColor
  val trailingIconSize = Dp(24.0f)
}
