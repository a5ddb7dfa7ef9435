/*
 * Draws a full-width password input whose text is masked until the user taps the trailing eye
 * icon, which toggles visibility. The visibility flag lives only in this composable's remembered
 * state, while the caller owns the text itself through value and onValueChange.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField

@Composable
fun PasswordInputField(
    value: String,
    modifier: Modifier = Modifier,
    error: InputError? = null,
    @StringRes hintId: Int = R.string.signin_password_hint,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit
) {
    var passwordVisible by remember { mutableStateOf(false) }
    // The open eye shows while the text is visible, and the crossed eye while it is masked.
    val passwordIcon = if(passwordVisible) R.drawable.ic_password_eye else R.drawable.ic_password_eye_crossed
    // Keyed on passwordVisible, so a new transformation is built only when visibility flips, not
    // on every recomposition.
    val transformation = remember(passwordVisible) {
        if(passwordVisible) { VisualTransformation.None } else { PasswordVisualTransformation() }
    }
    // Keyed on the icon resource, so the icon and its click handler are rebuilt each time
    // visibility changes. The handler flips the remembered flag, which recomposes this field.
    val icon = remember(passwordIcon) { InputIcon(iconRes = passwordIcon) { passwordVisible = !passwordVisible } }
    InputField(
        modifierWrapper = modifier.fillMaxWidth(),
        value = value,
        onValueChange = onValueChange,
        label = stringResource(hintId),
        error = error,
        trailingIcon = icon,
        keyboardOptions = keyboardOptions,
        visualTransformation = transformation,
        semantics = semantics,
        enabled = enabled
    )
}
