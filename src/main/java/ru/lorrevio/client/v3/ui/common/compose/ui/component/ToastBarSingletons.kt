/*
 * Holds composable lambdas as fields of a single object, so the same lambda instances are reused
 * instead of being created again at each call site. The two icon lambdas draw call-decline and
 * call-accept images at ToastBarDefaults.iconSize for use inside a LayoutScope.
 * toastBarPreviewLambda lays out one sample of each toast bar variant with fixed sample texts and
 * no-op callbacks.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import unnamed.AppTheme

public object ToastBarSingletons {
    /**
     * contentDescription is null, so accessibility services treat the icon as decorative.
     */
    public val declineCallIconLambda: @Composable LayoutScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_decline_call),
            contentDescription = null,
            modifier = Modifier.size(ToastBarDefaults.iconSize)
        )
    }

    public val acceptCallIconLambda: @Composable LayoutScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_accept_call),
            contentDescription = null,
            modifier = Modifier.size(ToastBarDefaults.iconSize)
        )
    }

    /**
     * Shows the bars in a column on the primary background, with 16dp padding and 16dp gaps
     * between them.
     */
    public val toastBarPreviewLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background.primary)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // This single modifier adds status-bar inset padding. It is passed to the first three
            // bars, while the last two use the default or a plain Modifier.
            val statusBarInsetsModifier = Modifier.windowInsetsPadding(
                insets = WindowInsets.statusBars,
            )

            incomingCallToastBar(
                title = "Иринка",
                subtitle = "",
                callbackPrimaryAction = { },
                callbackSecondaryAction = { },
                modifier = statusBarInsetsModifier,
            )

            chatMessageToastBar(
                name = "Иринка",
                age = 37,
                isOnline = true,
                isPremium = true,
                location = "Москва, 2500 км",
                message = "Привет! 😁",
                photoUrl = "",
                isRead = true,
                modifier = statusBarInsetsModifier,
            )

            // Long banner and description strings here show how the bar handles text that needs
            // wrapping.
            noticeToastBar(
                banner = Caption.Text(text = "Это очень сильно длинная строка для заголовка сообщения"),
                modifier = statusBarInsetsModifier,
                iconModel = IconModel.ResIcon(
                    id = R.drawable.ic_promo_like,
                    tint = AppTheme.colors.accent.primary,
                ),
                description = "А это еще более длинная строка для описания содержания сообщения и все остальной информации",
                primaryActionText = "Закрыть",
            )

            // This second notice uses only a banner and an icon, so the remaining parameters keep
            // their defaults and it draws its title from a string resource.
            noticeToastBar(
                banner = Caption.Text(text = stringResource(id = R.string.max_interests_toast_title)),
                iconModel = IconModel.ResIcon(
                    id = R.drawable.ic_hashtag,
                    tint = AppTheme.colors.accent.primary,
                ),
            )

            // Five seconds is the sample countdown value, and both action callbacks do nothing.
            timerButtonToastBar(
                modifier = Modifier,
                seconds = 5,
                primaryActionCallback = { },
                secondaryActionCallback = { },
            )
        }
    }
}
