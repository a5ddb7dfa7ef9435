/*
 * Shows photo previews in a three-column lazy grid and asks for the next page as the user nears
 * the end. A derived state watches the grid's layout info for the last visible index. A
 * LaunchedEffect keyed on that flag and on the photo count calls onLoadMore while loading is
 * allowed. Each cell draws the preview with Glide plus a checkbox icon chosen from the photo's
 * flags, and the cell and the checkbox are separate click targets.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.photo_selector

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import ru.lorrevio.client.R

/**
 * Fixed column count; the load-more threshold is two rows of it (6 photos).
 */
private const val COLUMNS = 3

/** How many photos before the end of the list the next page is asked for. */
private const val LOAD_MORE_THRESHOLD = COLUMNS * 2

/**
 * The photo picker's grid: a tap on a photo calls [onItemClick], a tap on its check mark
 * [onCheckToggle]. While [canLoadMore], scrolling near the end asks for the next page through
 * [onLoadMore]. Photos that are not enabled are dimmed and take no taps.
 */
@Composable
fun <T : SelectorPhoto> PhotoSelectorGallery(
    photos: List<T>,
    modifier: Modifier = Modifier,
    canLoadMore: Boolean,
    onItemClick: (T) -> Unit,
    onCheckToggle: (T) -> Unit,
    onLoadMore: () -> Unit,
) {
    val gridState = rememberLazyGridState()
    // Read inside the effect without being one of its keys, so a change to canLoadMore alone does
    // not rerun the effect.
    val currentCanLoadMore by rememberUpdatedState(canLoadMore)
    // derivedStateOf makes readers react only when this Boolean flips, not on every scroll frame
    // that changes layoutInfo.
    val nearEnd by remember {
        derivedStateOf {
            val info = gridState.layoutInfo
            // With no visible items (for example, an empty list), the result is false, so an empty
            // grid never reports being near the end.
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: return@derivedStateOf false
            // For example, with 60 items and a threshold of 6, the flag turns true once index 54
            // is visible.
            last >= info.totalItemsCount - LOAD_MORE_THRESHOLD
        }
    }
    // Also keyed on the photo count, so when a page arrives while the grid is still near the end,
    // the effect runs again and asks for one more page.
    LaunchedEffect(nearEnd, photos.size) {
        if (nearEnd && currentCanLoadMore) onLoadMore()
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(COLUMNS),
        modifier = modifier,
        state = gridState,
    ) {
        // Keys on photo.id, which keeps cells and scroll position stable as pages are added. Ids
        // must be unique, because the lazy grid rejects duplicate keys.
        itemsIndexed(photos, key = { _, photo -> photo.id }) { _, photo ->
            PhotoSelectorItem(
                photo = photo,
                onClick = { onItemClick(photo) },
                onCheckClick = { onCheckToggle(photo) },
            )
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PhotoSelectorItem(
    photo: SelectorPhoto,
    onClick: () -> Unit,
    onCheckClick: () -> Unit,
) {
    // Padding comes before aspectRatio, giving 1.dp gaps around square cells. A photo that is not
    // enabled is drawn at half alpha, and its cell ignores taps.
    Box(
        modifier = Modifier
            .padding(1.dp)
            .aspectRatio(1f)
            .alpha(if (photo.isEnabled) 1f else 0.5f)
            .clickable(enabled = photo.isEnabled, onClick = onClick)
    ) {
        GlideImage(
            model = photo.previewUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // The checkbox stays tappable for a selected photo even when it is not enabled, so such a
        // photo can still be toggled off.
        Image(
            painter = painterResource(
                when {
                    // The selected check is tested first, so a selected photo that is not enabled
                    // still shows as checked.
                    photo.isSelected -> R.drawable.ic_checkbox_on
                    photo.isEnabled -> R.drawable.ic_checkbox_off
                    else -> R.drawable.ic_checkbox_disabled_off
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .size(24.dp)
                .clickable(enabled = photo.isEnabled || photo.isSelected, onClick = onCheckClick)
        )
    }
}
