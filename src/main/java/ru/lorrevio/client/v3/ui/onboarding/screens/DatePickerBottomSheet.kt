/*
 * Shows a Material 3 date picker inside a bottom sheet, with days before minimumDateTimeMillis
 * disabled. Each change of the selected date is forwarded to onDateChoosen as a Calendar, and then
 * the sheet is hidden, except the first report of the preselected initial date.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import java.util.Calendar
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerBottomSheet(
    sheetState: MambaBottomSheetState,
    initialDateTimeInMillis: Long?,
    minimumDateTimeMillis: Long,
    onDateChoosen: (Calendar) -> Unit
) {
    MambaBottomSheet(sheetState) {
        // Rebuilt only when the minimum changes, so the picker keeps the same SelectableDates
        // object across recompositions.
        val selectableDates = remember(minimumDateTimeMillis){
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = minimumDateTimeMillis
            CalendarSelectableDates(calendar = calendar)
        }
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = initialDateTimeInMillis,
            selectableDates = selectableDates
        )
        // Skips the first emission that only reports the initial date
        var initialTimeChangeProcessed by remember { mutableStateOf(false) }

        // Restarts whenever the selection changes; null selections are ignored.
        LaunchedEffect(datePickerState.selectedDateMillis) {
            // Passing the picked date to the listener and hiding the sheet
            val selectedDateTimeInMillis: Long? = datePickerState.selectedDateMillis
            selectedDateTimeInMillis?.let {
                // Example: opened with initial date D, the effect first fires with D and only sets
                // the flag; picking D again later passes through because the flag is now true.
                if (initialDateTimeInMillis != null && selectedDateTimeInMillis == initialDateTimeInMillis && !initialTimeChangeProcessed) {
                    initialTimeChangeProcessed = true
                    return@LaunchedEffect
                }
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = selectedDateTimeInMillis
                onDateChoosen(calendar)
                // Hiding suspends, so it runs in a child coroutine of the effect.
                launch { sheetState.hide() }
            }
        }
        DatePicker(datePickerState)
    }
}
