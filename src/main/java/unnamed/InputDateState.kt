/*
 * Holds a date typed as three digit fields (day, month and year) and turns them into a DateResult.
 * Each field is a TextFieldState. Its callbacks move the selection forward when the day or month
 * fills, and back when the month or year is emptied. Surplus digits go on to the next field
 * through handleOverflow. normalizeFields rewrites the fields not being edited and clamps the day
 * to the month's length. getResult, updateDate and the day and month fill callbacks call
 * normalizeFields, while getDateResult follows the raw texts.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.DateField

class InputDateState(
    private val initialDate: LocalDate?,
    private val hintDate: LocalDate?,
) {
    /**
     * A full day selects the month and normalizes. It has no onUnderflow, so clearing the day
     * moves nothing.
     */
    private val dayState = TextFieldState(
        key = DateField.DAY,
        initialDate = initialDate,
        onOverflow = { onDayFilled() },
        onInput = { input -> onDayInput(input) }
    )

    /**
     * Clearing the month selects the day. Filling it selects the year and normalizes.
     */
    private val monthState = TextFieldState(
        key = DateField.MONTH,
        initialDate = initialDate,
        onUnderflow = { onMonthBackspace() },
        onOverflow = { onMonthFilled() },
        onInput = { input -> onMonthInput(input) }
    )

    /**
     * Only clearing the year reacts, by selecting the month. With no onInput, digits past four are
     * dropped, and filling the year selects nothing.
     */
    private val yearState = TextFieldState(
        key = DateField.YEAR,
        initialDate = initialDate,
        onUnderflow = { onYearFilled() }
    )

    /**
     * Computed on read and recomputed when the three input states it reads change, so it can use
     * dayInput and the others declared below.
     */
    private val fullDateState: State<DateResult> = derivedStateOf(::deriveResult)

    /**
     * Selection starts on the day. Focus starts empty and changes only through setFocusedField,
     * which focusField, clearFocus and handleOverflow use.
     */
    private val selectedField: MutableState<DateField?> = mutableStateOf(DateField.DAY)
    private val focusedField: MutableState<DateField?> = mutableStateOf(null)

    private val dayInput: State<String> = dayState.inputState()
    private val monthInput: State<String> = monthState.inputState()
    private val yearInput: State<String> = yearState.inputState()

    private fun deriveResult(): DateResult {
        return parseDate(dayInput.value, monthInput.value, yearInput.value)
    }

    private fun onMonthInput(input: String) {
        handleOverflow(
            overflowedField = DateField.MONTH,
            overflowedValue = input
        )
    }

    private fun onDayInput(input: String) {
        handleOverflow(
            overflowedField = DateField.DAY,
            overflowedValue = input
        )
    }

    private fun onMonthFilled() {
        selectField(DateField.YEAR)
        normalizeFields()
    }

    private fun onYearFilled() {
        selectField(DateField.MONTH)
    }

    private fun onDayFilled() {
        selectField(DateField.MONTH)
        normalizeFields()
    }

    private fun onMonthBackspace() {
        selectField(DateField.DAY)
    }

    /**
     * Placeholder text comes from hintDate, or zeros when there is no hint; the typed input is
     * never read here.
     */
    fun getFieldText(field: DateField): String {
        return when (field) {
            DateField.DAY -> hintDate?.dayOfMonth?.toString()?.padToTwoDigits() ?: "00"
            DateField.MONTH -> hintDate?.monthValue?.toString()?.padToTwoDigits() ?: "00"
            DateField.YEAR -> hintDate?.year?.toString() ?: "0000"
        }
    }

    fun getSelectedField(): DateField? = selectedField.value

    fun getFocusedField(): DateField? = focusedField.value

    fun setSelectedField(field: DateField?) {
        selectedField.value = field
    }

    fun setFocusedField(field: DateField?) {
        focusedField.value = field
    }

    fun isFocused(field: DateField): Boolean = getFocusedField() == field

    /** The state locks no field: every field takes input. */
    fun isFieldEnabled(field: DateField): Boolean = true

    /**
     * The current field is the selected one, not the focused one. normalizeFields uses it to leave
     * the field being edited untouched.
     */
    fun getCurrentField(): DateField? = getSelectedField()

    /**
     * Changes the selection only; focus stays where it was.
     */
    fun moveToNextField(currentField: DateField) {
        val nextField = when (currentField) {
            DateField.DAY -> DateField.MONTH
            DateField.MONTH -> DateField.YEAR
            DateField.YEAR -> DateField.DAY // циклически перейдет на день
        }
        selectField(nextField)
    }

    /**
     * Goes through TextFieldState.input, so non-digits are removed and the fill, clear and surplus
     * callbacks can move the selection.
     */
    fun setFieldInput(field: DateField, input: String) {
        when (field) {
            DateField.DAY -> dayState.input(input)
            DateField.MONTH -> monthState.input(input)
            DateField.YEAR -> yearState.input(input)
        }
    }

    fun focusField(field: DateField?) {
        setFocusedField(field)
    }

    /**
     * Clears focus only if this field still holds it, so a late blur from one field cannot drop
     * focus that another field has taken.
     */
    fun clearFocus(field: DateField) {
        if (getFocusedField() == field) {
            setFocusedField(null)
        }
    }

    fun selectField(field: DateField) {
        setSelectedField(field)
    }

    /**
     * Normalizing can rewrite field text. For example, day 31, month 04, year 2024 becomes day 30
     * and yields 2024-04-30.
     */
    fun getResult(): DateResult {
        normalizeFields() // форматируем перед чтением
        return parseDate(dayInput.value, monthInput.value, yearInput.value)
    }

    private fun parseDate(
        day: String,
        month: String,
        year: String,
    ): DateResult {

        // Any empty or non-numeric field gives Invalid. An impossible date such as 31, 02, 2023
        // makes LocalDate.of throw, which also gives Invalid.
        val d = day.toIntOrNull()
        val m = month.toIntOrNull()
        val y = year.toIntOrNull()

        return if (d != null && m != null && y != null) {
            try {
                DateResult.Valid(LocalDate.of(y, m, d))
            } catch (_: Exception) {
                DateResult.Invalid
            }
        } else {
            DateResult.Invalid
        }
    }

    fun updateDate(newDate: LocalDate?) {
        // getResult normalizes before the comparison, so fields may be rewritten even when the
        // date is unchanged.
        val currentDate = (getResult() as? DateResult.Valid)?.date
        logVerbose("updateIfNotEqual, newDate = $newDate, currentDate = $currentDate")

        // When newDate is null and the input is not a valid date, both sides are null and the
        // partial input is kept.
        if (currentDate == newDate) {
            return
        }

        // setValue bypasses input, so no callbacks fire and selection and focus stay put. A null
        // date writes empty fields.
        dayState.setValue(newDate?.dayOfMonth?.toString()?.padToTwoDigits() ?: "")
        monthState.setValue(newDate?.monthValue?.toString()?.padToTwoDigits() ?: "")
        yearState.setValue(newDate?.year?.toString() ?: "")

        normalizeFields()
    }

    /**
     * No normalizing happens here: day 31 with month 02 stays Invalid, while getResult would clamp
     * it.
     */
    fun getDateResult(): DateResult {
        return fullDateState.value
    }

    /**
     * Returns the same state objects as dayInput, monthInput and yearInput.
     */
    @Composable
    fun getInputForField(field: DateField): State<String> {
        return when (field) {
            DateField.DAY -> dayState.inputState()
            DateField.MONTH -> monthState.inputState()
            DateField.YEAR -> yearState.inputState()
        }
    }

    /**
     * Нормализация дней и месяцев.
     * Форматируем текущие значения полей:
     * - значение в текущем поле остается как есть
     * - остальные поля дополняем нулями до двух цифр
     * - день ограничиваем длиной месяца
     */
    private fun normalizeFields() {
        // The clamp below uses dayInt as read here, before any padding is written.
        val dayValue = dayState.currentValue()
        val monthValue = monthState.currentValue()
        val yearValue = yearState.currentValue()

        val dayInt = dayValue.toIntOrNull()
        val monthInt = monthValue.toIntOrNull()
        val yearInt = yearValue.toIntOrNull()

        if (monthInt != null) {
            // The selected field keeps its raw text, so a single month digit such as 1 is not
            // rewritten while a second digit may still follow.
            if (getCurrentField() != DateField.MONTH) {
                monthState.setValue(monthInt.toString().padToTwoDigits())
            }
        }

        if (dayInt != null) {
            if (getCurrentField() != DateField.DAY) {
                dayState.setValue(dayInt.toString().padToTwoDigits())
            }
        }

        // Clamping needs all three numbers and applies even to the selected day. For example, 31
        // with month 02 and year 2024 gives lengthOfMonth 29, so the day becomes 29. A month of 13
        // throws and is ignored.
        if (dayInt != null && monthInt != null && yearInt != null) {
            try {
                val date = LocalDate.of(yearInt, monthInt, 1)
                val maxDay = date.lengthOfMonth()
                if (dayInt > maxDay) {
                    dayState.setValue(maxDay.toString().padToTwoDigits())
                }
            } catch (_: Exception) {
                // Ничего не делаем, если дата некорректна
            }
        }
    }

    /**
     * Переносит переполнивший ввод в следующее поле и переключается на него.
     */
    private fun handleOverflow(overflowedField: DateField, overflowedValue: String) {
        val nextField = overflowedField.nextField()
        // Surplus input moves focus as well as selection, while onDayFilled and onMonthFilled move
        // only the selection.
        focusField(nextField)

        // Input to nextState may fire its own callbacks that change the selection. The selectField
        // call after it then sets the selection back to nextField.
        val nextState = when (nextField) {
            DateField.MONTH -> monthState
            DateField.YEAR -> yearState
            DateField.DAY -> dayState
        }

        // Сначала установим пустое значение (сбросив текущий ввод, если он был)
        nextState.setValue("")

        // Теперь передаём input в следующее поле
        nextState.input(overflowedValue)

        // Переключаем выбранное поле на следующее
        selectField(nextField)
    }

    /**
     * The text of one date field: digits only, two for the day and month, four for the year,
     * starting from that field of [initialDate]. Digits typed past the field's length stay out of
     * it and go to [onInput]; filling the field calls [onOverflow], emptying it [onUnderflow].
     */
    private class TextFieldState(
        key: DateField,
        initialDate: LocalDate?,
        private val onOverflow: () -> Unit = {},
        private val onUnderflow: () -> Unit = {},
        private val onInput: (String) -> Unit = {},
    ) {
        private val maxLength = if (key == DateField.YEAR) 4 else 2

        private val value: MutableState<String> = mutableStateOf(
            when (key) {
                DateField.DAY -> initialDate?.dayOfMonth?.toString()?.padToTwoDigits()
                DateField.MONTH -> initialDate?.monthValue?.toString()?.padToTwoDigits()
                DateField.YEAR -> initialDate?.year?.toString()
            } ?: ""
        )

        fun inputState(): State<String> = value

        fun currentValue(): String = value.value

        // Writes the text as is, with no digit filter, length limit or callbacks.
        fun setValue(text: String) {
            value.value = text
        }

        // Example with maxLength 2: text "1a53" gives digits "153", so the value becomes "15" and
        // onInput gets "3". onOverflow is not called in that branch.
        fun input(text: String) {
            val digits = text.filter { it.isDigit() }
            if (digits.length > maxLength) {
                value.value = digits.take(maxLength)
                onInput(digits.drop(maxLength))
                return
            }
            // onUnderflow fires only when a non-empty field is cleared, so repeated empty input
            // does not repeat it.
            val wasEmpty = value.value.isEmpty()
            value.value = digits
            // Only input of exactly full length calls onOverflow. Shorter non-empty input calls
            // nothing.
            if (digits.length == maxLength) {
                onOverflow()
            } else if (digits.isEmpty() && !wasEmpty) {
                onUnderflow()
            }
        }
    }
}
