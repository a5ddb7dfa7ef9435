/*
 * Lays out the email step from top to bottom: a centred subtitle, the email InputField, a flexible
 * gap, and the full-width submit button near the bottom edge. It keeps no state of its own. The
 * field shows the email passed in and reports each edit through onEmailChanged, while the caller
 * decides isSubmitEnabled and the error.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField

/**
 * EmailFillFragment's screen: the email field with its error under it, and the submit button,
 * enabled while the email is valid, which hands the typed email on.
 */
@Composable
fun EmailFillContent(
    email: String,
    emailError: ErrorMessage?,
    isSubmitEnabled: Boolean,
    onEmailChanged: (String) -> Unit,
    onSubmitClicked: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(AppDimens.spacing6))

        Text(
            modifier = Modifier.padding(horizontal = AppDimens.subtitlePadding),
            text = stringResource(R.string.reg_email_text),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.subtitle1,
        )

        Spacer(modifier = Modifier.height(AppDimens.spacing6))

        // The error shows under the field, and a null emailError leaves the field without one. The
        // Email keyboard type only picks the on-screen keyboard and does not check the text.
        InputField(
            modifierWrapper = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.spacing4),
            value = email,
            onValueChange = onEmailChanged,
            label = stringResource(R.string.input_email),
            error = emailError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )

        // weight(1f) takes all the height the other children leave, which pushes the button to the
        // bottom; it works because this Spacer sits in the Column's scope.
        Spacer(modifier = Modifier.weight(1f))

        // onClick hands over the email this composition was given, so it is the text the field
        // shows.
        PrimaryAccentButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.spacing4),
            size = ComponentSize.LARGE,
            text = stringResource(R.string.confirm_email_button),
            enabled = isSubmitEnabled,
            isLoading = false,
            onClick = { onSubmitClicked(email) }
        )

        Spacer(modifier = Modifier.height(AppDimens.spacing8))
    }
}
