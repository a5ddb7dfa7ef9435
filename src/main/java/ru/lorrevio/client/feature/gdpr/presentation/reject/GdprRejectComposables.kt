/*
 * Renders the reject screen and its toolbar on their own. The screen gets a fixed state that holds
 * only the resource lexeme, and its delete and cancel handlers do nothing, so no view model is
 * involved.
 */
package ru.lorrevio.client.feature.gdpr.presentation.reject

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

internal object GdprRejectComposables {

    @Composable
    fun drawContent() = GdprRejectScreen(
        state = GdprRejectViewModel.GdprRejectState(rejectLexeme = stringResource(R.string.gdpr_reject_lexeme_23)),
        onDelete = {},
        onCancel = {},
    )

    @Composable
    fun drawToolbar() {
        composeToolbarWithTitle(rememberToolbarState(visible = true, showBackArrow = true))
    }
}
