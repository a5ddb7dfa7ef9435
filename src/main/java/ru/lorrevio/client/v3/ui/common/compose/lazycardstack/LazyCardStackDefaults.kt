/*
 * Supplies default card transforms and a spring animation, and creates a LazyCardStackState that
 * survives recomposition and saved-state restoration.
 */
package ru.lorrevio.client.v3.ui.common.compose.lazycardstack

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset

/**
 * Scales the value linearly, for example 10f gives 2.1f.
 */
internal val defaultRotationScaler: (Float) -> Float = { rotation -> 0.21f * rotation }
/**
 * Scales the value linearly, for example 100f gives 30f.
 */
internal val defaultOffsetScaler: (Float) -> Float = { offset -> 0.3f * offset }

internal val defaultSpec: AnimationSpec<Offset> = SpringSpec()

@Composable
fun rememberLazyCardStackState(
    initialIndex: Int = 0,
    rotationScaler: (Float) -> Float = defaultRotationScaler,
    offsetScaler: (Float) -> Float = defaultOffsetScaler,
    animationSpec: AnimationSpec<Offset> = defaultSpec,
) = rememberSaveable(
    saver = LazyCardStackState.saver(
        animationSpec = animationSpec,
        horizontalThreshold = rotationScaler,
        verticalThreshold = offsetScaler,
    ),
) {
    // Runs only when nothing is restored, and the same spec and scalers go to both the saver and
    // this initializer; with no keys, a later initialIndex does not replace the state.
    LazyCardStackState(
        firstVisibleItemIndex = initialIndex,
        animationSpec = animationSpec,
        horizontalThreshold = rotationScaler,
        verticalThreshold = offsetScaler,
    )
}
