/*
 * Shows a full-screen notice after a photo upload fails, lists the photo rules and offers a single
 * agree button that calls onAgreeClick. A Scaffold with an empty top bar holds one centered Column
 * with an error image, a centered title and a start-aligned rules block. A flexible spacer then
 * pushes the button to the bottom.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

@Composable
fun UploadFailedRulesScreen(
    onAgreeClick: () -> Unit
) {
    Scaffold(
        topBar = {},
        containerColor = AppTheme.colors.background.primary,
        content = { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The top padding of 65.5dp is fixed here, while the gap below comes from
                // Dimens.imagePadding.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_promo_error_photo),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 65.5.dp, bottom = Dimens.imagePadding)
                )
                // Centered both by the parent Column and by TextAlign.Center, so wrapped lines
                // stay centered too.
                Text(
                    text = stringResource(id = R.string.photo_upload_failed_rules_title),
                    color = AppTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body1
                )
                // Horizontal inset for the rules block; the nested list adds Dimens.listPadding on
                // top, so items sit further in than the label.
                Column(
                    modifier = Modifier.padding(horizontal = Dimens.contentPadding)
                ) {
                    // align(Alignment.Start) pins this label to the start edge of the padded
                    // block.
                    Text(
                        text = stringResource(id = R.string.photos_must_be),
                        modifier = Modifier
                            .padding(top = Dimens.contentPadding, bottom = Dimens.textPadding)
                            .align(Alignment.Start),
                        color = AppTheme.colors.text.primary,
                        style = AppTypography.body2
                    )
                    Column(
                        modifier = Modifier.padding(horizontal = Dimens.listPadding)
                    ) {
                        // Five rule lines in fixed order, each drawn by RulesRequirementItem with
                        // its resolved string.
                        RulesRequirementItem(stringResource(id = R.string.photo_upload_rules_size))
                        RulesRequirementItem(stringResource(id = R.string.greater_than_600px))
                        RulesRequirementItem(stringResource(id = R.string.ratio_less_than_16_6))
                        RulesRequirementItem(stringResource(id = R.string.format_gif_jpeg_png))
                        RulesRequirementItem(stringResource(id = R.string.photo_rules_different))
                    }
                }
                // Takes all height left in the Column, which pushes the button to the bottom of
                // the screen.
                Spacer(modifier = Modifier.weight(1F))
                // Always enabled and never loading; the "agree_btn" test tag lets UI tests find
                // it.
                PrimaryAccentButton(
                    onClick = { onAgreeClick() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.buttonPadding)
                        .testTag("agree_btn"),
                    size = ComponentSize.LARGE,
                    text = stringResource(id = R.string.button_agree),
                    enabled = true,
                    isLoading = false
                )
            }
        }
    )
}
