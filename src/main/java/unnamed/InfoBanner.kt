/*
 * Draws a rounded, padded banner of text in one of two layouts, with optional badges and an action
 * button. Every public overload only adapts its arguments and calls InfoBannerInternal. That
 * function applies the background, picks a Column or a Row by the Orientation subtype, and passes
 * the text to BadgeText, which accepts either a String or an AnnotatedString through an Any
 * parameter. The LoadingState2 overloads turn their single state into at most one of the Badge or
 * Progress arguments, so those callers never get both. InfoBannerColor supplies the background and
 * text colours and, through toBadgeColor, the badge colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.badges.BadgeSaturation

/**
 * Styled-text entry point; unlike the LoadingState2 overloads, it lets badge and progress both be
 * set, and the vertical layout then stacks them.
 */
@Composable
public fun InfoBanner(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: InfoBannerColor,
    orientation: Orientation,
    loadingState: LoadingState.Badge? = null,
    progress: LoadingState.Progress? = null,
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
) = InfoBannerInternal(
    modifier = modifier,
    content = text,
    color = color,
    orientation = orientation,
    loadingState = loadingState,
    progress = progress,
    actionText = actionText,
    onAction = onAction,
)

/**
 * Same as the overload above but for plain text; only the orientation parameter is named
 * orientationType, which matters to callers passing it by name.
 */
@Composable
public fun InfoBanner(
    modifier: Modifier = Modifier,
    text: String,
    color: InfoBannerColor,
    orientationType: Orientation,
    loadingState: LoadingState.Badge? = null,
    progress: LoadingState.Progress? = null,
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
) = InfoBannerInternal(
    modifier = modifier,
    content = text,
    color = color,
    orientation = orientationType,
    loadingState = loadingState,
    progress = progress,
    actionText = actionText,
    onAction = onAction,
)

/**
 * Styled-text banner whose badge is a [LoadingState2] (the chat's auto-delete timer: a progress
 * ring); drawn as the overloads above, the button's click going to [onClickAction].
 */
@Composable
public fun InfoBannerAnnotatedInternal(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: InfoBannerColor,
    orientation: Orientation,
    loading: LoadingState2? = null,
    actionText: String? = null,
    onClickAction: (() -> Unit)? = null,
) = InfoBannerInternal(
    modifier = modifier,
    content = text,
    color = color,
    orientation = orientation,
    loadingState = (loading as? LoadingState2.Simple)?.let { LoadingState.Badge(it.text, it.iconRes) },
    progress = (loading as? LoadingState2.Progress)?.let { LoadingState.Progress(it.progress, it.text, it.iconRes) },
    actionText = actionText,
    onAction = onClickAction,
)

/**
 * Plain-text banner whose badge is a [LoadingState2] placed by [iconPosition] (the chat's contact
 * request); [button] and [actionClick] are the action button's label and click.
 */
@Composable
public fun InfoBannerText(
    modifier: Modifier = Modifier,
    text: String,
    color: InfoBannerColor,
    iconPosition: Orientation,
    details: LoadingState2? = null,
    button: String? = null,
    actionClick: (() -> Unit)? = null,
) = InfoBannerInternal(
    modifier = modifier,
    content = text,
    color = color,
    orientation = iconPosition,
    loadingState = (details as? LoadingState2.Simple)?.let { LoadingState.Badge(it.text, it.iconRes) },
    progress = (details as? LoadingState2.Progress)?.let { LoadingState.Progress(it.progress, it.text, it.iconRes) },
    actionText = button,
    onAction = actionClick,
)

// Renders either a String or an AnnotatedString; any other content is skipped.
@Composable
private fun BadgeText(
    modifier: Modifier = Modifier,
    content: Any,
    color: Color,
    textAlign: TextAlign,
) = when (content) {
    is String -> Text(
        text = content,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTextStyles.body,
    )

    is AnnotatedString -> Text(
        text = content,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTextStyles.body,
    )

    else -> Unit
}

/**
 * content is typed Any so that String and AnnotatedString callers share one body; it goes
 * unchanged to BadgeText, which draws nothing for any other type.
 */
