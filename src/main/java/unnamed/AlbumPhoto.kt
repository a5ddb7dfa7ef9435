/*
 * Draws one tile of the own album's grid in Compose. A Box is clipped to rounded corners and
 * filled with the placeholder colour, Glide loads the photo over it, and a status icon is added
 * only for two moderation states. The tile handles no click itself; it passes a UiEvent to onEvent
 * for the fragment to act on.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.album.OmniPhotoModerationStatus
import ru.lorrevio.client.v3.ui.album.MyAlbumFragment.UiEvent
import ru.lorrevio.client.v3.ui.album.PhotoItem

/**
 * A photo of the own album's grid: the picture in rounded corners of [cornerRadius], and for a
 * rejected or pending photo its status icon (as the album's PhotoViewHolder shows) [iconPadding]
 * from the corner. A click sends [UiEvent.PhotoClick].
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AlbumPhoto(
    modifier: Modifier,
    item: PhotoItem,
    cornerRadius: Dp,
    iconPadding: Dp,
    onEvent: (UiEvent) -> Unit,
) {
    // Clip comes before background and clickable, so both the placeholder fill and the click
    // ripple stay inside the rounded corners; the fill shows wherever the photo has not been
    // drawn.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(AppTheme.colors.background.placeholder)
            .clickable { onEvent(UiEvent.PhotoClick(item)) }
    ) {
        // Crop scales the photo to cover the whole tile and cuts off the overflow, so the tile
        // keeps the size the caller's modifier gives it, whatever the photo's aspect ratio.
        GlideImage(
            model = item.photo.photoUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Any status other than these two maps to null, and such a photo gets no icon.
        val icon = when (item.status) {
            OmniPhotoModerationStatus.REJECTED -> R.drawable.ic_ban_normal
            OmniPhotoModerationStatus.PENDING -> R.drawable.ic_moderation_norm
            else -> null
        }
        if (icon != null) {
            // The icon's model is a drawable resource id. Padding comes before size, so the 24dp
            // icon sits iconPadding in from the top and end edges.
            GlideImage(
                model = icon,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(iconPadding)
                    .size(24.dp),
            )
        }
    }
}
