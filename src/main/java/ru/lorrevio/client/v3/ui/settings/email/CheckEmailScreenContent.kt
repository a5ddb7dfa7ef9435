package ru.lorrevio.client.v3.ui.settings.email

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R

@Composable
fun CheckEmailScreenContent(
    text: String,
    onClick: () -> Unit = {},
) {
    ListInfoWithResId(
        iconRes = R.drawable.ic_gull_mail_200dp,
        isIconTinted = false,
        title = stringResource(R.string.forgot_password_success_title),
        description = text,
        primaryButtonText = stringResource(R.string.button_agree),
        onPrimaryClick = onClick,
    )
    // Back press runs the same callback as the button, so both ways of leaving this screen take
    // one path.
    BackHandler(onBack = onClick)
}
