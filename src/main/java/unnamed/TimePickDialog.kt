/*
 * Shows a Material 3 time picker inside an alert dialog and turns the picked hour and minute into
 * text for the caller.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import java.util.Locale

/**
 * A 24-hour time picker in a dialog. OK reports the picked time as "HH:mm" to [onTimeSelected];
 * cancel and outside taps call [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickDialog(
    onTimeSelected: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Remembered so the picked time survives recomposition; the hour runs from 0 to 23.
    val state = rememberTimePickerState(is24Hour = true)
    // The OK button only reports the time and does not call onDismiss, so closing after a pick is
    // up to the caller. Locale.US with %02d gives two ASCII digits each, e.g. hour 9 and minute 5
    // give "09:05".
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onTimeSelected(String.format(Locale.US, "%02d:%02d", state.hour, state.minute))
            }) {
                androidx.compose.material3.Text(stringResource(R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                androidx.compose.material3.Text(stringResource(R.string.cancel))
            }
        },
        text = { TimePicker(state = state) }
    )
}
