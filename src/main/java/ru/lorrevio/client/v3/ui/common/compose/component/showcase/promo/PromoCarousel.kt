package ru.lorrevio.client.v3.ui.common.compose.component.showcase.promo

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CarouselScrollEasing
import unnamed.DotsPagingIndicator

/**
 * Компонент карусели с плавной прокруткой.
 *
 * Компонент отображает набор элементов в виде пользовательского интерфейса типа карусель.
 * Элементы могут быть статическими или автоматически прокручиваться с заданным интервалом времени.
 *
 * @param modifier Модификатор для настройки внешнего вида компонента.
 * @param list Список объектов [PromoCarouselItem], которые будут отображаться в карусели.
 * @param pageCount Общее количество страниц. По умолчанию равно размеру списка [list].
 * @param initialPage Индекс начальной страницы, с которой начнется отображение. По умолчанию 0.
 * @param autoScroll Флаг, указывающий, следует ли автоматически прокручивать страницы.
 * Если `true`, элементы будут автоматически переключаться через определенные промежутки времени.
 */
@Composable
fun PromoCarousel(
    modifier: Modifier = Modifier,
    list: List<PromoCarouselItem>,
    pageCount: Int = list.size,
    initialPage: Int = 0,
    autoScroll: Boolean = true,
) {
    // Проверяем входной список, и ничего не отображаем если он пустой
    if (list.isEmpty()) {
        // Returning here also keeps page % list.size below from dividing by zero, and no pager is
        // created at all.
        return
    }

    val pagerState = rememberPagerState(
        initialPage = initialPage,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount }
    )

    // Wrapped in derivedStateOf so this composable recomposes only when scrolling starts or stops,
    // not on every frame of a scroll.
    val scrolling = remember { derivedStateOf { pagerState.isScrollInProgress } }
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalPager(
            modifier = Modifier,
            beyondViewportPageCount = list.size,
            state = pagerState,
            verticalAlignment = Alignment.Top,
        ) { page ->
            // По сути каждый элемент однородный, но может иметь разное содержимое
            list[page % list.size].renderItem(Modifier, pagerState, page)
        }

        Spacer(modifier = Modifier.size(24.dp))
        // The dots count list items, not pager pages, which in the infinite mode are a thousand
        // times more.
        DotsPagingIndicator(state = pagerState, count = list.size, modifier = Modifier.padding(vertical = 16.dp))
    }

    // Эффект заново входит в композицию после каждой прокрутки и через 5 секунд листает дальше
    if (!scrolling.value && autoScroll) {
        // Keyed on Unit, so the timer restarts only when the effect leaves composition during a
        // scroll and enters again after it. A user swipe cancels the pending delay.
        LaunchedEffect(Unit) {
            delay(5000L)
            // The animation runs in the remembered scope, not the effect's own. Once it starts,
            // scrolling becomes true, the effect leaves composition and its coroutine is
            // cancelled.
            coroutineScope.launch {
                pagerState.animateScrollToPage(
                    pagerState.currentPage + 1,
                    animationSpec = tween(300, 0, CarouselScrollEasing)
                )
            }
        }
    }
}


/**
 * Компонент карусели с плавной прокруткой по бесконечной последовательности.
 *
 * Этот метод отображает элементы [PromoCarouselItem] в режиме бесконечной прокрутки.
 * То есть набор страниц многократно повторяется в обе стороны.
 * Количество страниц выбирается как `list.size * 1000`, что позволяет визуально создать бесконечную последовательность.
 * Начальная страница выбирается в середине последовательности и выравнивается по первому элементу списка.
 *
 * @param modifier Модификатор для настройки внешнего вида компонента.
 * @param list Список из объектов [PromoCarouselItem], представляющих содержимое каждой страницы.
 * @param autoScroll Флаг, указывающий, следует ли автоматически прокручивать карусель.
 */
@Composable
fun PromoCarouselInfinite(
    modifier: Modifier = Modifier,
    list: List<PromoCarouselItem>,
    autoScroll: Boolean = true,
) {
    // Проверяем входной список, и ничего не отображаем если он пустой
    if (list.isEmpty()) {
        return
    }

    val listSize = list.size
    val pageCount = listSize * 1000
    val initialPage = pageCount / 2

    PromoCarousel(
        modifier = modifier,
        list = list, // список однородных элементов в составе коллекции
        pageCount = pageCount, // список повторяется четное кол-во раз в коллекции
        initialPage = initialPage - initialPage % listSize, // начать с первого элемента списка в середине последовательности
        autoScroll = autoScroll
    )
}
