/*
 * Renders a scrollable list of search filters and reports user actions back through callbacks.
 * FilterList builds the LazyColumn, can move VIP-flagged items into a separate section, and passes
 * every item to FilterRow. FilterRow picks a layout from the item's subtype. It uses hasVip to
 * choose lock icons and to decide whether a slider change is reported or undone. getFilterIconRes
 * supplies start icons and getLocationName supplies the location subtitle. The only state kept
 * here is the remembered slider state and tag list of each row.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.filterlist

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.common.compose.component.tags.TagsFlowRow
import ru.lorrevio.client.v3.ui.common.compose.component.tags.TagsList
import ru.lorrevio.client.v3.ui.common.compose.ui.component.RangeSlider
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberRangeSliderState
import ru.lorrevio.client.v3.ui.geo.LocationQuery
import ru.lorrevio.client.v3.ui.tags.compose.TagItem
import unnamed.AppDimens
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.ChipsRow
import unnamed.FilterItemRow
import unnamed.FilterItemTitle
import unnamed.ItemIcon
import unnamed.VariantChip
import unnamed.VipFiltersSection
import unnamed.conditional
import unnamed.clickableWithRipple

// UI-представление одной строки в LazyColumn
@Composable
private fun FilterRow(
    item : FilterListItem,
    hasVip : Boolean,
    onRowClick : (FilterListItem) -> Unit,
    onRangeChanged: (FilterListItem.RangeItem, IntRange) -> Unit,
    onVariantClick: (FilterListItem.ChipsItem, Variant) -> Unit,
    onTagClick: (TagItem) -> Unit
) {
    // Each branch turns one item subtype into its row layout. Every click, slider release, chip
    // tap or tag tap goes out through the matching callback, so this function never changes the
    // item itself.
    when(item) {
        is FilterListItem.SelectItem -> FilterItemRow(
            modifier = Modifier.fillMaxWidth(),
            title = item.title,
            subtitle = item.selectedVariant?.name,
            startIcon = ItemIcon(getFilterIconRes(category = item.category), tinted = false),
            endIconRes = if (item.showVipLock(hasVip)) R.drawable.ic_block_off else null,
            showNewBadge = item.variants.any { it.isNew },
            onClick = { onRowClick(item) }
        )

        is FilterListItem.ChipsItem -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                FilterItemTitle(text = stringResource(R.string.widget_settings_gender))

                Spacer(modifier = Modifier.height(16.dp))

                ChipsRow(modifier = Modifier.fillMaxWidth()) {
                    // A chip is selected by comparing value, not object identity. The first chip
                    // gets no start padding and each later chip gets 6.dp, so the row does not
                    // start with a gap.
                    item.variants.forEachIndexed { index, variant ->
                        VariantChip(
                            modifier = Modifier.conditional(index > 0) { padding(start = 6.dp) },
                            text = variant.name,
                            selected = variant.value == item.selectedVariant?.value,
                            onClick = { onVariantClick(item, variant) }
                        )
                    }
                }
            }
        }

        is FilterListItem.RangeItem -> {
            // This is computed from the item and hasVip on each composition. It decides both how a
            // finished drag is handled and whether the whole header row is clickable.
            val locked = item.isLocked(hasVip)

            // The active range starts at item.from..item.to inside the bounds item.min..item.max.
            // The callback runs only when a drag ends, so intermediate positions are never
            // reported.
            val rangeSliderState = rememberRangeSliderState(
                activeRange = item.from..item.to,
                valueRange = item.min..item.max,
                onValueChangeFinished = { state, range ->
                    // Заблокированный фильтр сбрасывает ползунок и ведёт на строку
                    if (locked) {
                        // Resetting before calling onRowClick keeps a locked slider from showing a
                        // value that was never applied.
                        state.reset()
                        onRowClick(item)
                    } else {
                        // Only an unlocked filter reports its new range, for example 20..35, to
                        // the caller.
                        onRangeChanged(item, range)
                    }
                }
            )

            // Only HEIGHT and WEIGHT get a unit. AGE and every other category fall through to no
            // suffix.
            val unit = when (item.category) {
                FilterCategory.AGE -> null
                FilterCategory.HEIGHT -> stringResource(R.string.search_setting_dialog_tab_option_centimeter)
                FilterCategory.WEIGHT -> stringResource(R.string.search_setting_dialog_tab_option_kilogram)
                else -> null
            }
            // The space is added only with a unit. A height of 160..180 reads "160-180" plus a
            // space and the centimeter string, while an age of 18..30 reads just "18-30".
            val unitSuffix = if (unit != null) " $unit" else ""

            Column {

            // The clickable modifier comes before padding, so on a locked row the padded area is
            // tappable too. An unlocked row has no click handler and responds only through its
            // slider.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .conditional(locked) { clickableWithRipple(onClick = { onRowClick(item) }) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FilterItemTitle(text = item.title)

                // The label reads the slider state, not item.from and item.to, so it follows the
                // thumbs while they move. Weight 1f pushes it to the end of the row after the
                // title.
                BasicText(
                    text = "${rangeSliderState.startValue.intValue}-${rangeSliderState.endValue.intValue}$unitSuffix",
                    modifier = Modifier.weight(1f),
                    style = AppTypography.body1.copy(
                        color = AppTheme.colors.content.secondary,
                        textAlign = TextAlign.End
                    ),
                    maxLines = 1
                )

                // The lock icon uses showVipLock, not isLocked, so its visibility and the locked
                // behaviour above are decided separately.
                if (item.showVipLock(hasVip)) {
                    Spacer(modifier = Modifier.width(AppDimens.iconGap))

                    Icon(
                        painter = painterResource(R.drawable.ic_block_off),
                        contentDescription = "filter_unlock_icon",
                        modifier = Modifier.size(20.dp),
                        tint = AppTheme.colors.content.secondary
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            RangeSlider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                rangeSliderState = rangeSliderState
            )
            }
        }

        is FilterListItem.MultiSelectItem -> {
            // joinToString uses its default ", " separator, so variants named A and B give "A, B".
            // An empty selection gives an empty string rather than null.
            FilterItemRow(
                modifier = Modifier.fillMaxWidth(),
                title = item.title,
                subtitle = item.selectedVariants.joinToString(transform = Variant::name),
                startIcon = ItemIcon(getFilterIconRes(category = item.category), tinted = false),
                endIconRes = if (item.showVipLock(hasVip)) R.drawable.ic_block_off else null,
                onClick = { onRowClick(item) }
            )
        }

        is FilterListItem.LocationItem -> {
            // Location rows never show a lock icon or badge. The subtitle is null only if
            // getLocationName returns null.
            FilterItemRow(
                modifier = Modifier.fillMaxWidth(),
                title = item.title,
                subtitle = item.location.getLocationName(),
                startIcon = ItemIcon(getFilterIconRes(category = item.category), tinted = false),
                onClick = { onRowClick(item) }
            )
        }

        is FilterListItem.TagsListItem -> {
            Column {
                FilterItemRow(
                    modifier = Modifier.fillMaxWidth(),
                    title = item.title,
                    startIcon = ItemIcon(getFilterIconRes(category = item.category), tinted = false),
                    onClick = { onRowClick(item) }
                )

                // The TagsList is remembered per item, so it is rebuilt only when a different item
                // arrives. The first callback ignores its argument and opens the row. The second
                // forwards the tapped tag.
                TagsFlowRow(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    remember(item) {
                        TagsList(
                            emptySearchMessage = false,
                            tags = item.tags,
                            chooseTags = emptyList()
                        )
                    },
                    { _ -> onRowClick(item) },
                    { tag -> onTagClick(tag) },
                    true
                )
            }
        }
    }
}

// Фильтр заблокирован, если он требует VIP, а у пользователя его нет
private fun FilterListItem.isLocked(hasVip: Boolean): Boolean {
    // Both conditions are needed: a VIP user is never locked, and a filter without requiredAction
    // is never locked.
    return !hasVip && requiredAction != null
}

/**
 * Categories without an icon return null. Because this when is a returned expression without else,
 * each new FilterCategory value needs a branch here before the code compiles.
 */
