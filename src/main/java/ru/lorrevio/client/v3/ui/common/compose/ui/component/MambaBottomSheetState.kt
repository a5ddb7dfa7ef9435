/*
 * Pairs a Material3 SheetState with a visibility flag that MambaBottomSheet reads to decide
 * whether to compose the sheet.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@OptIn(ExperimentalMaterial3Api::class)
class MambaBottomSheetState(val sheetState: SheetState) {
    var visible: MutableState<Boolean> = mutableStateOf(false)
        private set

    /**
     * Animates the sheet out before clearing visible, so it stays composed while the animation
     * runs.
     */
    suspend fun hide() {
        sheetState.hide()
        visible.value = false
    }

    fun onDismissed() {
        visible.value = false
    }

    /**
     * Sets visible first so the sheet is composed before show animates it in.
     */
    suspend fun show() {
        visible.value = true
        sheetState.show()
    }
}
