package ru.lorrevio.client.v3.ui.common.compose.component.contact

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import unnamed.AppTheme
import unnamed.AppTypography

/** A contact list header's one-line title (the matches title, the filter's title). */
@Composable
fun HeaderText(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors.content.primary,
        style = AppTypography.title2,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
