/*
 * Shows the step that confirms an applied promo code: an illustration, a headline, a line
 * describing the reward, and a button at the bottom. The screen reads the current PromoCodeUiState
 * from the given State on each composition, so a change to that state redraws it. The two weighted
 * spacers share the leftover height between them, which centres the illustration and text between
 * the top edge and the button. The button only calls onGoNextClick, so the caller decides where to
 * go next.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PromoCodeType
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton

import unnamed.AppTypography
import unnamed.PromoCodeUiState

@Composable
internal fun PromoCodeSuccessScreen(
    uiState: State<PromoCodeUiState>,
    onGoNextClick: () -> Unit,
) {
    // Reading uiState.value here subscribes this composable to the State, and any new value
    // triggers recomposition.
    val success = uiState.value

    Column {
        // Pairs with the weight(1f) spacer above the button, and each of the two takes half of the
        // free vertical space.
        Spacer(Modifier.weight(1f))

        Image(
            painter = painterResource(R.drawable.mamba_success_illustration),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(200.dp)
        )

        Spacer(Modifier.height(32.dp))

        val success_str = stringResource(R.string.success)
        Text(
            text = success_str,
            style = AppTypography.headline3,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        )

        Spacer(Modifier.height(16.dp))
        // Both templates are resolved outside remember because stringResource is a composable call
        // and cannot run inside remember's non-composable lambda.
        val promocode_applied_vip_days = stringResource(R.string.promocode_applied_vip_days)
        val promocode_applied_coins = stringResource(R.string.promocode_applied_coins)
        // The text depends on which reward the promo code granted
        val promocodeText = remember(success.type, success.vipDays, success.coins) {
            // Because this when is used as a value, it compiles only if its branches cover every
            // PromoCodeType, so a new type forces a branch here.
            when (success.type) {
                // format puts vipDays into the template's placeholder, so a vipDays of 30 shows as
                // 30 in the line; coins is ignored on this branch.
                PromoCodeType.VIP_PROMO_CODE -> promocode_applied_vip_days.format(success.vipDays)
                PromoCodeType.COINS_PROMO_CODE -> promocode_applied_coins.format(success.coins)
            }
        }
        Text(
            text = promocodeText,
            style = AppTypography.headline4,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        )
        Spacer(modifier = Modifier.weight(1f))
        // onClick wraps onGoNextClick in a new lambda instead of passing the reference directly;
        // the effect is the same.
        PrimaryAccentButton(
            text = stringResource(R.string.constructor_main),
            onClick = { onGoNextClick() },
            size = ComponentSize.LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            enabled = true
        )
        // Leaves a fixed 16dp gap between the button and the navigation-bar inset spacer below it.
        Spacer(modifier = Modifier.height(16.dp))
        // Keeps the button above the navigation bar
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}
