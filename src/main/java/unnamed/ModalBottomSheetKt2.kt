/*
 * Hosts bottom sheet content in a ModalBottomSheetDialogWrapper outside the normal view tree, plus
 * two helpers for color and window checks. The composable builds the wrapper once per view and
 * density and shows it when the effect starts. WrapperDisposable handles disposal, and a
 * SideEffect passes the current callback, state, color and direction to the wrapper on every
 * recomposition.
 */
package unnamed

import android.view.View
import android.view.WindowManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.h
import androidx.compose.ui.semantics.semantics
import java.util.UUID

fun randomUuid(): UUID = UUID.randomUUID()

@Composable
fun ModalBottomSheetDialog(
    onDismissRequest: () -> Unit,
    containerColor: Color,
    sheetState: lta,
    animatable: Animatable<Float, AnimationVector1D>,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val compositionContext = rememberCompositionContext()
    // Read inside the dialog's lambda, so a new content lambda shows up without rebuilding the
    // dialog.
    val currentContent by rememberUpdatedState(content)
    // Saved across activity recreation, so the dialog keeps the same id.
    val dialogId = rememberSaveable { randomUuid() }
    val coroutineScope = rememberCoroutineScope()
    // Keyed only on view and density; changes to the other arguments reach the existing dialog
    // through the SideEffect below instead.
    val dialog = remember(view, density) {
        ModalBottomSheetDialogWrapper(
            onDismissRequest,
            sheetState,
            containerColor,
            view,
            layoutDirection,
            density,
            dialogId,
            animatable,
            coroutineScope
        ).apply {
            f(compositionContext) {
                Box(Modifier.semantics { h() }) {
                    currentContent()
                }
            }
        }
    }
    // Runs once per dialog instance; leaving composition, or a new dialog from changed keys,
    // disposes the old one.
    DisposableEffect(dialog) {
        dialog.show()
        WrapperDisposable(dialog)
    }
    SideEffect {
        dialog.i(onDismissRequest, sheetState, containerColor, layoutDirection)
    }
}

/**
 * Returns whether the color is not transparent and has a luminance of at most 0.5.
 */
fun isDark(color: Color): Boolean {
    // Transparent is excluded explicitly because its RGB is black, which gives luminance 0 and
    // would otherwise count as dark.
    return color != Color.Transparent && color.luminance() <= 0.5f
}

/**
 * Returns whether the window holding the view is marked as secure.
 */
fun hasWindowFlag(view: View): Boolean {
    // A root view whose params are null or not WindowManager.LayoutParams yields false.
    val params = view.rootView.layoutParams as? WindowManager.LayoutParams
    return params != null && (params.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
}
