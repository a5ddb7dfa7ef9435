package ru.lorrevio.client.v3.ui.common.compose.component.showcase.promo

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Абстрактный класс, представляющий элемент для отображения в "Карусели"
 */
abstract class PromoCarouselItem {
    /**
     * Следует переопределить в реализующих классах
     * рендеринг элемента "Карусели"
     */
    @Composable
    abstract fun renderItem(
        modifier: Modifier,
        pagerState: PagerState,
        page: Int,
    )
}
