/*
 * Draws a row with a verified icon and an online dot, sized and spaced per StatusStyle, and
 * computes the row's width without composing. TEXT adds labels to both icons. BADGE adds a pill
 * background and labels the online dot only when the user is not verified. MICRO uses smaller
 * sizes. measureStatusWidth repeats the size tables from StatusBadge, so the two must change
 * together, and it leaves out text labels and the BADGE padding.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.component.badges.StatusStyle

@Composable
fun StatusBadge(
    modifier: Modifier = Modifier,
    style: StatusStyle,
    online: Boolean,
    verified: Boolean
) {
    // iconSize sizes the verified icon, while spacing is used below as the online dot's size.
    val iconSize: Dp = when (style) {
        StatusStyle.MICRO -> 16.dp
        else -> 24.dp
    }
    val spacing: Dp = when (style) {
        StatusStyle.MICRO -> 8.dp
        else -> 12.dp
    }
    // This when has no else, so any new StatusStyle value must be added here and in
    // measureStatusWidth before the code compiles.
    val spaceBetween: Dp = when (style) {
        StatusStyle.MICRO -> 2.dp
        StatusStyle.BADGE -> 4.5.dp
        StatusStyle.MINI -> 4.5.dp
        StatusStyle.TEXT -> 8.dp
    }
    val showVerifiedText = style == StatusStyle.TEXT
    // For example, BADGE with both flags set shows the verified icon, a 4.5dp gap and an unlabeled
    // online dot.
    val showOnlineText = style == StatusStyle.TEXT || (style == StatusStyle.BADGE && !verified)

    // Background comes before padding, so the pill also covers the 6dp padding.
    val modifier = when (style) {
        StatusStyle.BADGE -> modifier.background(AppTheme.colors.badge.primary, BadgeShape).padding(6.dp)
        else -> modifier
    }

    // With neither flag set nothing is composed, matching the 0.dp that measureStatusWidth
    // returns.
    if (!online && !verified) {
        return
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start
    ) {
        // Verified
        if (verified) {
            Image(
                modifier = Modifier
                    .size(iconSize)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.ic_verification),
                contentDescription = null
            )
            if (showVerifiedText) {
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .align(Alignment.CenterVertically),
                    text = stringResource(id = R.string.verified),
                    color = StatusVerifiedColor,
                    style = AppTypography.caption3,
                )
            }
        }

        // Space between
        if (verified && online) {
            // The gap appears only when both icons are present.
            Spacer(modifier = Modifier.width(spaceBetween))
        }

        // Online
        if (online) {
            Image(
                modifier = Modifier
                    .size(spacing)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.ic_online),
                contentDescription = null
            )
            if (showOnlineText) {
                // A BADGE label uses the primary text colour over the pill, and TEXT uses the
                // positive status colour.
                val onlineTextColor = when (style) {
                    StatusStyle.BADGE -> AppTheme.colors.text.primary
                    else -> AppTheme.colors.status.positive
                }
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .align(Alignment.CenterVertically),
                    text = stringResource(id = R.string.filter_online_contacts),
                    color = onlineTextColor,
                    style = AppTypography.caption3,
                )
            }
        }
    }
}

/**
 * Adds only icon sizes and the gap. MICRO with both flags gives 16 + 8 + 2 = 26dp, and BADGE
 * verified only gives 24dp.
 */
fun measureStatusWidth(style: StatusStyle, online: Boolean, verified: Boolean): Dp {
    val iconSize: Dp = when (style) {
        StatusStyle.MICRO -> 16.dp
        else -> 24.dp
    }
    val spacing: Dp = when (style) {
        StatusStyle.MICRO -> 8.dp
        else -> 12.dp
    }
    val spaceBetween: Dp = when (style) {
        StatusStyle.MICRO -> 2.dp
        StatusStyle.BADGE -> 4.5.dp
        StatusStyle.MINI -> 4.5.dp
        StatusStyle.TEXT -> 8.dp
    }

    return (if (verified) iconSize else 0.dp) +
            (if (online) spacing else 0.dp) +
            (if (online && verified) spaceBetween else 0.dp)
}

// The BADGE style's pill behind the icons.
private val BadgeShape = RoundedCornerShape(percent = 50)

// The "verified" label in the status group's positive colour.
private val StatusVerifiedColor: Color
    @Composable get() = AppTheme.colors.status.positive
