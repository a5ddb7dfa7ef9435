/*
 * Keeps two composable lambdas as shared values. One draws the ic_more vector icon with no content
 * description, tinted with the theme's primary icon color. The other previews
 * CircleAuthMethodsContent with four fixed auth states and a click handler that does nothing.
 */
package unnamed

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.ui.onboarding.AuthMethod
import ru.lorrevio.client.v3.ui.onboarding.AuthState
import ru.lorrevio.client.v3.ui.onboarding.screens.CircleAuthMethodsContent

internal object CircleAuthMethodsSingletons {
    var moreIcon: @Composable () -> Unit = {
        Icon(
            ImageVector.vectorResource(R.drawable.ic_more),
            contentDescription = null,
            tint = AppTheme.colors.icon.primary
        )
    }

    @JvmField
    var authMethodsPreview: @Composable () -> Unit = {
        val uiState = remember {
            // The state is built once inside remember, so recomposition keeps the same list of
            // four states instead of rebuilding it.
            mutableStateOf(
                listOf(
                    AuthState.Failed,
                    AuthState.Idle,
                    AuthState.Authenticated(AuthMethod.Social(AuthVendor.GOOGLE)),
                    AuthState.Authenticated(AuthMethod.Social(AuthVendor.TELEGRAM))
                )
            )
        }
        CircleAuthMethodsContent(
            onAuthMethodClick = {

            },
            uiState = uiState
        )
    }
}
