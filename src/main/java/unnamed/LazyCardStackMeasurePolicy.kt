package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.round
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.LazyCardStackState
import kotlin.ranges.IntRange

/**
 * Создание и запоминание политики измерения для работы с данными [state].
 * @param state состояние лэйаута.
 * @param width передаётся каждому измеренному элементу.
 * @param height если не нулл, задать высоту. Иначе использовать все что дает родительский лэйаут.
 * @param rtlProvider провайдер, описывающий элементы лэйаута.
 * @return настроенная политика измерения.
 */
@Composable
fun rememberLazyCardStackMeasurePolicy(
    state: LazyCardStackState,
    width: Int?,
    height: Int?,
    rtlProvider: () -> LazyLayoutItemProvider
): LazyLayoutMeasureScope.(Constraints) -> MeasureResult {
    // Layout direction is a remember key, so the policy is rebuilt when it flips.
    val asRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    return remember(state, rtlProvider, asRtl, height, width) {
        measureCards(rtlProvider, state, height, width, asRtl)
    }
}

/**
 * Создание политики измерения для работы с состоянием [state].
 * @param rtlProvider провайдер, описывающий элементы лэйаута.
 * @param state состояние с данными.
 * @param height если не нулл, задать высоту. Иначе использовать все что дает родительский лэйаут.
 * @param width передаётся каждому измеренному элементу.
 * @param asRtl признак направления лэйаута справа налево.
 * @return настроенная политика измерения.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun measureCards(
    rtlProvider: () -> LazyLayoutItemProvider,
    state: LazyCardStackState,
    height: Int?,
    width: Int?,
    asRtl: Boolean
): LazyLayoutMeasureScope.(Constraints) -> MeasureResult = { constraints ->
    with(rtlProvider()) {
        val totalItemsCount = itemCount
        // Resolve the current index without subscribing to state reads
        val index = Snapshot.withoutReadObservation { state.resolveIndex(this, state.currentIndex) }

        // Drops the parent's minimum sizes so cards may measure smaller than the container.
        val childConstraints = Constraints(maxWidth = constraints.maxWidth, maxHeight = constraints.maxHeight)

        // An index past the end is clamped to the last item.
        val correctIndex = if (index < totalItemsCount) index else totalItemsCount - 1

        // Measures the current card plus the next one, or only the current card when it is the
        // last.
        val range = when {
            correctIndex < totalItemsCount - 1 -> correctIndex..correctIndex + 1
            correctIndex >= 0 && correctIndex == totalItemsCount - 1 -> correctIndex..correctIndex
            else -> IntRange.EMPTY
        }

        // idx is the position within the range: 0 for the current card, 1 for the next.
        val placeables = range.mapIndexed { idx, item ->
            val placeables = measure(
                index = item,
                constraints = height?.let { childConstraints.copy(minHeight = it, maxHeight = it) } ?: childConstraints
            )
            MeasuredLazyItem(
                key = getKey(item),
                crossAxisOffset = width,
                startOffset = idx,
                offset = state.swiperOffset.round(),
                rotation = state.swiperProgress,
                itemSize = constraints.maxWidth,
                reverse = asRtl,
                placeables = placeables
            )
        }

        val screenWidth = constraints.maxWidth
        val screenHeight = constraints.maxHeight
        // Kept on the state so it can read the latest constraints outside measurement.
        state.setConstraints(constraints)

        layout(
            width = screenWidth,
            height = screenHeight
        ) {
            placeables.forEach { it.placeItems(this) }

            // Neighbour keys are null at either end of the list.
            val leftPreviousItem = (correctIndex - 1).takeIf { it >= 0 }
            val rightNextItem = (correctIndex + 1).takeIf { it < itemCount }
            // Published after placement; centerItem is the current card, or null when nothing was
            // measured.
            state.updateFromLookup(
                LazyLookup(
                    leftPreviousItemKey = leftPreviousItem?.let { getKey(it) },
                    centerItem = placeables.firstOrNull(),
                    rightNextItemKey = rightNextItem?.let { getKey(it) },
                    totalItemsCount = totalItemsCount
                )
            )
        }
    }
}
