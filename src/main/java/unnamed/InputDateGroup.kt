/*
 * Shows a date as three entry fields in a row that share one error state. The fields only get the
 * error look, while the error text is printed a single time below the row.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.DateField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputDate

/**
 * A date input: the day, month and year fields of [dateState] side by side. With [messages], the
 * fields get the error border and its message is shown once under them. [onDone] is the year
 * field's keyboard Done.
 */
@Composable
fun InputDateGroup(
    modifier: Modifier = Modifier,
    dateState: InputDateState,
    messages: InputError?,
    onDone: () -> Unit,
) {
    // A copy without text. Passing messages itself would let each field print the message as well,
    // and null messages leave the fields unstyled.
    val fieldError = messages?.let { InputError(null) }
    Column(modifier = modifier) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The when below names exactly DAY, MONTH and YEAR, so the row has three fields in
            // enum declaration order. Widths go 1:1:2: a 336dp row minus two 8dp gaps leaves
            // 320dp, giving 80, 80 and 160dp.
            DateField.values().forEach { field ->
                InputDate(
                    modifier = Modifier.weight(if (field == DateField.YEAR) 2f else 1f),
                    state = dateState,
                    field = field,
                    style = fieldError,
                    label = stringResource(
                        when (field) {
                            DateField.DAY -> R.string.input_date_day
                            DateField.MONTH -> R.string.input_date_month
                            DateField.YEAR -> R.string.input_date_year
                        }
                    ),
                    onDone = onDone,
                )
            }
        }
        // An error with a null message keeps the error borders but adds no text.
        messages?.message?.let { message ->
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth().padding(start = AppDimens.labelStartPadding, top = AppDimens.labelSpacing),
                color = AppTheme.colors.error.main,
                style = AppTextStyles.label,
            )
        }
    }
}
