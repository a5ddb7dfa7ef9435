/*
 * Draws the VIP showcase screen: a fixed toolbar above content chosen by the ShowcaseUiState it is
 * given. Loading and Showcase share one LoadingIndicator path, and Error shows a network-error
 * view with a refresh button. The screen keeps no state of its own. Events from VipShowcase are
 * turned into VipAction by toVipAction and sent out through the one onAction callback, together
 * with the error view's refresh request.
 */
package ru.lorrevio.client.v3.ui.vip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import ru.lorrevio.client.v3.ui.sales.ShowcaseUiState
import unnamed.AppTheme
import unnamed.ListInfoWithResId
import unnamed.LoadingIndicator
import unnamed.PurchaseEvent
import unnamed.ShowcaseState
import unnamed.VipShowcase
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

@Composable
fun VipShowcaseScreen(
    state: ShowcaseUiState<ShowcaseState>,
    onAction: (VipAction) -> Unit
) {
    // The column fills the screen, and safeDrawingPadding keeps the toolbar and content clear of
    // system bars and cutouts.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background.primary)
            .fillMaxSize()
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // [toolbar] --------------------------------------------------------------------------
        composeToolbarWithTitle(
            state = rememberToolbarState(visible = true, showBackArrow = true),
            title = stringResource(id = R.string.vip_activity_title_vip_disabled)
        )
        // [showcase content] ----------------------------------------------------------------------
        when (state) {
            is ShowcaseUiState.Showcase,
            ShowcaseUiState.Loading -> {
                // Both states go through the same indicator, and isLoading is true only for
                // Loading. For Loading, the inner block draws nothing because the check below
                // fails.
                LoadingIndicator(modifier = Modifier, isLoading = state is ShowcaseUiState.Loading) {
                    // This check smart-casts the state so that showcase and isPurchasing can be
                    // read.
                    if (state is ShowcaseUiState.Showcase) {
                        VipShowcase(
                            state = state.showcase,
                            isPurchasing = state.isPurchasing,
                            onEvent = { event -> onAction(event.toVipAction()) }
                        )
                    }
                }
            }

            // Error has no data, so the fallback view needs only the action callback.
            ShowcaseUiState.Error -> {
                VipShowcaseScreenError(onAction = onAction)
            }
        }
    }
}

/**
 * The view's one button sends RefreshRequested. The caller decides how to reload.
 */
@Composable
fun VipShowcaseScreenError(modifier: Modifier = Modifier, onAction: (VipAction) -> Unit) = ListInfoWithResId(
    modifier,
    R.drawable.crab_no_network,
    false,
    stringResource(R.string.encounters_network_error),
    stringResource(R.string.encounters_network_error_description),
    buttonText = stringResource(R.string.button_update),
    onButtonClick = { onAction(VipAction.RefreshRequested) }
)

/**
 * This when has no else branch, so it must cover every PurchaseEvent case, and a new event type
 * needs a branch here.
 */
fun PurchaseEvent.toVipAction(): VipAction = when (this) {
    is PurchaseEvent.ProductClicked -> VipAction.OnProductClicked(productId)
    PurchaseEvent.BuyClicked -> VipAction.BuyVipClicked
    PurchaseEvent.OfferRulesClicked -> VipAction.OfferRulesClicked
    PurchaseEvent.UserAgreementClicked -> VipAction.UserAgreementClicked
    PurchaseEvent.SecondaryActionClicked -> VipAction.SecondaryActionClicked
}
