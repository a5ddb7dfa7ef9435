/*
 * Shows a "stop chat" placeholder as one carousel page: PromoCarousel calls renderItem for each
 * page, and this item stacks an optional title above the StopChat content in a column. The pager
 * state and page index are ignored, so every page showing this item looks the same.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.showcase.promo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.StopChat
import unnamed.AppTypography as TextStyles

/**
 * Class StopChatCarouselItem - реализует абстракцию [PromoCarouselItem] для отображения заглушки "Стоп чат"
 */
data class StopChatCarouselItem(
    val stopChatTitle: String,
    val stopChatText: String,
) : PromoCarouselItem(){
    @Composable
    override fun renderItem(
        modifier: Modifier,
        state: PagerState,
        index: Int,
    ) {
        // Children sit 12 dp apart and are start-aligned; with no title, the column holds only the
        // StopChat content.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title skips the Text entirely, so no blank row or 12 dp gap appears above
            // the content.
            if (stopChatTitle.isNotEmpty()) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stopChatTitle,
                    color = AppTheme.colors.text.primary,
                    style = TextStyles.title1,
                    textAlign = TextAlign.Start
                )
            }
            // Unlike the title, this is rendered whatever stopChatText holds.
            StopChat(
                modifier = modifier,
                text = stopChatText
            )
        }
    }
}
