package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.LazyCardStackState

@Composable
fun AnimationBackground(
    swiperState: LazyCardStackState
) {
    // Color and layout direction are read here during composition because the drawBehind lambda
    // runs outside composition and cannot read composition locals.
    val bgColor = AppTheme.colors.background.primary
    val layoutDirection = LocalLayoutDirection.current
    BoxWithConstraints {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind {
                    // The horizontal swipe offset is mirrored for right-to-left layouts
                    val offset = swiperState.swiperOffset.x * if (layoutDirection == LayoutDirection.Rtl) -1 else 1
                    // The path is rebuilt on each draw pass from the current canvas size and
                    // offset.
                    drawPath(
                        path = createBackgroundPath(size, offset),
                        color = bgColor
                    )
                }
        )
    }
}

/**
 * The background behind the card stack: the canvas-sized rectangle moved sideways by the swipe
 * offset (the plainest shape; the tree holds no other drawing of it).
 */
private fun createBackgroundPath(size: Size, offset: Float): Path =
    Path().apply { addRect(Rect(Offset(offset, 0f), size)) }