@DrawableRes
@Composable
fun getFilterIconRes(category: FilterCategory): Int? {
    return when (category) {
        FilterCategory.AGE,
        FilterCategory.HEIGHT,
        FilterCategory.WEIGHT,
        FilterCategory.LOOK_FOR,
        FilterCategory.EMPTY -> null
        FilterCategory.LOCATION -> R.drawable.ic_geo_filter
        FilterCategory.DATING_GOALS -> R.drawable.ic_heart_filter
        FilterCategory.INTERESTS -> R.drawable.ic_hashtag_filter
        FilterCategory.MATERIAL_STATUS -> R.drawable.ic_finance_24dp
        FilterCategory.HOME_STATUS -> R.drawable.ic_house_filter
        FilterCategory.CHILDREN -> R.drawable.ic_children_filter
        FilterCategory.EDUCATION -> R.drawable.ic_education_filter
        FilterCategory.KNOWN_LANGUAGES -> R.drawable.ic_languages_filter
        FilterCategory.SMOKING_ATTITUDE -> R.drawable.ic_smoking_filter
        FilterCategory.ALCOHOL_ATTITUDE -> R.drawable.ic_alcohol_filter
        FilterCategory.APPEARANCE -> R.drawable.ic_woman_filter
        FilterCategory.CONSTITUTION -> R.drawable.ic_physique_filter
        FilterCategory.ORIENTATION -> R.drawable.ic_sexual_orientation_filter
        FilterCategory.ZODIAC -> R.drawable.ic_zodiac_sign_filter
        FilterCategory.PERIOD -> R.drawable.ic_profile_time_filter
        FilterCategory.ONLY_WITH_PHOTO -> R.drawable.ic_image_filter
    }
}

