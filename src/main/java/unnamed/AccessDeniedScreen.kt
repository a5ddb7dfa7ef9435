/*
 * Shows a full-screen notice that the profile is blocked by a captcha. It puts a toolbar from
 * AccessDeniedComposables over an info block with an icon, a title, a description and a support
 * button, and the button calls onClose. The caller's modifier styles only the inner info block,
 * not the Scaffold.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R

@Composable
fun AccessDeniedScreen(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    // The Scaffold starts from a fresh Modifier with system bar padding, so the caller's modifier
    // never changes the outer frame.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = AccessDeniedComposables.getToolbarLambda(),
        containerColor = AppTheme.colors.white.holder,
    ) { contentPadding ->
        Box(
            modifier =
                Modifier
                    .padding(
                        paddingValues = contentPadding,
                    ),
        ) {
            // The Box applies the Scaffold's contentPadding, which keeps this block below the top
            // bar.
            ListInfoWithResId(
                modifier =
                    modifier
                        .background(AppTheme.colors.white.holder),
                iconResId = R.drawable.art_crab_no_network,
                title = stringResource(R.string.profile_blocked_by_captcha_title),
                description = stringResource(R.string.profile_blocked_by_captcha_descriptions),
                buttonText = stringResource(R.string.reject_content_main_button_support),
                onButtonClick = { onClose() },
            )
        }
    }
}
