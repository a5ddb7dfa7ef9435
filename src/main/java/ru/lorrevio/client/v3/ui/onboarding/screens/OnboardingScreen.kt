/*
 * Builds the onboarding screen: a banner and headline at the top, then a create-profile button, a
 * sign-in button and the agreement text placed lower in the remaining height. Create profile
 * reports straight to the caller, while sign-in first opens a bottom sheet that lists the
 * available sign-in methods. The sheet state is remembered here and shared by the sign-in button,
 * which shows the sheet, and by the sheet itself. A method picked in the sheet is passed through
 * unchanged to onSignInMethodSelected.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.onboarding.AuthState
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.OnboardingBanner
import unnamed.PrimaryAccentButton
import unnamed.PrimaryWhiteButton
import unnamed.onboardingBannerSize

/**
 * The list of auth states is handed over as the State object rather than its value, so only the
 * sheet reads it.
 */
@Composable
fun OnboardingScreen(
    state: State<List<AuthState>>,
    onCreateProfile: () -> Unit,
    onSignInMethodSelected: (AuthState) -> Unit,
    onAgreementClick: () -> Unit
) {
    // Remembered across recompositions, so the sheet keeps its open or closed state while the
    // screen redraws.
    val signInMethodsBottomSheetState = rememberMambaBottomSheetState()
    // Tied to the composition, so a pending show is cancelled if the screen leaves it.
    val scope = rememberCoroutineScope()

    // Status bar padding keeps the banner out from under the status bar.
    Box(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(OnboardingScreenDimens.bannerTopSpace))

            OnboardingBanner(modifier = Modifier.onboardingBannerSize())

            Spacer(modifier = Modifier.height(OnboardingScreenDimens.bannerBottomSpace))

            Text(
                text = stringResource(id = R.string.your_new_encounters),
                modifier = Modifier.padding(horizontal = OnboardingScreenDimens.titleHorizontalPadding),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.headline1
            )

            Spacer(modifier = Modifier.height(OnboardingScreenDimens.titleBottomSpace))

            // weight(1f) gives this column all height left after the banner, title and spacers,
            // which the inner spacers then share out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With the 3f spacer below, free space splits 1:3 around the buttons: for 400dp
                // free, 100dp sits above the buttons and 300dp below them, before the agreement.
                Spacer(modifier = Modifier.weight(1f))

                Column(modifier = Modifier.padding(horizontal = OnboardingScreenDimens.buttonsHorizontalPadding)) {
                    PrimaryAccentButton(
                        onClick = { onCreateProfile() },
                        modifier = Modifier.fillMaxWidth(),
                        size = ComponentSize.LARGE,
                        text = stringResource(id = R.string.create_profile),
                        enabled = true,
                        isLoading = false
                    )

                    Spacer(modifier = Modifier.height(OnboardingScreenDimens.buttonsSpace))

                    // The click only opens the sheet; nothing is reported to the caller until a
                    // method is picked.
                    PrimaryWhiteButton(
                        onClick = {
                            scope.launch {
                                // show() is called inside a coroutine launched from the remembered
                                // scope rather than directly in the click handler.
                                signInMethodsBottomSheetState.show()
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = OnboardingScreenDimens.secondaryButtonHorizontalPadding),
                        size = ComponentSize.LARGE,
                        text = stringResource(id = R.string.sign_in),
                        enabled = true,
                        isLoading = false
                    )
                }

                Spacer(modifier = Modifier.weight(3f))

                OnboardingAgreement(onSupportClick = onAgreementClick)

                // Reserves the navigation bar height so the agreement text stays above the system
                // navigation bar.
                Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
            }
        }
    }

    // Emitted after the Box, alongside the screen content, and driven only by the remembered sheet
    // state.
    SignInMethodsListBottomSheet(
        state = signInMethodsBottomSheetState,
        authStates = state,
        onMethodPicked = { onSignInMethodSelected(it) }
    )
}

/**
 * Spacing values for the screen layout, kept in one place.
 */
private object OnboardingScreenDimens {
    val bannerTopSpace = 24.dp
    val bannerBottomSpace = 24.dp
    val titleHorizontalPadding = 24.dp
    val titleBottomSpace = 16.dp
    val buttonsHorizontalPadding = 16.dp
    val buttonsSpace = 12.dp
    /**
     * This padding is added inside the 16dp button column padding, so the white button sits 32dp
     * from each edge and is 32dp narrower than the accent button.
     */
    val secondaryButtonHorizontalPadding = 16.dp
}
