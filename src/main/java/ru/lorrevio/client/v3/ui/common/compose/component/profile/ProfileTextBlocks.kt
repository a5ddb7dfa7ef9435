package ru.lorrevio.client.v3.ui.common.compose.component.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.AppTypography

/**
 * A gap of the item's height; the same height the scrollbar's size provider reports for it.
 */
@Composable
fun ProfileSpacer(item: ProfileBlockItem.SpacerItem) {
    Spacer(modifier = Modifier.height(item.type.height))
}

/**
 * The title that opens a section of the profile.
 */
@Composable
fun ProfileSectionHeader(item: ProfileBlockItem.SectionHeaderItem) {
    Text(
        text = item.text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        style = AppTypography.title2,
        color = AppTheme.colors.text.primary
    )
}

/**
 * A line of large text (such as the name line) in the profile.
 */
@Composable
fun ProfileLargeText(item: ProfileBlockItem.LargeTextItem) {
    Text(
        text = item.text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        style = AppTypography.title1,
        color = AppTheme.colors.text.primary
    )
}