@Composable
private fun InfoBannerInternal(
    modifier: Modifier = Modifier,
    content: Any,
    color: InfoBannerColor,
    orientation: Orientation,
    loadingState: LoadingState.Badge? = null,
    progress: LoadingState.Progress? = null,
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
) {
    // The background comes before the padding, so the 24.dp rounded fill covers the 16.dp inset
    // and the content sits inside it; the caller's modifier runs first, so any size or padding it
    // sets lies outside the fill.
    val modifier = modifier
        .background(
            color = color.background,
            shape = RoundedCornerShape(24.dp),
        )
        .padding(all = 16.dp)
    when (orientation) {
        is Orientation.Vertical -> Column(
            modifier = modifier,
        ) {
            // Centres each child horizontally using ColumnScope's align, so this modifier only
            // takes effect on direct children of this Column.
            val itemModifier = Modifier.align(Alignment.CenterHorizontally)
            // Each optional element brings its own trailing 12.dp spacer, so with both states set
            // the order reads badge, 12.dp, progress, 12.dp, text.
            if (loadingState != null) {
                Badge(
                    itemModifier,
                    loadingState.text,
                    loadingState.iconRes,
                    color.toBadgeColor(),
                    BadgeSaturation.HARD,
                )
                Spacer(Modifier.size(12.dp))
            }
            // The progress value, label and icon are passed positionally in that order, with the
            // same badge colour as the Badge above.
            if (progress != null) {
                BadgeProgress(
                    itemModifier,
                    progress.progress,
                    progress.text,
                    progress.iconRes,
                    color.toBadgeColor(),
                )
                Spacer(Modifier.size(12.dp))
            }
            BadgeText(
                modifier = itemModifier,
                content = content,
                color = color.text,
                textAlign = TextAlign.Center,
            )
            // The button appears only when both the label and the callback are given; a label
            // without a callback, or the reverse, draws neither the button nor the 24.dp gap.
            if (actionText != null && onAction != null) {
                Spacer(Modifier.size(24.dp))
                // The button is fixed at small size, never loading and always enabled, and it
                // spans the content width through fillMaxWidth.
                PrimaryAccentButton(
                    { onAction() },
                    itemModifier.fillMaxWidth(),
                    ComponentSize.SMALL,
                    actionText,
                    isLoading = false,
                    enabled = true
                )
                // This trailing 12.dp adds to the 16.dp padding, so a banner with a button has
                // more space at the bottom than one without.
                Spacer(Modifier.size(12.dp))
            }
        }

        is Orientation.Horizontal -> Row(
            modifier = modifier,
        ) {
            // Aligns the icon to the top of the Row so it sits level with the first line of
            // multi-line text rather than its centre.
            val itemModifier = Modifier.align(Alignment.Top)
            // In this layout the badge appears only as a bare 20.dp icon tinted with the text
            // colour, not as a Badge chip.
            if (loadingState != null) {
                Icon(
                    painter = painterResource(loadingState.iconRes),
                    contentDescription = null,
                    modifier = itemModifier.size(20.dp),
                    tint = color.text,
                )
                Spacer(Modifier.size(6.dp))
            }
            // Stacks the badge label above the main text, to the right of the icon.
            Column {
                if (loadingState != null) {
                    // An empty badge label skips both the label and its spacer, so with an
                    // icon-only badge the text sits directly beside the icon.
                    if (loadingState.text.isNotEmpty()) {
                        Text(
                            text = loadingState.text,
                            color = color.text,
                            textAlign = TextAlign.Start,
                            style = AppTextStyles.caption,
                        )
                        Spacer(Modifier.size(6.dp))
                    }
                }
                // No itemModifier here, so the text takes start alignment inside the inner column.
                BadgeText(
                    content = content,
                    color = color.text,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

/**
 * Maps banner colours one-to-one onto badge colours; the when is an expression with no else
 * branch, so a new InfoBannerColor value will not compile until a branch is added here.
 */
private fun InfoBannerColor.toBadgeColor(): BadgeColor = when (this) {
    InfoBannerColor.Pearl -> BadgeColor.Pearl
    InfoBannerColor.Purpur -> BadgeColor.Purpur
    InfoBannerColor.Rose -> BadgeColor.Rose
}
