/*
 * Draws small pill-shaped badges: an icon or custom content slot beside a label, and a progress
 * variant with a partial fill. Each badge is 28dp tall and takes its fill and text tints from a
 * BadgeColor. The plain variants pick a strong or muted fill from BadgeSaturation, while the
 * progress variant uses the muted fill as the track and the strong fill for the filled part.
 * Turning off hasBackground drops the fill and, in the plain variants, the 12dp side padding.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.badges.BadgeSaturation

/**
 * The icon and the label are each optional; with no icon and an empty label, only the empty 28dp
 * container is drawn.
 */
@Composable
fun Badge(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconRes: Int?,
    color: BadgeColor,
    saturation: BadgeSaturation,
    hasBackground: Boolean = true
) {
    // HARD takes the strong fill and SOFT the muted one; the when is used as a value, so every
    // BadgeSaturation entry must be listed here.
    val background = when (saturation) {
        BadgeSaturation.HARD -> color.background
        BadgeSaturation.SOFT -> color.backgroundMuted
    }
    // The background comes before the padding so the pill fill also covers the 12dp sides; the
    // caller's modifier comes first, so its size or padding applies outside the badge.
    modifier.height(28.dp)
        .then(if (hasBackground) Modifier.background(background, RoundedCornerShape(32.dp)).padding(horizontal = 12.dp) else Modifier)
        .let { baseModifier ->
            Row(modifier = baseModifier) {
                if (iconRes != null) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp).align(Alignment.CenterVertically),
                        tint = color.text
                    )
                }
                // The 4dp gap is added only when both an icon and a non-empty label are shown, so
                // a lone icon or a lone label has no stray gap.
                if (iconRes != null && text.isNotEmpty()) {
                    Spacer(modifier = Modifier.width(4.dp))
                }
                if (text.isNotEmpty()) Text(
                    text = text,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = color.text,
                    style = AppTypography.body1
                )
            }
        }
}


/**
 * Same layout as Badge, but the icon is any composable, and the slot is always laid out even when
 * the label is empty.
 */
@Composable
fun BadgeCustomIcon(
    modifier: Modifier = Modifier,
    text: String,
    content: @Composable () -> Unit,
    color: BadgeColor,
    saturation: BadgeSaturation,
    hasBackground: Boolean = true
) {
    val background = when (saturation) {
        BadgeSaturation.HARD -> color.background
        BadgeSaturation.SOFT -> color.backgroundMuted
    }
    modifier.height(28.dp)
        .then(if (hasBackground) Modifier.background(background, RoundedCornerShape(32.dp)).padding(horizontal = 12.dp) else Modifier)
        .let { baseModifier ->
            Row(modifier = baseModifier) {
                Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                    content.invoke()
                }
                // The gap and the label are added together, so an empty label leaves just the
                // custom content.
                if (text.isNotEmpty()) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = text,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = color.text,
                        style = AppTypography.body1
                    )
                }
            }
        }
}


/**
 * The strong-coloured part covers progress as a fraction of the badge width; for example, progress
 * 0.25 on a 120dp badge fills 30dp.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BadgeProgress(
    modifier: Modifier = Modifier,
    progress: Float,
    text: String,
    @DrawableRes iconRes: Int,
    color: BadgeColor,
    hasBackground: Boolean = true
) {
    // IntrinsicSize.Min sizes the badge to its content's minimum intrinsic width, so fillMaxWidth
    // on the fill box measures against the label row rather than all the available width.
    modifier.then(if (hasBackground) Modifier.background(color.backgroundMuted, RoundedCornerShape(32.dp)) else Modifier)
        .height(28.dp)
        .width(IntrinsicSize.Min)
        .let { rootModifier ->
            Box(modifier = rootModifier) {

                // Filled part of the badge, proportional to the progress
                Box(
                    modifier = Modifier
                        .fillMaxWidth(progress)
                        .fillMaxHeight()
                        .background(color = color.background, RoundedCornerShape(32.dp))
                )

                // The row is declared after the fill box, so it is drawn on top and the icon and
                // label stay visible over the filled part.
                Row(
                    modifier = Modifier.fillMaxHeight()
                ) {
                    // The 4dp lead-in and the 6dp icon gap appear only with a background; without
                    // one, the icon sits flush and the label follows it directly.
                    if (hasBackground) {
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.CenterVertically),
                        tint = color.text
                    )
                    if (hasBackground) {
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                    // requiredWidth(IntrinsicSize.Max) makes the label report its full single-line
                    // width, so the Min-width root grows to fit the whole line instead of only its
                    // longest word.
                    Text(
                        text = text,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .requiredWidth(IntrinsicSize.Max),
                        color = color.text,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.body1
                    )
                    // The trailing 8dp is always added, whether or not a background is drawn.
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
}
