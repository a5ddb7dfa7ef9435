/*
 * Shows the promo code information in a MambaBottomSheet driven by the given sheetState, padded
 * for the navigation bar insets and filled with PromoCodeInfoContent.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable

import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState

@Composable
fun PromoCodeInfoBottomSheet(sheetState: MambaBottomSheetState) {
    MambaBottomSheet(
        sheetState = sheetState,
        windowInsets = WindowInsets.navigationBars,
        content = { PromoCodeInfoContent() }
    )
}
