/*
 * Builds the stub as an outer column with 16dp side padding. An inner scrolling column centres the
 * icon, title and description, and the buttons follow it at the bottom with a 24dp margin under
 * them. Each piece is drawn behind its own null check, and spacers appear only between pieces that
 * are present.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

/**
 * An information stub over the whole space: an icon given by its drawable resource, a title, a
 * description and up to two buttons (the main one, which can show progress, above the secondary
 * one). A button is drawn only when its text is given. The icon is tinted only on request:
 * most stubs show a coloured illustration.
 */
@Composable
@Suppress("LongParameterList")
fun ListInfoWithResId(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int?,
    tintIcon: Boolean = false,
    title: String?,
    description: String? = null,
    isLoading: Boolean = false,
    buttonText: String? = null,
    @DrawableRes buttonIconResId: Int? = null,
    secondaryButtonText: String? = null,
    style: ListInfoStyle = ListInfoStyle.default(),
    onButtonClick: (() -> Unit)? = null,
    onSecondaryButtonClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        // weight(1f) gives this column the height the buttons leave, so long text scrolls here
        // while the buttons stay below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (iconResId != null) {
                // With tintIcon false the filter is null, so the drawable keeps its own colours
                // and style.iconTint goes unused.
                Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    colorFilter = if (tintIcon) ColorFilter.tint(style.iconTint) else null
                )
                // The 32dp gap follows only a shown icon, so a stub without one begins at its
                // title.
                Spacer(modifier = Modifier.height(32.dp))
            }
            if (title != null) {
                Text(
                    text = title,
                    color = style.titleColor,
                    textAlign = TextAlign.Center,
                    style = style.titleStyle
                )
            }
            if (description != null) {
                // The 12dp gap is inside the description check, so a title alone has no space
                // under it.
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = description,
                    color = style.descriptionColor,
                    textAlign = TextAlign.Center,
                    style = style.descriptionStyle
                )
            }
        }
        if (buttonText != null) {
            // A button with text but no onButtonClick is still drawn, and tapping it does nothing.
            PrimaryAccentButton(
                onClick = { onButtonClick?.invoke() },
                modifier = Modifier.fillMaxWidth(),
                size = ComponentSize.LARGE,
                text = buttonText,
                icon = buttonIconResId,
                enabled = true,
                isLoading = isLoading
            )
        }
        // The 12dp gap needs both texts, so a lone button gets no extra space.
        if (buttonText != null && secondaryButtonText != null) {
            Spacer(modifier = Modifier.height(12.dp))
        }
        if (secondaryButtonText != null) {
            // Enabled is the inverse of isLoading, so the secondary button is disabled while the
            // primary one shows progress, even when no primary button is drawn.
            GhostButton(
                text = secondaryButtonText,
                size = ComponentSize.LARGE,
                modifier = Modifier.fillMaxWidth(),
                isEnabled = !isLoading,
                onClick = { onSecondaryButtonClick?.invoke() }
            )
        }
        // This 24dp margin is added in every case, with or without buttons.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
