/*
 * Draws a showcase gift as a tappable card and lays a category's cards out in a row that scrolls
 * sideways. GiftCard picks its background from GiftColors by selected and shows a placeholder
 * circle when there is no picture. ProductRowLayout passes its arguments straight to LazyRow, so
 * the caller owns the scroll state and adds the cards in content.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.showcase.gift

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.GiftVO

/**
 * A gift of a category's row: its picture (a plain round placeholder when the showcase gives none)
 * over its title, on the selected or the plain background of [colors]; a tap is [onClick].
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GiftCard(modifier: Modifier, gift: GiftVO, selected: Boolean, onClick: () -> Unit, colors: GiftColors) {
    // Background and clickable come before padding, so the rounded background and the tap area
    // both cover the card's 8dp inner padding.
    Column(
        modifier = modifier
            .background(if (selected) colors.selected else colors.background, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Picture and placeholder share one 96dp size, so the title sits in the same place whether
        // or not an image exists.
        val picture = Modifier.size(96.dp)
        if (gift.imageUrl != null) {
            GlideImage(model = gift.imageUrl, contentDescription = null, modifier = picture)
        } else {
            // With no imageUrl, a circle in the theme's placeholder colour takes the picture's
            // place.
            Box(picture.background(AppTheme.colors.background.placeholder, CircleShape))
        }
        Text(text = gift.title, style = AppTypography.caption1, color = AppTheme.colors.text.primary)
    }
}

/** A category's gifts in one row that scrolls sideways. */
@Composable
fun ProductRowLayout(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    content: LazyListScope.() -> Unit
) {
    // The caller keeps state, so the row's scroll position outlives this call and can be read or
    // set from outside.
    LazyRow(modifier = modifier, state = state, contentPadding = contentPadding, horizontalArrangement = horizontalArrangement, content = content)
}
