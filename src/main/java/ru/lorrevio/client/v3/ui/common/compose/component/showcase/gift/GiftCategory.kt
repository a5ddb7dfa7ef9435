/*
 * Shows one gift category as a title over a horizontally scrolling row of gift cards. GiftCategory
 * stacks the title, a 12 dp gap and the row; GiftRow owns the row's scroll state and fills
 * ProductRowLayout through buildGiftItems, which emits one 124 dp card per gift. A card is drawn
 * as selected when its id equals selectedGiftId, and a change to that id scrolls the row.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.showcase.gift

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.GiftCategoryVO
import unnamed.GiftVO

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GiftCategory(
    modifier: Modifier = Modifier,
    category: GiftCategoryVO,
    selectedGiftId: Int,
    onGiftClick: (GiftVO) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = category.title,
            style = AppTypography.title1,
            color = AppTheme.colors.textPrimary
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Providing null turns off the overscroll effect for the gift row.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            GiftRow(
                category = category,
                selectedGiftId = selectedGiftId,
                onGiftClick = onGiftClick
            )
        }
    }
}

@Composable
private fun GiftRow(
    category: GiftCategoryVO,
    selectedGiftId: Int,
    onGiftClick: (GiftVO) -> Unit
) {
    // The state is remembered here, not inside ProductRowLayout, so the LaunchedEffect below can
    // scroll the same list.
    val rowState = rememberLazyListState()
    ProductRowLayout(
        modifier = Modifier,
        state = rowState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        buildGiftItems(
            category = category,
            selectedGiftId = selectedGiftId,
            onGiftClick = onGiftClick
        )
    }

    // Keep the selected gift in view, with one item before it when possible
    LaunchedEffect(selectedGiftId) {
        // With gift ids [5, 8, 9] and selectedGiftId 9, position is 2 and the row scrolls to index
        // 1; with 5, position is 0 and maxOf keeps it at 0.
        val position = category.gifts.indexOfFirst { it.id == selectedGiftId }
        // An id not in this category gives -1, so the row does not scroll.
        if (position >= 0) {
            rowState.scrollToItem(maxOf(0, position - 1))
        }
    }
}

private fun LazyListScope.buildGiftItems(
    category: GiftCategoryVO,
    selectedGiftId: Int,
    onGiftClick: (GiftVO) -> Unit,
) {
    val items = category.gifts

    // Items are added by index with no key, so each card is tied to its position in the list.
    items(items.size) {
        val gift = items[it]
        GiftCard(
            modifier = Modifier
                .width(124.dp)
                .testTag("gift_${gift.id}"),
            gift = gift,
            selected = gift.id == selectedGiftId,
            onClick = { onGiftClick(gift) },
            colors = GiftColors.make(category.isSubcategory)
        )
    }
}
