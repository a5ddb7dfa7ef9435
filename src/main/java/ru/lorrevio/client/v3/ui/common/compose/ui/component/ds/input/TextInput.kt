package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import unnamed.InputError
import unnamed.InputIcon
import unnamed.TextAreaError

/**
 * How a [TextInput] is drawn: [Plain] is the design system's flat field.
 */
enum class TextInputVariant {
    Plain,
}

/**
 * What a [TextInput] is for: [Search] puts the search action on the keyboard.
 */
enum class InputType {
    Search,
}

/**
 * The design system's text input: a one-line [InputField], or a [TextArea] when [singleLine] is
 * false. [placeholder] is shown while [value] is empty; [error] gives the error border and its
 * message under the field.
 */
@Composable
fun TextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    variant: TextInputVariant = TextInputVariant.Plain,
    type: InputType? = null,
    error: InputError? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    leadingIcon: InputIcon? = null,
) {
    val keyboardOptions = when (type) {
        InputType.Search -> KeyboardOptions(imeAction = ImeAction.Search)
        null -> KeyboardOptions.Default
    }
    if (singleLine) {
        InputField(
            modifierWrapper = modifier,
            value = value,
            onValueChange = onValueChange,
            label = placeholder,
            error = error,
            enabled = enabled,
            editable = enabled,
            leadingIcon = leadingIcon,
            keyboardOptions = keyboardOptions,
            plain = variant == TextInputVariant.Plain,
        )
    } else {
        TextArea(
            modifier = modifier,
            value = value,
            onValueChanged = onValueChange,
            hint = placeholder,
            error = error?.let { TextAreaError(it.message) },
            enabled = enabled,
            keyboardOptions = keyboardOptions,
        )
    }
}
