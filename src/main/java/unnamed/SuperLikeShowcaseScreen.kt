/*
 * Draws the super like showcase from a ShowcaseUiState held in a State. The outer column centres
 * whichever branch the state picks. The private content composable shows the picture, the title,
 * the first product's price and the send button. Reading state.value during composition makes the
 * screen recompose when the state changes, and the send click goes straight through to the button.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.sales.ShowcaseUiState

/**
 * The super like showcase (SuperLikeShowcaseFragment), laid out as the VIP showcase screen: a spinner
 * while loading, then the super like with its price and the send button (busy while purchasing), or
 * the network error.
 */
@Composable
fun SuperLikeShowcaseScreen(
    state: State<ShowcaseUiState<SuperLikeViewState>>,
    onSendClick: () -> Unit
) {
    // This reads the state once into a local, so the smart casts below apply to one stable value;
    // Kotlin will not smart-cast State.value, because it is an interface property.
    val current = state.value
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background.primary)
            .fillMaxSize()
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loading and Showcase share one branch, so the same LoadingIndicator call stays in place
        // as the state moves from loading to the loaded showcase; only Error replaces it with the
        // info block.
        when (current) {
            is ShowcaseUiState.Showcase,
            ShowcaseUiState.Loading -> {
                // isLoading is true only for Loading. The content lambda is passed in both cases
                // and draws nothing until the state is a Showcase.
                LoadingIndicator(modifier = Modifier, isLoading = current is ShowcaseUiState.Loading) {
                    // The check is repeated inside the lambda because the outer branch also admits
                    // Loading; it gives the smart cast needed to read showcase and isPurchasing.
                    if (current is ShowcaseUiState.Showcase) {
                        SuperLikeShowcaseContent(
                            showcase = current.showcase,
                            isPurchasing = current.isPurchasing,
                            onSendClick = onSendClick
                        )
                    }
                }
            }

            // Error carries no detail here, so every failure shows the same no-network picture and
            // texts.
            ShowcaseUiState.Error -> {
                ListInfoWithResId(
                    iconResId = R.drawable.crab_no_network,
                    title = stringResource(R.string.encounters_network_error),
                    description = stringResource(R.string.encounters_network_error_description)
                )
            }
        }
    }
}

/**
 * The loaded showcase: picture, title, price (when there is a product) and send button, stacked 16
 * dp apart inside 16 dp of padding.
 */
@Composable
private fun SuperLikeShowcaseContent(
    showcase: SuperLikeViewState,
    isPurchasing: Boolean,
    onSendClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative, so its contentDescription is null and accessibility services
        // skip it.
        Image(
            painter = painterResource(id = R.drawable.chat_superlike),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.superlike_advanced_screen_title),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.title2
        )
        // The purchase takes the showcase's first product, so its price is the one shown.
        showcase.products.firstOrNull()?.let { product ->
            Text(
                text = product.price,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.body1
            )
        }
        // loading is driven by isPurchasing from the state. onSendClick is passed as it is, with
        // no check of isPurchasing here.
        PrimaryAccentButton(
            onClick = onSendClick,
            modifier = Modifier.fillMaxWidth(),
            size = ComponentSize.LARGE,
            text = stringResource(R.string.superlike_showcase_send),
            loading = isPurchasing
        )
    }
}
