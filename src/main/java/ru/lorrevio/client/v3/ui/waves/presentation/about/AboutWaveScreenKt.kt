/*
 * Lays out the about-wave screen as a Scaffold. Its top bar is the shared toolbar lambda, it uses
 * the theme's main background, and the toolbar window insets are passed in as content insets.
 * Inside, a horizontally padded column stacks a top spacer, the big category card and a full-width
 * accept button. The card has weight 1, so it takes whatever height the spacer and button leave,
 * which keeps the button at the bottom. The button always calls onClose, is always enabled and
 * never shows loading.
 */
package ru.lorrevio.client.v3.ui.waves.presentation.about

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCategoryBigCard as bigCard
import unnamed.AppTheme
import unnamed.AppDimens as Dimens
import unnamed.PrimaryAccentButton

/**
 * Stateless: the card data comes from state and the close action from the caller. The preview
 * passes an empty lambda here.
 */
@Composable
fun AboutWaveScreen(
    state: AboutWaveViewModel.State,
    onClose: () -> Unit,
) {
    // Read during composition, so a change to the theme colours recolours the container on the
    // next recomposition.
    val background = AppTheme
        .colors
        .mainBackground
        .color

    // Scaffold hands these insets, together with the top bar height, to its content as padding.
    // The Box applies that padding, so the column starts below the toolbar.
    val insets = toolbarWindowInsets()

    // topBar is a stored object value, so every recomposition passes the same lambda instance.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = AboutWaveSingletons.lambdaToolbarTitle,
        containerColor = background,
        contentWindowInsets = insets,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                content = {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = Dimens.contentPadding)
                            .fillMaxHeight(),
                        horizontalAlignment = Alignment.Start,
                        content = {
                            Spacer(modifier = Modifier.height(Dimens.topSpacing))

                            bigCard(
                                model = state.model,
                                modifier = Modifier.weight(1F)
                            )

                            PrimaryAccentButton(
                                onClick = onClose,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = Dimens.contentPadding),
                                size = ComponentSize.LARGE,
                                text = stringResource(id = R.string.button_agree),
                                enabled = true,
                                isLoading = false
                            )
                        }
                    )
                }
            )
        },
    )
}
