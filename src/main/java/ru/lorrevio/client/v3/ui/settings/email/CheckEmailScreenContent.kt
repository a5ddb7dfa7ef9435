/*
 * Shows a confirmation with a mail icon, a fixed title, the caller's description and one button.
 */
package ru.lorrevio.client.v3.ui.settings.email

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import unnamed.ListInfoWithResId

@Composable
fun CheckEmailScreenContent(
    text: String,
    onClick: () -> Unit = {},
) {
    ListInfoWithResId(
        iconResId = R.drawable.ic_gull_mail_200dp,
        tintIcon = false,
        title = stringResource(R.string.forgot_password_success_title),
        description = text,
        buttonText = stringResource(R.string.button_agree),
        onButtonClick = onClick,
    )
    // Makes a system back press call onClick too, so back and the button trigger the same action.
    BackHandler(onBack = onClick)
}
