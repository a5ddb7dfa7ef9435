/*
 * Shows a modal bottom sheet whose visibility is driven by a MambaBottomSheetState.
 * MambaBottomSheet composes ModalBottomSheet only while state.visible is true and wraps the
 * caller's content in ContentWrapper. ContentWrapper draws a top gap, a centered drag handle and a
 * clipped content column, then pads the bottom by the navigation bar inset, because the sheet's
 * own window insets are set to zero. After each composition it also tints the sheet dialog's
 * navigation bar with the container color. rememberMambaBottomSheetState builds the state once per
 * composition position.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.ui.window.SecureFlagPolicy
import unnamed.AppDimens
import unnamed.AppTheme
import unnamed.MambaShapes

@Composable
private fun ContentWrapper(
    scope: ColumnScope,
    containerColor: Color,
    contentColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    val handleColor = AppTheme.colors.control.secondary
    val handleBrush = remember(handleColor) { SolidColor(handleColor) }
    val shape = MambaShapes.shapeBottomSheet
    val view = LocalView.current
    // SideEffect reruns after every successful recomposition, so the bar color follows
    // containerColor when the theme changes.
    SideEffect {
        applyNavigationBarColor(view, containerColor)
    }
    Spacer(modifier = Modifier.height(8.dp))
    // Drag handle centered above the sheet content
    Spacer(
        modifier = with(scope) {
            // The ColumnScope is passed in as scope because align(Alignment.CenterHorizontally) is
            // only available inside it.
            Modifier
                .height(AppDimens.sheetHandleHeight)
                .width(AppDimens.sheetHandleWidth)
                .background(handleBrush, MambaShapes.shapePill, alpha = .5f)
                .align(Alignment.CenterHorizontally)
        }
    )
    Spacer(modifier = Modifier.height(AppDimens.sheetHandleBottomSpacing))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(contentColor, shape)
            .clip(shape)
    ) {
        content()
    }
    // Needed because contentWindowInsets is zero, so without it the content would sit under the
    // navigation bar.
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
}

/**
 * Acts only when the view's parent provides a dialog window, as inside ModalBottomSheet; otherwise
 * the call does nothing.
 */
private fun applyNavigationBarColor(
    view: View,
    color: Color
) {
    (view.parent as? DialogWindowProvider)?.window?.let { w ->
        w.navigationBarColor = color.toArgb()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MambaBottomSheet(
    state: MambaBottomSheetState,
    content: @Composable ColumnScope.() -> Unit,
) {
    val containerColor = AppTheme.colors.background.primary
    val contentColor = remember(containerColor) { containerColor }

    // The sheet is composed only while visible is true, so flipping the flag adds or removes it
    // entirely.
    if (state.visible.value) {
        // The second properties argument is true only for light containers: white has luminance
        // 1.0 and passes true, black has 0.0 and passes false.
        ModalBottomSheet(
            onDismissRequest = {
                state.onDismissed()
            },
            sheetState = state.sheetState,
            containerColor = containerColor,
            contentColor = Color.Unspecified,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            properties = ModalBottomSheetProperties(
                false,
                containerColor.luminance() > 0.5f,
                SecureFlagPolicy.Inherit,
                true,
                true,
            ),
            content = { ContentWrapper(this, containerColor, contentColor, content) }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberMambaBottomSheetState(): MambaBottomSheetState {
    // Passing true skips the partially expanded state, so the sheet is either fully expanded or
    // hidden.
    val sheetState = rememberModalBottomSheetState(true)
    val inspectionMode = LocalInspectionMode.current
    return remember {
        MambaBottomSheetState(sheetState).also {
            // In inspection mode, such as previews, the sheet starts visible so it renders; at
            // runtime it starts hidden.
            it.visible.value = inspectionMode
        }
    }
}
