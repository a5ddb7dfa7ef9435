/*
 * Adds swipe gestures to a composable. `swiper` converts the window size to pixels and, after each
 * composition, pushes that size and the allowed directions into the `SwiperState`. It then hands
 * gesture handling to `draggableSwiper`, using the state's `mutatorMutex` as the
 * `Draggable2DState` that receives drag deltas. `draggableSwiper` turns pointer drags into
 * `dragBy` calls, mirroring x for right-to-left layouts, and runs its start and stop callbacks in
 * a remembered coroutine scope. When a drag stops, `swiper` asks the state to fling, reports any
 * resulting direction and resets the settle offset.
 */
package ru.lorrevio.client.v3.ui.common.compose.lazycardstack.swiper

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Draggable2DState
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.LocalWindowSize

fun Modifier.swiper(
    state: SwiperState,
    directions: Set<SwipeDirection>,
    onSwiped: (SwipeDirection) -> Unit
) = composed {
    // With an empty set no pointer input is installed and the state is never updated, so this
    // element cannot be swiped at all.
    if (directions.isEmpty()) {
        Modifier
    } else {
        val density = LocalDensity.current
        val windowSize = LocalWindowSize.current
        // The window dimensions are treated as dp and rounded to whole pixels, for example 400 dp
        // at density 2.5 gives 1000 px.
        val height = with(density) { windowSize.height.dp.roundToPx() }
        val width = with(density) { windowSize.width.dp.roundToPx() }

        // `SideEffect` runs after every successful composition, so the state always holds the
        // current directions and size before a later gesture reads them.
        SideEffect {
            state.allowedDirections.value = directions
            state.setSize(height = height, width = width)
        }

        // `performFling` yields a direction or null, and `onSwiped` fires only for a non-null
        // result, while the settle offset is reset to zero in both cases.
        draggableSwiper(
            state = state.mutatorMutex,
            onDragStarted = { position -> state.setSettleOffset(position) },
            onDragStopped = {
                val direction = state.performFling()
                direction?.let { onSwiped(it) }
                state.setSettleOffset(Offset.Zero)
            }
        )
    }
}

/**
 * Modifier that detects drag gestures and passes the drag deltas to [state]
 *
 * @param state [Draggable2DState] that receives the drag deltas
 * @param onDragStarted called when the dragging has started
 * @param onDragStopped called when the dragging has stopped or was cancelled
 */
fun Modifier.draggableSwiper(
    state: Draggable2DState,
    onDragStarted: suspend CoroutineScope.(startedPosition: Offset) -> Unit,
    onDragStopped: suspend CoroutineScope.() -> Unit,
) = composed {
    // The callbacks are suspend functions, so they are launched in this composition-bound scope
    // and are cancelled when the element leaves composition.
    val scope = rememberCoroutineScope()
    // Holds only the latest per-event delta after mirroring and is overwritten on each drag event,
    // not accumulated.
    val position = remember { mutableStateOf(Offset.Zero) }

    val layoutDirection = LocalLayoutDirection.current
    val dragBlock = remember(layoutDirection, scope, onDragStarted, onDragStopped, state) {
        PointerInputEventHandler {
            detectDragGestures(
                onDragStart = { offset ->
                    // Horizontal axis is mirrored for right-to-left layouts
                    val dragStartOffset = if (layoutDirection == LayoutDirection.Rtl) {
                        // In right-to-left layouts a start position with x = 120 is reported as x
                        // = -120.
                        Offset(-offset.x, offset.y)
                    } else {
                        offset
                    }
                    scope.launch { onDragStarted.invoke(this, dragStartOffset) }
                },
                onDragEnd = {
                    scope.launch { onDragStopped.invoke(this) }
                },
                onDragCancel = { scope.launch { onDragStopped.invoke(this) } },
                onDrag = { change, dragAmount ->
                    if (change.positionChange() != Offset.Zero) change.consume()
                    val dragAmountValue = if (layoutDirection == LayoutDirection.Rtl) {
                        // A delta of (5, 3) becomes (-5, 3) here, so the state always sees
                        // left-to-right movement.
                        Offset(-dragAmount.x, dragAmount.y)
                    } else {
                        dragAmount
                    }
                    position.value = dragAmountValue

                    scope.launch {
                        // Each delta is applied in its own launched coroutine at `UserInput`
                        // priority.
                        state.drag(MutatePriority.UserInput) {
                            dragBy(dragAmountValue)
                        }
                    }
                }
            )
        }
    }
    pointerInput(Unit, dragBlock)
}
