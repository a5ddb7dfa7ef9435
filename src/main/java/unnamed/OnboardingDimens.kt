package unnamed

import androidx.compose.ui.unit.Dp

/** Sizes of the onboarding registration screens. */
object OnboardingDimens {
    /** Around the birthday date fields: the screens' side padding. */
    val inputDatePadding: Dp = AppDimens.contentPadding
}
