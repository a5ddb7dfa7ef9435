/*
 * Shows a bottom sheet with a logout button and a cancel button. SimpleLogoutBottomSheet creates a
 * coroutine scope and passes it, with the sheet state, into the content. Each button's click
 * helper uses that scope to start hiding the sheet, then calls the caller's callback without
 * waiting for the hide to finish.
 */
package ru.lorrevio.client.v3.ui.logout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import unnamed.GhostButton
import unnamed.GhostButtonColors
import unnamed.PrimaryAccentButton
import unnamed.SheetDimens
import unnamed.SheetScope

/**
 * Extends SheetScope, so it can only be called inside a sheet that provides that scope, as
 * MambaBottomSheet does here.
 */
@Composable
private fun SheetScope.LogoutSheetContent(
    scope: CoroutineScope,
    state: MambaBottomSheetState,
    onLogout: () -> Unit,
    onCancel: () -> Unit,
){
    Spacer(
        modifier = Modifier
            .height(SheetDimens.topSpacing)
    )
    // A tap goes through onLogoutClicked, which hides the sheet as well as calling onLogout.
    PrimaryAccentButton(
        text = stringResource(id = R.string.settings_list_log_out_title),
        size = ComponentSize.LARGE,
        onClick = { onLogoutClicked(scope, onLogout, state) },
        modifier = Modifier
            .padding(horizontal = SheetDimens.contentPadding)
            .fillMaxWidth(),
        enabled = true,
        isLoading = false // the wrapper's default (true) shows a spinner that takes no tap
    )

    Spacer(
        modifier = Modifier
            .height(12.dp)
    )

    // Cancel shares the same hide-then-forward path as logout and differs only in its secondary
    // ghost colors.
    GhostButton(
        text = stringResource(id = R.string.cancel),
        size = ComponentSize.LARGE,
        onClick = { onCancelClicked(scope, onCancel, state) },
        modifier = Modifier
            .padding(horizontal = SheetDimens.contentPadding)
            .fillMaxWidth(),
        colors = GhostButtonColors.secondary()
    )

    // The bottom gap reuses the horizontal content padding value, so the space under the last
    // button matches the space at the sides.
    Spacer(
        modifier = Modifier
            .height(SheetDimens.contentPadding)
    )

}

@Composable
fun SimpleLogoutBottomSheet(
    state: MambaBottomSheetState,
    onLogout: () -> Unit,
    onCancel: () -> Unit,
) {
    // The scope is remembered across recompositions, and it is cancelled when this composable
    // leaves composition, along with any hide still running.
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    MambaBottomSheet(
        state = state,
    ){
        LogoutSheetContent(
            scope = scope,
            state = state,
            onLogout = onLogout,
            onCancel = onCancel,
        )
    }
}

// Hides the sheet in the background and forwards the click right away.
private fun onCancelClicked(scope: CoroutineScope, onCancel: () -> Unit, state: MambaBottomSheetState) {
    // launch returns at once, so onCancel runs while the hide animation is still going; if the
    // callback removes this sheet from composition, the scope's cancellation stops the hide.
    scope.launch {
        state.hide()
    }
    onCancel()
}

// Hides the sheet in the background and forwards the click right away.
private fun onLogoutClicked(scope: CoroutineScope, onLogout: () -> Unit, state: MambaBottomSheetState,) {
    // As with cancel, onLogout runs before hide() completes.
    scope.launch {
        state.hide()
    }
    onLogout()
}
