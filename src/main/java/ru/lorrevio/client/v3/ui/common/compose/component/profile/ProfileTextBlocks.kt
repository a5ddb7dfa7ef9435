package ru.lorrevio.client.v3.ui.common.compose.component.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.component.text.IconTextSize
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

/**
 * An icon followed by its text on one line; S is the smaller size, M the larger.
 */
@Composable
fun ProfileIconWithText(item: ProfileBlockItem.IconWithTextItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(item.icon),
            contentDescription = null,
            modifier = Modifier.size(if (item.size == IconTextSize.S) 16.dp else 20.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = item.text,
            style = if (item.size == IconTextSize.S) AppTypography.body3 else AppTypography.body1,
            color = AppTheme.colors.text.primary
        )
    }
}
