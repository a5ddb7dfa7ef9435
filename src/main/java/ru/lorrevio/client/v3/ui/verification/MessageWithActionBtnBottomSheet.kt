/*
 * Shows a bottom sheet whose title, description and button come from the nullable message held in
 * the given state. An effect keyed on that message opens the sheet whenever a non-null value
 * arrives. A button click runs the caller's action, hides the sheet and then sets the message back
 * to null, in that order, inside one coroutine. Because the message goes back to null, the next
 * non-null message changes the effect key and opens the sheet again.
 */
package ru.lorrevio.client.v3.ui.verification

import unnamed.AppTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import unnamed.AppTypography
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import unnamed.VerificationMessageState
import androidx.compose.ui.unit.dp

/**
 * Нижний «боттом‑шит» с сообщением и кнопкой действия.
 * Показывается, когда [VerificationMessageState.messageState] содержит [VerificationMethodItem].
 *
 * @param state состояние сообщения (заголовок/описание/кнопка).
 * @param onActionClick лямбда основного действия.
 */
@Composable
fun MessageWithActionBtnBottomSheet(
    state: VerificationMessageState,
    onActionClick: () -> Unit
) {
    // The click handler calls sheetState.hide() inside a coroutine launched from this scope, which
    // is tied to this composition.
    val sheetState = rememberMambaBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    // The delegated read subscribes this composable to MessageState, so any new value recomposes
    // the sheet content.
    val message by state.MessageState
    // The effect restarts on each change of the key, but it only opens the sheet; a null value
    // does nothing here, and the click handler does the hiding.
    LaunchedEffect(message) {
        if (message != null) {
            sheetState.show()
        }
    }
    MambaBottomSheet(sheetState) {
        // Контент «шита»: заголовок, описание и основная кнопка.
        // По клику вызывает onActionClick, затем закрывает шит и очищает состояние.
        Spacer(modifier = Modifier.height(Dimens.sheetTopPadding))
        // While the message is null, the title and description fall back to empty strings instead
        // of failing.
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
            text = message?.title.orEmpty(),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.title1
        )
        // These two spacers together put 12 dp between title and description (8 + 4).
        Spacer(modifier = Modifier.height(Dimens.titleBottomPadding))
        Spacer(modifier = Modifier.height(Dimens.descriptionTopPadding))
        Text(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
            text = message?.description.orEmpty(),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.body3
        )
        Spacer(modifier = Modifier.height(Dimens.buttonTopPadding))
        // The text and icon are passed as null whenever there is no message.
        PrimaryAccentButton(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).fillMaxWidth(),
            size = ComponentSize.LARGE,
            text = message?.actionName?.uppercase(),
            iconRes = message?.actionIconRes,
            onClick = {
                coroutineScope.launch {
                    onActionClick()
                    // Hiding waits until onActionClick has returned, and clearing comes last, so
                    // the texts are still filled while hide() runs.
                    sheetState.hide()
                    state.MessageState.value = null
                }
            }
        )
        Spacer(modifier = Modifier.height(Dimens.sheetBottomPadding))
    }
}

/**
 * Spacing values in dp, used only by the sheet in this file.
 */
private object Dimens {
    val sheetTopPadding = 24.dp
    val sheetBottomPadding = 24.dp
    val horizontalPadding = 16.dp
    val titleBottomPadding = 8.dp
    val descriptionTopPadding = 4.dp
    val buttonTopPadding = 24.dp
}
