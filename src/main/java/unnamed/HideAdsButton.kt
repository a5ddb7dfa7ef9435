/*
 * Renders an accent-colored button with a text label and optional leading and trailing icons, plus
 * a preset variant for hiding ads. HideAdsButton delegates to BaseAdsButton with a trailing crown
 * icon. BaseAdsButton lays out a centered row and draws each present icon through the local Icon
 * helper, which loads a vector resource and tints it.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import ru.lorrevio.client.R

@Composable
fun HideAdsButton(modifier: Modifier = Modifier) {
    BaseAdsButton(R.string.hide_ads_button, modifier, iconEnd = R.drawable.ic_crown)
}

@Composable
fun BaseAdsButton(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    @DrawableRes iconStart: Int? = null,
    @DrawableRes iconEnd: Int? = null
) {
    // One inverse color is reused for both icons and the label, so all three match against the
    // accent background.
    val color = AppTheme.colors.icon.inverseStatic
    Row(
        modifier = modifier
            .background(
                color = AppTheme.colors.background.accentStatic,
                shape = AppShapes.shapeLarge
            )
            .height(Dimens.buttonHeight)
            .padding(horizontal = Dimens.iconSize),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null resource id skips the icon, so when both ids are null the row holds only the
        // label.
        iconStart?.let { Icon(it, color) }
        Text(
            text = stringResource(text),
            modifier = Modifier.padding(horizontal = Dimens.textPadding),
            color = color,
            style = AppTypography.overline2
        )
        // The trailing icon is emitted after the label, mirroring the leading one.
        iconEnd?.let { Icon(it, color) }
    }
}

@Composable
fun Icon(@DrawableRes res: Int, color: Color) {
    // Calls the Material3 Icon overload that takes an ImageVector, using the value from getResName
    // as the content description.
    Icon(
        imageVector = ImageVector.vectorResource(res),
        contentDescription = getResName(res),
        modifier = Modifier.size(Dimens.iconSize),
        tint = color
    )
}
