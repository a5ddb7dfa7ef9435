/*
 * Draws a centred information screen with an optional illustration, an optional subtitle, a title
 * and up to two full-width action buttons. The main ListInfo lays the text out in a vertically
 * scrollable column centred inside a box that takes all leftover height. In compact mode the
 * buttons sit inside that scrollable column under the title. Otherwise they sit below the box,
 * pinned to the bottom. The second ListInfo overload turns a drawable resource id into an
 * illustration through illustration(). Buttons renders each button only when its text is non-null.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

@Composable
@Suppress("LongParameterList", "LongMethod")
@SuppressLint("UnusedBoxWithConstraintsScope")
fun ListInfo(
    modifier: Modifier = Modifier,
    isCompact: Boolean,
    subtitle: String?,
    title: String,
    hasSpacer: Boolean = true,
    primaryText: String? = null,
    primaryIconRes: Int? = null,
    isPrimaryEnabled: Boolean = false,
    secondaryText: String? = null,
    secondaryIconRes: Int? = null,
    buttonStyle: ButtonStyle = ButtonStyle.default(),
    primaryAction: (() -> Unit)? = null,
    secondaryAction: (() -> Unit)? = null,
    illustration: (@Composable () -> Unit)? = null
) {
    // BoxWithConstraints exposes constraints.maxWidth for the compact gap check, and fillMaxSize
    // gives the weighted box below a bounded height to share.
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // The constraints are in pixels, so the 500dp threshold is converted with the current
        // density. At density 2.0 the threshold is 1000px.
        val density = LocalDensity.current
        // Gaps shrink in compact mode when the available space is below 500dp
        val modifierWeight =
            if (isCompact && constraints.maxWidth < with(density) { 500.dp.roundToPx() }) 0.8f else 1f
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            // weight(1f) gives this box all height left after the non-compact buttons and the
            // bottom spacer are measured, which keeps those at the bottom of the screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The column is centred in the box when it fits, and verticalScroll lets it scroll
                // when illustration, text and compact buttons are taller than the box.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .verticalScroll(rememberScrollState())
                ) {
                    if (illustration != null) {
                        Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                            illustration()
                        }
                        // With modifierWeight 0.8 this gap is 25.6dp instead of 32dp.
                        Spacer(modifier = Modifier.height(32.dp * modifierWeight))
                    }
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = AppTheme.colors.text.primary,
                            textAlign = TextAlign.Center,
                            style = AppTypography.subtitle1
                        )
                        // Unlike the other gaps, this one is a fixed 16dp and is not scaled by
                        // modifierWeight.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = AppTheme.colors.text.primary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.title1
                    )
                    // In compact mode the buttons follow the title inside the scrolling column, so
                    // they scroll with the content rather than staying at the bottom.
                    if (isCompact) {
                        Spacer(modifier = Modifier.height(32.dp * modifierWeight))
                        Buttons(
                            primaryText = primaryText,
                            primaryIconRes = primaryIconRes,
                            isPrimaryEnabled = isPrimaryEnabled,
                            secondaryText = secondaryText,
                            secondaryIconRes = secondaryIconRes,
                            buttonStyle = buttonStyle,
                            primaryAction = primaryAction,
                            secondaryAction = secondaryAction
                        )
                    }
                }
            }
            // In non-compact mode the buttons are outside the scrollable box, so they stay visible
            // below it at any content height.
            if (!isCompact) {
                Buttons(
                    primaryText = primaryText,
                    primaryIconRes = primaryIconRes,
                    isPrimaryEnabled = isPrimaryEnabled,
                    secondaryText = secondaryText,
                    secondaryIconRes = secondaryIconRes,
                    buttonStyle = buttonStyle,
                    primaryAction = primaryAction,
                    secondaryAction = secondaryAction
                )
            }
            // The bottom gap is 24dp, or 19.2dp when modifierWeight is 0.8. Passing false for
            // hasSpacer puts the buttons flush with the bottom.
            if (hasSpacer) {
                Spacer(modifier = Modifier.height(24.dp * modifierWeight))
            }
        }
    }
}

/**
 * Takes a drawable resource id instead of a composable lambda. A null id passes a null
 * illustration, so the image and its following gap are both skipped.
 */
@Composable
@Suppress("LongParameterList")
fun ListInfo(
    modifier: Modifier = Modifier,
    illustrationRes: Int?,
    isCompact: Boolean,
    subtitle: String?,
    title: String,
    hasSpacer: Boolean = true,
    primaryText: String? = null,
    primaryIconRes: Int? = null,
    isPrimaryEnabled: Boolean = false,
    secondaryText: String? = null,
    secondaryIconRes: Int? = null,
    buttonStyle: ButtonStyle = ButtonStyle.default(),
    primaryAction: (() -> Unit)? = null,
    secondaryAction: (() -> Unit)? = null
) {
    ListInfo(
        modifier = modifier,
        isCompact = isCompact,
        subtitle = subtitle,
        title = title,
        hasSpacer = hasSpacer,
        primaryText = primaryText,
        primaryIconRes = primaryIconRes,
        isPrimaryEnabled = isPrimaryEnabled,
        secondaryText = secondaryText,
        secondaryIconRes = secondaryIconRes,
        buttonStyle = buttonStyle,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
        illustration = illustrationRes?.let { illustration(it) }
    )
}

/**
 * Builds a composable that draws the drawable with no content description, so accessibility
 * services treat it as decorative.
 */
fun illustration(illustration: Int): @Composable () -> Unit = {
    Image(
        painter = painterResource(id = illustration),
        contentDescription = null
    )
}

/**
 * Stacks a primary accent button over a ghost button. Each appears only when its text is non-null,
 * so with both texts null the column is empty. buttonStyle reaches only the ghost button, and a
 * null style falls back to ButtonStyle.default().
 */
@Composable
@Suppress("LongParameterList")
fun Buttons(
    modifier: Modifier = Modifier,
    primaryText: String? = null,
    primaryIconRes: Int? = null,
    isPrimaryEnabled: Boolean = false,
    secondaryText: String? = null,
    secondaryIconRes: Int? = null,
    buttonStyle: ButtonStyle?,
    primaryAction: (() -> Unit)? = null,
    secondaryAction: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
    ) {
        if (primaryText != null) {
            // The primary button is disabled unless the caller sets isPrimaryEnabled, because it
            // defaults to false. A null primaryAction makes the click do nothing.
            PrimaryAccentButton(
                onClick = { primaryAction?.invoke() },
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("list_info_primary_button"),
                size = ComponentSize.LARGE,
                text = primaryText,
                icon = primaryIconRes,
                isLoading = false,
                enabled = isPrimaryEnabled
            )
        }
        // The 12dp gap goes in only between two visible buttons, so a single button has no stray
        // spacing.
        if (primaryText != null && secondaryText != null) {
            Spacer(modifier = Modifier.height(12.dp))
        }
        if (secondaryText != null) {
            GhostButton(
                onClick = { secondaryAction?.invoke() },
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("list_info_secondary_button"),
                size = ComponentSize.LARGE,
                text = secondaryText,
                iconRes = secondaryIconRes,
                colors = buttonStyle ?: ButtonStyle.default()
            )
        }
    }
}
