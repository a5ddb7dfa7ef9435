/*
 * Draws a one-row compact message preview: an optional 36 dp leading image chosen by the kind of
 * message.image, then a vertically centred column with the replyTo line and a one-line text. The
 * image is either loaded from a URL through Glide with rounded corners, or taken from a drawable
 * resource and shown as a tinted icon in a circular badge or as a plain image. A 6 dp gap follows
 * the image only when one exists, so messages without an image start at the row's edge.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import unnamed.MambaTheme
import unnamed.MambaTypography

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun BaseCompactMessage(
    modifier: Modifier = Modifier,
    message: CompactMessage,
) {
    Row(
        modifier = modifier
    ) {
        // Binding the image to a local lets each branch smart-cast to its subtype; a null image
        // draws nothing here.
        when (val image = message.image) {
            is CompactImage.RoundedCornersImage -> GlideImage(
                model = image.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.CenterVertically)
                    .clip(RoundedCornerShape(6.dp))
            )

            is CompactImage.Resource -> {
                val isIcon = image.isIcon
                // Order matters: background comes before size and padding, so the circle fills the
                // full 36 dp while the 8 dp padding shrinks only the icon, to 36 - 2 × 8 = 20 dp.
                // A non-icon resource fills the whole 36 dp with no badge.
                val imageModifier =
                    if (isIcon) Modifier
                        .background(
                            // The palette has no collectible group: the gift pair (pale background, accent tint).
                            color = MambaTheme.colors.gift.background,
                            shape = CircleShape
                        )
                        .size(36.dp)
                        .padding(8.dp)
                        .align(Alignment.CenterVertically)
                    else Modifier
                        .size(36.dp)
                        .align(Alignment.CenterVertically)
                if (isIcon)
                    // Icon paints the resource in the gift accent tint; Image keeps the resource's
                    // own colours.
                    Icon(
                        painter = painterResource(image.imageRes),
                        contentDescription = null,
                        modifier = imageModifier,
                        tint = MambaTheme.colors.gift.selected,
                    )
                else
                    Image(
                        painter = painterResource(image.imageRes),
                        contentDescription = null,
                        modifier = imageModifier
                    )
            }

            null -> {}
        }

        // This matches the null branch above: no image means no gap.
        if (message.image != null)
            Spacer(modifier = Modifier.width(6.dp))

        Column(
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            // With maxLines 1 and no overflow set, Text's default clipping cuts a long replyTo off
            // without an ellipsis. The IntrinsicSize.Max width asks for the text's full
            // single-line width rather than a width taken from the column.
            Text(
                text = message.replyTo,
                modifier = Modifier.width(IntrinsicSize.Max),
                color = MambaTheme.colors.content.primary,
                maxLines = 1,
                style = MambaTypography.headline3
            )

            // Unlike the replyTo line above, a long body ends in an ellipsis.
            Text(
                text = message.text,
                modifier = Modifier.width(IntrinsicSize.Max),
                color = MambaTheme.colors.content.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MambaTypography.body3 // the type scale stops at body3
            )
        }
    }
}
