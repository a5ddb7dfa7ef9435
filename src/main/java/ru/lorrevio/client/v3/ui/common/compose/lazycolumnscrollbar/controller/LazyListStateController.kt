package ru.lorrevio.client.v3.ui.common.compose.lazycolumnscrollbar.controller

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import unnamed.ScrollbarListener

/**
 * Scroll position of a [LazyListState] as the scrollbar draws it: the thumb's length and offset as
 * fractions of the track, and the fade alpha (1 while scrolling, 0 once hidden).
 */
@Stable
class LazyListStateController internal constructor(
    val state: LazyListState,
    val thumbColor: Color,
    val trackColor: Color,
    val listener: ScrollbarListener?,
    private val alphaState: State<Float>,
) {

    val alpha: Float
        get() = alphaState.value

    /** Share of the list's items that is visible, 0..1. */
    val thumbSizeNormalized: Float
        get() {
            val info = state.layoutInfo
            val total = info.totalItemsCount
            if (total == 0) return 0f
            return (info.visibleItemsInfo.size.toFloat() / total).coerceIn(0f, 1f)
        }

    /** Position of the first visible item (with its scrolled part) in the list, 0..1 - thumb size. */
    val thumbOffsetNormalized: Float
        get() {
            val info = state.layoutInfo
            val total = info.totalItemsCount
            if (total == 0) return 0f
            val firstSize = info.visibleItemsInfo.firstOrNull()?.size ?: 0
            val scrolledPart = if (firstSize > 0) state.firstVisibleItemScrollOffset.toFloat() / firstSize else 0f
            val offset = (state.firstVisibleItemIndex + scrolledPart) / total
            return offset.coerceIn(0f, 1f - thumbSizeNormalized)
        }
}

/**
 * Shows the scrollbar while [state] scrolls; [scrollbarHideDelay] ms after scrolling stops it fades out
 * over [scrollbarFadeDuration] ms.
 */
@Composable
fun rememberLazyListStateController(
    state: LazyListState,
    scrollbarHideDelay: Int,
    scrollbarFadeDuration: Int,
    scrollbarThumbColor: Color,
    scrollbarTrackColor: Color,
    scrollbarListener: ScrollbarListener?,
): LazyListStateController {
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(state.isScrollInProgress) {
        if (state.isScrollInProgress) {
            visible = true
        } else {
            delay(scrollbarHideDelay.toLong())
            visible = false
        }
    }
    val alpha = animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = scrollbarFadeDuration),
    )
    return remember(state, scrollbarThumbColor, scrollbarTrackColor, scrollbarListener) {
        LazyListStateController(state, scrollbarThumbColor, scrollbarTrackColor, scrollbarListener, alpha)
    }
}
