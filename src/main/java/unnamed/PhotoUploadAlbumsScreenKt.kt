/*
 * Shows a list of upload albums, or a placeholder when they hold no photos at all. The screen sums
 * the albums' photo counts to choose between a lazy album list and the empty-state stub. Each row
 * shows a preview avatar, a display title, an optional photo count and a sideways chevron. Tapping
 * a row passes that album to the caller's callback. The albums list and the callback come straight
 * from the caller, and no state is kept beyond the remembered photo check.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.component.contact.Avatar
import ru.lorrevio.client.v3.ui.content.model.UploadAlbum

/**
 * Entry point of the screen; the Scaffold's top bar is empty, so only the inner padding it
 * supplies is applied to the content.
 */
@Composable
fun PhotoUploadAlbumsScreen(
    albums: List<UploadAlbum>,
    onAlbumClick: (UploadAlbum) -> Unit
) {
    Scaffold(
        topBar = {},
        containerColor = AppTheme.colors.background.primary
    ) { paddingValues ->

        val hasAlbums by remember(albums) {
            derivedStateOf {
                countPhotos(albums)
            }
        }

        Column(
            modifier = Modifier.padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            if (hasAlbums) {
                // The top content padding reuses the icon size as a spacing value.
                LazyColumn(
                    contentPadding = PaddingValues(top = Dimens.iconSize)
                ) {
                    albumsLazyList(albums, onAlbumClick)
                }
            } else {
                NoPhotoStub()
            }
        }
    }
}

// True when the albums hold at least one photo in total
private fun countPhotos(albums: List<UploadAlbum>) : Boolean {
    var count = 0
    // A null photoCount adds nothing, so counts of null, 0 and 3 sum to 3 and the result is true.
    albums.forEach {
        count += it.photoCount ?: 0
    }
    return count > 0
}

private fun LazyListScope.albumsLazyList(
    albums: List<UploadAlbum>,
    onAlbumClick: (UploadAlbum) -> Unit
) {

    // Items are keyed by album id, so ids must be unique within the list; Compose's lazy lists
    // reject duplicate keys.
    items(
        count = albums.size,
        key = { index -> albums[index].id }
    ) { index ->
        AlbumListItem(albums[index], onAlbumClick)
    }
}

@Composable
private fun AlbumListItem(
    album: UploadAlbum,
    onClick: (album: UploadAlbum) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(album) }
            .height(112.dp)
            .padding(horizontal = Dimens.contentPadding),

        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar(
            modifier = Modifier.size(80.dp),
            model = album.previewUrl,
            onClick = null
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(horizontal = Dimens.contentPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is chosen in order. An id equal to the literal "DEFAULT_ALBUM_ID" shows
            // the all-photos string, ignoring any title. Otherwise the album's own title is used,
            // and the no-name string when the title is null.
            Text(
                text = album.id.takeIf { it == "DEFAULT_ALBUM_ID" }
                    ?.let {
                        stringResource(R.string.all_photos)
                    }
                    ?:
                    album.title
                        ?: stringResource(R.string.folder_noname),
                color = AppTheme.colors.text.primary,
                style = AppTypography.title1
            )

            // The count line appears only for a positive count; null and 0 both leave just the
            // title in the column.
            album.photoCount?.takeIf { it > 0 }?.let {
                Text(
                    text = it.toString(),
                    color = AppTheme.colors.text.secondary,
                    style = AppTypography.caption2
                )
            }
        }
        // A downward chevron turned 270 degrees clockwise ends up pointing right.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_down_16dp),
            null,
            modifier = Modifier.size(Dimens.iconSize).rotate(270f),
            tint = AppTheme.colors.text.primary
        )
    }
}

@Composable
private fun NoPhotoStub() {
    // Wraps the shared ListInfo empty-state block, centred on the primary background.
    Box(
        modifier = Modifier
            .background(AppTheme.colors.background.primary),
        contentAlignment = Alignment.Center
    ) {
        ListInfo(
            illustrationRes = R.drawable.ic_promo_model_photo,
            isCompact = false,
            title = stringResource(R.string.no_photos),
            subtitle = stringResource(R.string.add_photo_or_make_a_new_one),
        )
    }
}
