/*
 * Renders a labeled numeric input for one part of a date (day, month or year) that is bound to a
 * shared InputDateState. Typed text goes to state.setFieldInput, and the shown value is read back
 * from state.getInputForField. Focus is kept in step both ways. When the field gains focus through
 * the interaction source, it calls state.selectField. When state.getCurrentField() becomes this
 * field, the composable requests focus and calls state.focusField. Next, used on day and month,
 * calls state.clearFocus(field), and Done, used on year, calls onDone.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import android.annotation.SuppressLint
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import unnamed.AppDimens
import unnamed.AppTextStyles
import unnamed.AppTheme
import unnamed.InputDateState
import unnamed.InputError
import androidx.compose.runtime.withFrameNanos

@SuppressLint("ModifierParameter")
@Composable
fun InputDate(
    modifier: Modifier = Modifier,
    state: InputDateState,
    field: DateField,
    style: InputError?,
    label: String,
    onDone: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val labelStyle = AppTextStyles.label
    val labelColor = AppTheme.colors.text.secondary
    val labelModifier = Modifier.padding(start = AppDimens.labelStartPadding)
    val spacerModifier = Modifier.height(AppDimens.labelSpacing)
    // Remembered without a key, so the action is fixed by the field given at first composition:
    // DAY and MONTH get Next, and YEAR gets Done.
    val imeAction = remember {
        when (field) {
            DateField.DAY, DateField.MONTH -> ImeAction.Next
            DateField.YEAR -> ImeAction.Done
        }
    }
    // Also remembered once, so the placeholder keeps the first text that state.getFieldText
    // returned, even if the state changes later.
    val placeholder = remember { state.getFieldText(field) }
    val interactionSource = remember { MutableInteractionSource() } // Создаем interactionSource
    val isFocused by interactionSource.collectIsFocusedAsState() // Получаем состояние фокуса

    // Синхронизируем состояние фокуса с полем
    LaunchedEffect(isFocused) {
        // The effect reruns on every focus change, but only gaining focus is reported; losing
        // focus leaves the state's selection as it is.
        if (isFocused) {
            state.selectField(field)
        }
    }

    Column(modifier = modifier) {
        Text(
            text = label,
            modifier = labelModifier,
            color = labelColor,
            style = labelStyle,
        )
        Spacer(modifier = spacerModifier) // Добавляем расстояние между заголовком и полем
        val value = state.getInputForField(field).value

        // Day and month are always enabled, while year is enabled only when
        // state.isFieldEnabled(YEAR) is true.
        InputField(
            modifierWrapper = Modifier,
            value = value,
            height = InputFieldHeight.Date,
            label = placeholder,
            error = style,
            enabled = field != DateField.YEAR || state.isFieldEnabled(field),
            focusRequester = focusRequester,
            interactionSource = interactionSource, // Передаем interactionSource в поле ввода
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = imeAction
            ),
            keyboardActions = KeyboardActions(
                onDone = { onDone() }, // Завершить редактирование
                onNext = { state.clearFocus(field) }
            ),
            onValueChange = {
                state.setFieldInput(field, it) // Обработка изменений
            }
        )
    }

    // Управление фокусом
    LaunchedEffect(state.getCurrentField()) {
        // Keyed on the state's current field, so this reruns whenever the state moves to another
        // field, and each date field reacts only to its own.
        if (state.getCurrentField() == field) {
            if (!isFocused) {
                // Waiting one frame lets the field finish composing and attach before requestFocus
                // is called.
                withFrameNanos { }
                focusRequester.requestFocus() // Запрашиваем фокус для нового ввода
            }
            // Called whether or not the field already had focus, so the state is told in both
            // cases.
            state.focusField(field) // Фокусируем по нужному полю
        }
    }
}
