/*
 * Composes a full-screen notice: a centered illustration, title and description, an optional card
 * listing link entries with a copy button, and a support email line pinned to the bottom. The
 * caller supplies the entries and the copy action; the screen only renders them and forwards the
 * button click.
 */
package unnamed

import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.SecondaryMambaButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

/**
 * Entries appear in the map's iteration order; the default onCopyButtonClick does nothing, so the
 * copy button has no effect unless the caller passes an action.
 */
@Composable
fun VaritiBlockScreen(
    links: Map<String, String>,
    onCopyButtonClick: () -> Unit = {},
) {
    // Background comes before the system-bar insets padding, so the color fills behind the status
    // and navigation bars while the children stay clear of them.
    Column(
        modifier = Modifier
            .background(color = AppTheme.colors.backgroundPrimary.blue)
            .fillMaxSize()
            .windowInsetsPadding(insets = WindowInsets.systemBars),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(21.dp))

        Image(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            imageVector = ImageVector.vectorResource(id = R.drawable.img_promo_illuminator),
            contentDescription = "",
        )

        Spacer(modifier = Modifier.height(32.dp))

        StyledText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 24.dp),
            text = stringResource(id = R.string.variti_block_title),
            style = AppTypography.title1,
            color = AppTheme.colors.constantLight.white,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Unlike the title, this text has no align modifier and relies on the column's
        // CenterHorizontally alignment plus centered text.
        StyledText(
            modifier = Modifier
                .padding(horizontal = 24.dp),
            text = stringResource(id = R.string.variti_block_description),
            style = AppTypography.body3,
            color = AppTheme.colors.constantLight.white,
            textAlign = TextAlign.Center,
        )

        // An empty map hides the whole card, including the copy button and the 32 dp gap above it.
        if (links.isNotEmpty()) {
            Spacer(modifier = Modifier.height(32.dp))

            // remember keeps one shape instance across recompositions instead of allocating a new
            // one each time.
            val calloutShape = remember {
                RoundedCornerShape(24.dp)
            }
            // Modifier order matters: the outer 16 dp padding insets the card from the screen
            // edges, the background paints the rounded card inside that, and the inner 16 dp
            // padding keeps the text off the card's edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                    )
                    .background(
                        color = AppTheme.colors.states.default.silver,
                        calloutShape
                    )
                    .padding(all = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each entry becomes one centered line formatted as key, colon, value.
                links.forEach { (key, value) ->
                    StyledText(
                        modifier = Modifier,
                        text = "$key: $value",
                        style = AppTypography.body3,
                        color = AppTheme.colors.states.default.white.alpha40,
                        textAlign = TextAlign.Center,
                    )
                }

                // spacedBy already puts 12 dp before the button, so its 16 dp top padding makes
                // the gap above it 28 dp.
                SecondaryMambaButton(
                    modifier = Modifier
                        .padding(
                            top = 16.dp
                        ),
                    onClick = onCopyButtonClick,
                    size = ComponentSize.MEDIUM,
                    text = stringResource(id = R.string.action_copy),
                )
            }
        }

        // weight(1f) takes all leftover column height, pushing the support line and the final 24
        // dp gap to the bottom; with no leftover height it gets zero.
        Spacer(modifier = Modifier.weight(1f))

        // The localized prefix is followed by a space and a mailto link whose span gets its own
        // link color, while the rest of the line uses white.
        StyledText(
            text = buildAnnotatedString {
                append("${stringResource(id = R.string.variti_block_email_support)} ")
                withLink(
                    link = LinkAnnotation.Url(
                        url = "mailto:support@service.example",
                        styles = TextLinkStyles(
                            style = SpanStyle(color = AppTheme.colors.textTertiary.indigo),
                        )
                    )
                ) {
                    append("support@service.example")
                }
            },
            style = AppTypography.body3,
            color = AppTheme.colors.constantLight.white,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(24.dp))
    }
}
