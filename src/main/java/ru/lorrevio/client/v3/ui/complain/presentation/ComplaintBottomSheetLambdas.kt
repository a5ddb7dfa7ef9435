/*
 * Renders fixed sample states of the complaint bottom sheet, one composable per step: picking a
 * complaint type, picking a cause for the photo or message type, and picking photos. Each
 * composable wraps ComplaintBottomSheetScreen in a Column painted with the theme's primary
 * background and builds its state from hard-coded lists. Callbacks come from the object's shared
 * lambda fields. The exception is the selection callback of the reason and type sheets, which
 * writes into a remembered value so that the next recomposition rebuilds the state with the new
 * checked index.
 */
package ru.lorrevio.client.v3.ui.complain.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.complain.domain.ComplaintType
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintBottomSheetState.ComplaintCause
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintBottomSheetState.ComplaintTypeItem
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintBottomSheetState.SelectingPhotos
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintBottomSheetState.SelectingReason
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintBottomSheetState.SelectingType
import unnamed.AppTheme
import unnamed.zn9

/**
 * Being private, the object and its members are reachable only from this file. Its lambda fields
 * are created once, so the same instances are passed to the screen on every recomposition.
 */
private object ComplaintBottomSheetLambdas {
    /**
     * The lambdas are grouped by the sheet that receives them. Each group supplies dismiss,
     * confirm, cancel and back callbacks, plus Int callbacks that receive the clicked index.
     */
    private val onTypeSheetDismiss: () -> Unit = { }
    private val onTypeSheetIndexClick: (Int) -> Unit = { index -> }
    private val onTypeSheetConfirm: () -> Unit = { }
    private val onTypeSheetCancel: () -> Unit = { }
    private val onTypeSheetBack: () -> Unit = { }
    /**
     * The photo group has two Int callbacks: photoComplaintSheet passes this one as onCauseClick
     * and onPhotoSheetReasonClick as onItemClick.
     */
    private val onPhotoSheetIndexClick: (Int) -> Unit = { index -> }
    private val onPhotoSheetDismiss: () -> Unit = { }
    private val onPhotoSheetReasonClick: (Int) -> Unit = { index -> }
    private val onPhotoSheetConfirm: () -> Unit = { }
    private val onPhotoSheetCancel: () -> Unit = { }
    private val onPhotoSheetBack: () -> Unit = { }
    private val onMessageSheetIndexClick: (Int) -> Unit = { index -> }
    private val onMessageSheetDismiss: () -> Unit = { }
    private val onMessageSheetConfirm: () -> Unit = { }
    private val onMessageSheetCancel: () -> Unit = { }
    private val onMessageSheetBack: () -> Unit = { }
    /**
     * The reason group is wired into photoReasonSheet, while messageReasonSheet takes the message
     * group instead.
     */
    private val onReasonSheetIndexClick: (Int) -> Unit = { index -> }
    private val onReasonSheetDismiss: () -> Unit = { }
    private val onReasonSheetConfirm: () -> Unit = { }
    private val onReasonSheetCancel: () -> Unit = { }
    private val onReasonSheetBack: () -> Unit = { }

    /**
     * Adds a fixed 145 dp vertical gap; spacerBelowHeader has the same body, so the two differ
     * only by name at call sites.
     */
    @Composable
    fun zn9.spacerAboveHeader() {
        Spacer(Modifier.height(145.dp))
    }

    @Composable
    fun zn9.spacerBelowHeader() {
        Spacer(Modifier.height(145.dp))
    }

