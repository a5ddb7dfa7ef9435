/*
 * Shows two labeled time fields side by side. Tapping either one opens a single shared
 * TimePickDialog, and the remembered isFromSelected flag decides which callback receives the
 * picked time string. Dialog visibility and the target field are local state. The shown times come
 * only from the caller, so the text changes only when new from and to values are passed in.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R

@Composable
fun InputTimeClickableGroup(
    from: String,
    to: String,
    modifier: Modifier = Modifier,
    onFromTimeSelected: (String) -> Unit,
    onToTimeSelected: (String) -> Unit
) {
    // remember keeps the dialog flag across recompositions; without it every recomposition would
    // reset the dialog to closed.
    var isPickerOpen by remember { mutableStateOf(false) }
    // Whether the picked time goes to the "from" field (true) or the "to" field (false)
    var isFromSelected by remember { mutableStateOf(true) }

    Column(
        modifier = modifier
            .clip(MambaShapes.shapeLarge)
            .padding(AppDimens.contentPadding)
            .fillMaxWidth()
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
        ) {
            InfodriverText(
                text = from,
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .clickable {
                        // The target is set before the dialog opens, so the picked time goes to
                        // the right callback.
                        isFromSelected = true
                        isPickerOpen = true
                    },
                label = stringResource(id = R.string.from_text_label)
            )

            InfodriverText(
                text = to,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        isFromSelected = false
                        isPickerOpen = true
                    },
                label = stringResource(id = R.string.to_text_label)
            )
        }

        if (isPickerOpen) {
            // The first lambda gets the picked time: it closes the dialog, then passes the value
            // to the field chosen when the dialog was opened.
            TimePickDialog({
                isPickerOpen = false
                if (isFromSelected) {
                    onFromTimeSelected(it)
                } else {
                    onToTimeSelected(it)
                }
            }, {
                // The second lambda only closes the dialog; no callback fires, so both fields keep
                // their values.
                isPickerOpen = false
            })
        }
    }
}
