package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputFieldHeight
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import unnamed.AppDimens as BrandSpacing
import unnamed.BrandWideLogo
import unnamed.Button
import unnamed.InputIcon
import unnamed.InputError as InputFieldError
import unnamed.MambaTheme
import unnamed.MambaTypography
import unnamed.MutableStateHolder
import unnamed.PromoCodeInfoBottomSheet
import unnamed.PromoCodeOnboardingUiState
import unnamed.GhostButton

/**
 * Holds no logic of its own: every change and click goes to the callbacks, and the field, error,
 * loading and enabled flags come from state.
 */
@Composable
fun PromoCodeOnboardingScreen(
    state: MutableStateHolder<PromoCodeOnboardingUiState>,
    onPromoCodeChanged: (String) -> Unit,
    onPromoButtonClick: () -> Unit,
    onAgreementClick: () -> Unit,
    onSkipClick: () -> Unit
) {
    val inputInfoFieldValue = state.value
    val infoBottomSheetState = rememberMambaBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // show() suspends, so it runs in a scope tied to this composition; leaving the screen cancels
    // an unfinished show.
    val onInfoIconClick: () -> Unit = {
        coroutineScope.launch {
            infoBottomSheetState.show()
        }
    }
    Column(
        modifier = Modifier.padding(horizontal = BrandSpacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(BrandSpacing.topOffset))
        BrandWideLogo(modifier = Modifier.align(Alignment.CenterHorizontally))
        Spacer(modifier = Modifier.height(BrandSpacing.logoSpacing))
        Text(
            text = stringResource(R.string.your_new_encounters),
            style = MambaTypography.headline1,
            color = MambaTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = BrandSpacing.titlePadding)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(BrandSpacing.titleSpacing))
        // Rebuilt only when the error flag or the code changes, so each edit while the error shows
        // yields a fresh error value. The text comes from context.getString because stringResource
        // is composable and cannot be called inside remember.
        val errorText = remember(inputInfoFieldValue.codeWrong, inputInfoFieldValue.promoInput) {
            if (inputInfoFieldValue.codeWrong) {
                InputFieldError(context.getString(R.string.verification_code_alert_title))
            } else {
                null
            }
        }

        // Clearing is turned off; the trailing slot holds the info button instead.
        InputField(
            value = inputInfoFieldValue.promoInput,
            onValueChange = { onPromoCodeChanged(it) },
            height = InputFieldHeight.Large,
            hint = stringResource(R.string.enter_promocode),
            error = errorText,
            trailingIcon = InputIcon(
                R.drawable.ic_question_in_bllack_circle,
                onClick = onInfoIconClick
            )
        )
        Spacer(modifier = Modifier.height(BrandSpacing.contentPadding))
        // One size for both buttons so the primary and skip buttons match.
        val buttonSize = ComponentSize.LARGE
        // Clicks are ignored while disabled, as isEnabled from state decides.
        Button(
            onClick = { onPromoButtonClick() }, modifier = Modifier.fillMaxWidth(),
            size = buttonSize,
            text = stringResource(R.string.vip_cards_promo_button),
            isPrimary = true,
            isLoading = inputInfoFieldValue.codeApplyingInProgress,
            enabled = inputInfoFieldValue.applyBtnEnabled
        )
        Spacer(modifier = Modifier.height(BrandSpacing.buttonSpacing))
        GhostButton(
            text = stringResource(R.string.skip),
            size = buttonSize,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onSkipClick() }
        )
        Spacer(modifier = Modifier.height(BrandSpacing.contentPadding))
        // Pushes the agreement to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            OnboardingAgreement(onAgreementClick)
        }
        Spacer(modifier = Modifier.height(BrandSpacing.contentPadding))
        // Keeps the agreement above the navigation bar; without it the bottom content can sit
        // under the system buttons.
        Spacer(
            Modifier.windowInsetsBottomHeight(
                WindowInsets.navigationBars
            )
        )
        // Opened by the info icon in the input field through the shared infoBottomSheetState.
        PromoCodeInfoBottomSheet(infoBottomSheetState)
    }

}