    /**
     * Shows the photo-selection step with an empty selectedIds set and allSelected false, and the
     * button is disabled. The state is built from constants alone, so nothing in this composable
     * changes the selection between recompositions.
     */
    @Composable
    fun photoComplaintSheet() {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background.primary)
        ) {
            // Nine photos are created with ids "0" to "8" and a null url. isBlurred is true only
            // for index 0 and 1, so two entries take the blurred case and the other seven the
            // normal one.
            ComplaintBottomSheetScreen(
                state = SelectingPhotos(
                    title = "Фото",
                    photosList = List(9) { index ->
                        ComplaintPhoto(
                            id = index.toString(),
                            url = null,
                            isBlurred = index < 2
                        )
                    },
                    selectedIds = setOf(),
                    allSelected = false,
                    buttonTextRes = R.string.button_complain,
                    buttonEnabled = false
                ),
                onCauseClick = onPhotoSheetIndexClick,
                onDismiss = onPhotoSheetDismiss,
                onItemClick = onPhotoSheetReasonClick,
                onConfirmClick = onPhotoSheetConfirm,
                onCancel = onPhotoSheetCancel,
                onBack = onPhotoSheetBack
            )
        }
    }

    @Composable
    fun photoReasonSheet() {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background.primary)
        ) {
            // Starts at 0, so the first cause is checked when the sheet first appears. remember
            // keeps the value across recompositions, but it resets once this composable leaves
            // composition.
            var selectedIndex by remember { mutableIntStateOf(0) }
            // A click on an item stores its index in selectedIndex, which makes Compose rebuild
            // SelectingReason with that value as checkedIndex. buttonEnabled stays false whatever
            // is checked.
            ComplaintBottomSheetScreen(
                SelectingReason(
                    complaintType = ComplaintTypeItem(
                        title = "Фото",
                        type = ComplaintType.PHOTO,
                        causes = listOf(
                            ComplaintCause(11, "Нет лица на фото",),
                            ComplaintCause(12, "Чужие фото",),
                            ComplaintCause(13, "Откровенные фото",),
                            ComplaintCause(14, "Реклама",),
                            ComplaintCause(15, "Запрещённые законом фото и изображения",),
                        )
                    ),
                    checkedIndex = selectedIndex,
                    buttonTextRes = R.string.button_next,
                    buttonEnabled = false
                ),
                onCauseClick = onReasonSheetIndexClick,
                onDismiss = onReasonSheetDismiss,
                onItemClick = { selectedIndex = it },
                onConfirmClick = onReasonSheetConfirm,
                onCancel = onReasonSheetCancel,
                onBack = onReasonSheetBack
            )
        }
    }

    @Composable
    fun messageReasonSheet() {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background.primary)
        ) {
            // Works like photoReasonSheet: the first of the three causes starts checked and
            // onItemClick moves the check. Here the button text is button_complain, where the
            // photo reason sheet uses button_next.
            var selectedIndex by remember { mutableIntStateOf(0) }
            ComplaintBottomSheetScreen(
                SelectingReason(
                    complaintType = ComplaintTypeItem(
                        title = "Переписка",
                        type = ComplaintType.MESSAGE,
                        causes = listOf(
                            ComplaintCause(1, "Непристойное поведение",),
                            ComplaintCause(2, "Обман, вымогательства, спам",),
                            ComplaintCause(3, "Оскорбления, угрозы",),
                        )
                    ),
                    checkedIndex = selectedIndex,
                    buttonTextRes = R.string.button_complain,
                    buttonEnabled = false
                ),
                onCauseClick = onMessageSheetIndexClick,
                onDismiss = onMessageSheetDismiss,
                onItemClick = { selectedIndex = it },
                onConfirmClick = onMessageSheetConfirm,
                onCancel = onMessageSheetCancel,
                onBack = onMessageSheetBack
            )
        }
    }

    @Composable
    fun complaintTypeSheet() {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background.primary)
        ) {
            // Null means no type is checked, so the sheet first appears with none of the four
            // types selected. After that it holds the last index passed to onCauseClick.
            var counter by remember { mutableStateOf<Int?>(null) }
            // Unlike the reason sheets, the checked index here is updated through onCauseClick,
            // not onItemClick. All four items carry empty cause lists.
            ComplaintBottomSheetScreen(
                state = SelectingType(
                    listOf(
                        ComplaintTypeItem(
                            title = "Переписка",
                            type = ComplaintType.MESSAGE,
                            causes = emptyList()
                        ),
                        ComplaintTypeItem(
                            title = "Имя",
                            type = ComplaintType.NAME,
                            causes = emptyList()
                        ),
                        ComplaintTypeItem(
                            title = "Блок «О себе»",
                            type = ComplaintType.ABOUT,
                            causes = emptyList()
                        ),
                        ComplaintTypeItem(
                            title = "Фото",
                            type = ComplaintType.PHOTO,
                            causes = emptyList()
                        )
                    ),
                    checkedIndex = counter
                ),
                onCauseClick = { counter = it },
                onDismiss = onTypeSheetDismiss,
                onItemClick = onTypeSheetIndexClick,
                onConfirmClick = onTypeSheetConfirm,
                onCancel = onTypeSheetCancel,
                onBack = onTypeSheetBack
            )
        }
    }
}
