/*
 * Shows a profile as a scrolling column of typed blocks inside a themed scrollbar. Each
 * ProfileBlockItem subtype goes to its own composable, and taps on tags, photos and the footer are
 * turned into ProfileItem events for onItemClicked. The About, Tags and Countries blocks each get
 * a ProfileCell kept per list index in a SparseArray. A separate size provider maps an index and
 * the available space to a pixel height for some block types.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.profile

import android.util.SparseArray
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import ru.lorrevio.client.util.glide.UserServiceType
import unnamed.AppTheme
import unnamed.ItemSizeProvider
import unnamed.LazyColumnScrollbar
import unnamed.ProfileCell
import unnamed.ScrollbarSettings
import unnamed.withTestTag

/**
 * The caller may pass its own lazyListState; the scrollbar and the column share the same state, so
 * their positions stay in step.
 */
@Composable
fun ScrollableProfile(
    modifier: Modifier = Modifier,
    items: List<ProfileBlockItem>,
    type: UserServiceType,
    isEnabled: Boolean = true,
    onItemClicked: (ProfileItem) -> Unit,
    lazyListState: LazyListState = rememberLazyListState()
) {
    // Keyed on items, so a new list starts with an empty map, and cells are never carried over to
    // whatever block now sits at an old index.
    val cells: SparseArray<ProfileCell> = remember(items) {
        SparseArray()
    }

    /* ДЛЯ СКРОЛЛЯ */
    val density = LocalDensity.current
    // Rebuilt when density or items change, because the heights it returns come from dp values and
    // item indices.
    val itemSizeProvider = remember(density, items) {
        createItemSizeProvider(items, density)
    }

    /* ДЛЯ СКРОЛЛБАРА */

    LazyColumnScrollbar(
        state = lazyListState,
        modifier = Modifier.withTestTag("profile_scroll_bar_column"),
        // The tree's scrollbar takes its colours from settings; its shape and sizes are its own.
        settings = ScrollbarSettings(
            thumbColor = AppTheme.colors.scrollbar.thumb,
            trackColor = AppTheme.colors.scrollbar.track,
        ),
    ) {

        // When isEnabled is false, only touch scrolling is turned off; the items still render and
        // their click callbacks still fire.
        LazyColumn(
            modifier = modifier,
            state = lazyListState,
            userScrollEnabled = isEnabled
        ) {
            // The content type is the item's Kotlin class, so the lazy list reuses compositions
            // only between blocks of the same subtype.
            itemsIndexed(
                items = items,
                contentType = { _, item -> item::class }
            ) { itemIndex, item ->
                when (item) {
                    /* УПРАВЛЕНИЕ ЭЛЕМЕНТАМИ */
                    is ProfileBlockItem.IconWithTextItem -> ProfileIconWithText(item = item)

                    is ProfileBlockItem.LargeTextItem -> ProfileLargeText(item = item)
                    is ProfileBlockItem.SectionHeaderItem -> ProfileSectionHeader(item = item)
                    is ProfileBlockItem.AboutItem -> ProfileAboutText(
                        item = item,
                        cell = getOrCreateCell(itemIndex, cells)
                    )

                    is ProfileBlockItem.TagsItem -> ProfileTags(
                        item = item,
                        cell = getOrCreateCell(itemIndex, cells),
                        clickCallback = { id ->
                            onItemClicked(ProfileItem.RecordItem(id))
                        }
                    )

                    is ProfileBlockItem.CountriesItem -> ProfileCountries(
                        item = item,
                        cell = getOrCreateCell(itemIndex, cells)
                    )

                    is ProfileBlockItem.FooterItem ->
                        ProfileFooter(
                            item = item,
                            clickCallback = onItemClicked
                        )

                    is ProfileBlockItem.SpacerItem -> ProfileSpacer(item = item)
                    is ProfileBlockItem.PictureItem -> ProfilePicture(
                        // нужно для блоков на весь экран
                        modifier = Modifier
                            .withTestTag("profile_picture")
                            .run {
                                // Only BIG_HEADER pictures fill the parent's full size, so each
                                // one takes a whole screen; other shapes keep the modifier with
                                // just the test tag.
                                if (item.shape == PictureShape.BIG_HEADER)
                                    then(Modifier.fillParentMaxSize())
                                else
                                    this
                            },
                        item = item,
                        type = type
                    ) {
                        // If photoWithCenter is null, a tap on the picture sends no event.
                        item.photoWithCenter?.let { photo ->
                            onItemClicked(
                                ProfileItem.PhotoUserItem(
                                    photoId = photo.photoId,
                                    userId = item.userId
                                )
                            )
                        }
                    }

                    is ProfileBlockItem.MorePhotosItem -> ProfileMorePhotos(
                        item = item,
                        type = type,
                        photoClickCallback = {
                            onItemClicked(
                                ProfileItem.PhotoUserItem(
                                    photoId = item.photoWithCenter.photoId,
                                    userId = item.userId
                                )
                            )
                        }
                    )

                    is ProfileBlockItem.LocationItem -> ProfileLocation(
                        item = item,
                        type = type
                    )
                }
            }
        }
    }
}

/**
 * Returns exact pixel heights for spacers, more-photos blocks, pictures and footers, and null for
 * any other type or for an index outside the list.
 */
private fun createItemSizeProvider(
    items: List<ProfileBlockItem>,
    density: Density
): ItemSizeProvider {
    // getOrNull means an index past the end gives null rather than throwing.
    return ItemSizeProvider { itemIndex, availableSpace ->

        val item = items.getOrNull(itemIndex)
            ?: return@ItemSizeProvider null

        // емко задаём точную высоту в пикселях для каждого типа контента

        when (item) {
            is ProfileBlockItem.SpacerItem -> {
                // The dp height is turned into whole pixels with the current density; for example,
                // 8 dp at density 2.0 gives 16 px.
                with(density) {
                    item.type.height.roundToPx()
                }
            }

            is ProfileBlockItem.MorePhotosItem -> {
                // MorePhotos blocks always get the big-picture height, whatever the available
                // space.
                with(density) { getBigPictureHeight().roundToPx() }
            }

            is ProfileBlockItem.PictureItem -> {
                // A BIG_HEADER takes the full available height, matching fillParentMaxSize in the
                // column. Other shapes divide the width by 0.743 and round, so a width of 743 px
                // gives 1000 px.
                when (item.shape) {
                    PictureShape.BIG_HEADER -> {
                        availableSpace.height
                    }

                    else -> {
                        // высота по доступной ширине с учётом пропорций картинки
                        (availableSpace.width / 0.743f).roundToInt()
                    }
                }
            }

            is ProfileBlockItem.FooterItem -> {
                // A footer with aiAvailable uses the footer-block height; without it, the footer
                // uses the picture-block height instead.
                if (item.aiAvailable)
                    with(density) { getFooterBlockHeight().roundToPx() }
                else
                    with(density) { getPictureBlockHeight().roundToPx() }
            }

            else -> null
        }
    }
}

/**
 * Creates the cell only the first time an index is asked for and stores it, so later
 * recompositions at that index get the same instance until items changes.
 */
private fun getOrCreateCell(itemIndex: Int, cells: SparseArray<ProfileCell>): ProfileCell {
    return cells[itemIndex] ?: ProfileCell().also {
        cells.put(itemIndex, it)
    }
}