/**
 * The when has no else, so a new LocationQuery subtype needs its own branch here.
 */
@Composable
fun LocationQuery.getLocationName(): String? {
    // Near has no name of its own, so it shows a fixed localized label. Named locations
    // show their stored name.
    return when (this) {
         is LocationQuery.Near -> stringResource(R.string.search_filter_tag_nearby)
         is LocationQuery.Location -> name
    }
}

/**
 * Items are keyed by category, so each category may appear only once in the list. Compose's
 * LazyColumn rejects duplicate keys.
 */
@Composable
fun FilterList(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    list: List<FilterListItem>,
    text: String?,
    onRowClick: (FilterListItem) -> Unit,
    onRangeChanged: (FilterListItem.RangeItem, IntRange) -> Unit,
    onVariantClick: (FilterListItem.ChipsItem, Variant) -> Unit,
    onTagClick: (TagItem) -> Unit,
    splitVipFilters: Boolean = false,
    hasVip: Boolean = false,
    onVipBannerClick: () -> Unit = {}
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding
    ) {
        // When splitting is off, the whole list is shown in its given order and the VIP section is
        // never built.
        if (splitVipFilters) {
            // VIP-фильтры выводятся отдельным блоком после бесплатных
            val (freeItems, vipItems) = list.partition { !it.isVip }

            items(
                items = freeItems,
                key = { it.category },
                contentType = { it::class }
            ) { item ->
                FilterRow(item, hasVip, onRowClick, onRangeChanged, onVariantClick, onTagClick)
            }

            // The section is skipped when no item is VIP. All VIP rows sit inside this one lazy
            // item, so they are composed together rather than one by one.
            if (vipItems.isNotEmpty()) {
                item {
                    // The description text switches between an active message and a promo message,
                    // depending only on hasVip.
                    VipFiltersSection(
                        hasVip = hasVip,
                        descriptionRes = if (hasVip) R.string.search_filter_vip_active_desc
                            else R.string.search_filter_vip_promo_desc,
                        onClick = onVipBannerClick,
                        modifier = Modifier.padding(top = AppDimens.sectionTop, bottom = AppDimens.sectionBottom)
                    ) {
                        for (item in vipItems) {
                            FilterRow(item, hasVip, onRowClick, onRangeChanged, onVariantClick, onTagClick)
                        }
                    }
                }
            }
        }
        else {
            items(
                items = list,
                key = { it.category },
                contentType = { it::class }
            ) { item ->
                FilterRow(item, hasVip, onRowClick, onRangeChanged, onVariantClick, onTagClick)
            }
        }

        // The footer is left out for both null and empty text.
        if (!text.isNullOrEmpty()) {
            item {
                BasicText(
                    text = text,
                    modifier = Modifier.padding(vertical = 32.dp),
                    style = AppTypography.caption1.copy(
                        color = AppTheme.colors.content.secondary,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }

        // This last item is always added so the list can scroll its end clear of the navigation
        // bar.
        item {
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}
