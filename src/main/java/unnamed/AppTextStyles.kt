package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * Text styles by role, from the app's type scale [AppTypography]: a screen's headline (32sp), a
 * title (24sp) and a toolbar title (20sp) in the bold face, body text (16sp) and captions (14sp) in
 * the regular face, field labels (14sp) in the medium face.
 */
object AppTextStyles {

    val headline: TextStyle get() = AppTypography.headline2

    val title: TextStyle get() = AppTypography.title1

    val toolbarTitle: TextStyle get() = AppTypography.subtitle1

    val body: TextStyle get() = AppTypography.body3

    val caption: TextStyle get() = AppTypography.caption3

    val label: TextStyle get() = AppTypography.caption2
}
