/*
 * Renders a tutorial panel as one centred column: a promo image, a title, a description, one row
 * per TutorialItemModel and an agree button. AccountEventsTutorialScreen owns the layout and hands
 * each row to TutorialItem. It keeps no state: the output depends only on the items list and
 * resources, and the only way back to the caller is onAgree.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton

@Composable
fun AccountEventsTutorialScreen(
    items: List<TutorialItemModel>,
    onAgree: () -> Unit,
) {
    // The outer column spans the full width and centres its children horizontally, so the title
    // and description stay centred even when they are narrower than the panel.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background.surface),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is decorative, so it has no content description, and it is fixed at 200dp
        // below an xxLarge top gap.
        Image(
            painter = painterResource(R.drawable.img_events_promo_tutorial),
            contentDescription = null,
            modifier = Modifier
                .padding(top = Dimens.xxLarge)
                .size(200.dp)
        )

        Text(
            text = stringResource(R.string.app_menu_events),
            style = AppTypography.title2,
            color = AppTheme.colors.foreground.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = Dimens.medium, top = Dimens.medium, end = Dimens.medium)
        )

        Text(
            text = stringResource(R.string.account_events_tutorial_bottom_sheet_description),
            style = AppTypography.body1,
            color = AppTheme.colors.foreground.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = Dimens.medium, top = Dimens.large, end = Dimens.medium)
        )

        // Rows are spaced by xSmall. With an empty items list, this column still takes up its
        // xLarge top and medium bottom padding.
        Column(
            modifier = Modifier
                .padding(
                    start = Dimens.medium,
                    top = Dimens.xLarge,
                    end = Dimens.medium,
                    bottom = Dimens.medium,
                ),
            verticalArrangement = Arrangement.spacedBy(Dimens.xSmall),
        ) {
            items.forEach { item ->
                TutorialItem(item)
            }
        }

        // The button is always enabled, so each click calls onAgree.
        PrimaryAccentButton(
            onClick = onAgree,
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.large),
            size = ComponentSize.LARGE,
            text = stringResource(R.string.button_agree),
            enabled = true,
        )
    }
}

@Composable
fun TutorialItem(
    item: TutorialItemModel,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // item.image is loaded through vectorResource, so it must reference a vector drawable. The
        // tint recolours it to the primary foreground colour.
        Icon(
            imageVector = ImageVector.vectorResource(item.image),
            contentDescription = null,
            modifier = Modifier
                .size(Dimens.xLarge),
            tint = AppTheme.colors.foreground.primary,
        )
        // For a title A and a subtitle B, the text reads "A — B". Only A gets the title3 span; the
        // dash and B use the body1 base style.
        Text(
            text = buildAnnotatedString {
                withStyle(AppTypography.title3.toSpanStyle()) {
                    append(stringResource(item.titleRes))
                }
                append(" \u2014 ")
                append(stringResource(item.subtitleRes))
            },
            style = AppTypography.body1,
            color = AppTheme.colors.foreground.primary,
            modifier = Modifier
                .padding(start = Dimens.small)
        )
    }
}
