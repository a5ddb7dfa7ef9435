/*
 * Draws the welcome-back onboarding screen, with the logo and heading at the top. Below them sits
 * a centred block holding a message, an optional large button for the primary sign-in method, the
 * CircleAuthMethods row with the primary method passed as excluded, and the agreement text above
 * the navigation bar. The primary button and CircleAuthMethods both receive
 * navigateToSignInMethod, which gets the chosen AuthState. The agreement forwards support taps to
 * navigateToSupport. The screen holds no state of its own.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.lorrevio.client.v3.ui.common.compose.ui.component.developerEasterEgg
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.onboarding.AuthState
import unnamed.AppDimens
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.BrandWideLogo

@Composable
internal fun WelcomeBackScreen(
    primarySignInMethod: AuthState?,
    signInMethods: State<List<AuthState>>,
    navigateToSignInMethod: (AuthState) -> Unit,
    navigateToSupport: () -> Unit
) {
    // The outer Box fills the screen, so the nested weights have the full height to share.
    Box(
        modifier = Modifier.Companion.fillMaxSize()
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.Companion.height(height = AppDimens.topSpacing))
            BrandWideLogo(modifier = Modifier.developerEasterEgg())
            Spacer(modifier = Modifier.Companion.height(height = AppDimens.logoSpacing))

            Text(
                text = stringResource(id = 2131889011),
                style = AppTypography.headline1,
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                modifier = Modifier.Companion.padding(horizontal = AppDimens.horizontalPadding)
            )
            Spacer(modifier = Modifier.Companion.height(height = AppDimens.topSpacing))

            // weight(1f) gives this box all the height left under the logo and heading, so the
            // lower block fills the rest of the screen.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.Companion.weight(weight = 1f).fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier.Companion.padding(horizontal = AppDimens.contentPadding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Together with the 3f spacer below, this splits the leftover height 1:3
                    // around the content. With 400dp left, 100dp go above and 300dp below, which
                    // places the text and buttons in the upper part.
                    Spacer(modifier = Modifier.Companion.weight(weight = 1f))
                    Text(
                        text = stringResource(id = 2131887396),
                        style = AppTypography.body1,
                        color = AppTheme.colors.text.primary,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.Companion.height(height = AppDimens.contentPadding))

                    // Without a primary method, the large button and its gap are skipped, and only
                    // the CircleAuthMethods row remains.
                    if (primarySignInMethod != null) {
                        PrimaryAccentButton(
                            onClick = {
                                navigateToSignInMethod(primarySignInMethod)
                            },
                            modifier = Modifier.Companion.fillMaxWidth(),
                            size = ComponentSize.LARGE,
                            text = getTitle(primarySignInMethod),
                            iconRes = getMethodIcon(primarySignInMethod),
                            true
                        )
                        Spacer(modifier = Modifier.Companion.height(height = AppDimens.horizontalPadding))
                    }

                    // signInMethods stays an unread State here, so changes to the list do not
                    // recompose this screen itself.
                    CircleAuthMethods(
                        onMethodPicked = navigateToSignInMethod,
                        methods = signInMethods,
                        modifier = Modifier.Companion.align(alignment = Alignment.CenterHorizontally),
                        excluded = primarySignInMethod
                    )

                    Spacer(modifier = Modifier.Companion.weight(weight = 3f))
                    OnboardingAgreement(onSupportClick = navigateToSupport)
                    // Reserves the height of the system navigation bar so the agreement is not
                    // drawn underneath it.
                    Spacer(
                        modifier = Modifier.Companion.windowInsetsBottomHeight(
                            insets = WindowInsets.navigationBars
                        )
                    )
                }
            }
        }
    }
}
