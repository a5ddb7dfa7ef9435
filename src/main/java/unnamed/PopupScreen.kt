/*
 * Lays out the popup in a centered, padded column: an optional image, an optional title, an
 * optional description, then a full-width large accent button. Each optional part is shown only
 * when its resource id is non-null and not PopupScreenState.NO_RES, and its spacer is shown with
 * it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton

/**
 * PopupActivity's Compose body, the same parts as its view layout: the image and the title when
 * the popup has them, the description, and the main button, which calls [onOkClick].
 */
@Composable
fun PopupScreen(
    state: PopupScreenState,
    onOkClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Example: an imageRes that is null or NO_RES drops both the image and its 24dp spacer, so
        // the title moves up.
        state.imageRes?.takeIf { it != PopupScreenState.NO_RES }?.let {
            Image(painter = painterResource(it), contentDescription = null)
            Spacer(modifier = Modifier.height(24.dp))
        }
        state.titleRes?.takeIf { it != PopupScreenState.NO_RES }?.let {
            Text(
                text = stringResource(it),
                style = AppTypography.headline3,
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        // The description has no spacer of its own; the fixed 32dp spacer below separates it from
        // the button.
        state.descriptionRes?.takeIf { it != PopupScreenState.NO_RES }?.let {
            Text(
                text = stringResource(it),
                style = AppTypography.body1,
                color = AppTheme.colors.text.secondary,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        // mainBtnTextRes gets no NO_RES check, so the button text is always looked up.
        PrimaryAccentButton(
            onClick = onOkClick,
            modifier = Modifier.fillMaxWidth(),
            size = ComponentSize.LARGE,
            text = stringResource(state.mainBtnTextRes),
        )
    }
}
