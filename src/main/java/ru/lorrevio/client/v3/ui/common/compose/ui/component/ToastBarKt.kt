/*
 * Builds toast-style notification bars in Compose. ToastBarContainer draws a full-width card with
 * a shadow and lays out a row. ToastBar fills that row with an optional icon, a title with up to
 * two text lines, and an optional trailing action. ChatMessageToastBar, IncomingCallToastBar and
 * NoticeToastBar only map their parameters onto ToastBar. TimerButtonToastBar uses the container
 * directly: a countdown animation drives a progress state and fires a callback when it reaches
 * zero. The when expressions in ToastBarTitle and ToastBarIcon decide how each Caption and
 * IconModel variant is drawn.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.component.NameProfileStyle
import ru.lorrevio.client.v3.ui.common.compose.component.contact.Avatar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.MambaShapes
import unnamed.shadowM2
import unnamed.NameProfile
import unnamed.SinusProgressState

@Composable
fun ToastBarDefaultButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Wrapping onClick means a null handler still gives the button a non-null lambda, so pressing
    // it simply does nothing.
    PrimaryAccentButton(
        modifier = modifier,
        text = text,
        size = ComponentSize.SMALL,
        onClick = { onClick?.invoke() }
    )
}

@Composable
fun ToastBarTitle(
    title: Caption,
    modifier: Modifier = Modifier
) {
    // Plain text is capped at two lines and ends with an ellipsis. A user caption is handed to
    // NameProfile in its MINI style, together with the age, online and verified values.
    when (title) {
        is Caption.Text -> Text(
            text = title.text,
            style = AppTypography.title1,
            color = AppTheme.colors.text.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        is Caption.User -> NameProfile(
            modifier = modifier,
            name = title.name,
            age = title.age,
            online = title.online,
            verified = title.verified,
            color = AppTheme.colors.text.primary,
            style = NameProfileStyle.MINI
        )
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ToastBarIcon(
    modifier: Modifier = Modifier,
    icon: IconModel?
) {
    // A null icon emits nothing, so the row gets no icon child and no 8dp gap before the text
    // column. An avatar passes only its URL and incognito flag; the other positional flags are
    // fixed and no click handler is attached.
    when (icon) {
        is IconModel.ResIcon -> {
            // When a tint is given, Icon recolors the vector with it. Without a tint, Image draws
            // the vector in its own colors. Both are sized from the model.
            if (icon.tint != null)
                Icon(
                    imageVector = ImageVector.vectorResource(icon.iconRes),
                    contentDescription = "",
                    modifier = modifier.size(icon.size),
                    tint = icon.tint
                )
            else
                Image(
                    imageVector = ImageVector.vectorResource(icon.iconRes),
                    contentDescription = "",
                    modifier = modifier.size(icon.size)
                )
        }

        is IconModel.ThemedIcon -> GlideImage(
            modifier = modifier.size(icon.size),
            model = icon.iconThemed.getIcon(),
            contentScale = ContentScale.Crop,
            contentDescription = ""
        )

        is IconModel.AvatarIcon -> Avatar(
            modifier.size(icon.size),
            icon.avatarUrl,
            false,
            false,
            false,
            icon.incognito,
            onClick = null
        )
        null -> {}
    }
}

/**
 * Lays out the icon, a text column and an action inside ToastBarContainer. Every child is
 * vertically centered in the row.
 */
@Composable
fun ToastBar(
    title: Caption,
    modifier: Modifier = Modifier,
    titleText: String? = null,
    text: String? = null,
    icon: IconModel? = null,
    action: (@Composable () -> Unit)? = null
) {
    // The column takes weight 1f, so it absorbs all leftover width and pushes the action to the
    // trailing edge.
    ToastBarContainer(modifier = modifier) {
        // icon
        ToastBarIcon(
            modifier = Modifier.align(Alignment.CenterVertically),
            icon = icon
        )

        // title and description
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            ToastBarTitle(title = title)
            // Both null and empty strings are skipped, so no blank line and no extra 4dp gap is
            // added. This line is one line of secondary-colored text.
            titleText?.let {
                if (it.isNotEmpty()) {
                    Text(
                        text = it,
                        style = AppTypography.body2,
                        color = AppTheme.colors.text.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // The body text uses the same skip rule, but it is primary-colored and may run to four
            // lines before the ellipsis.
            text?.let {
                if (it.isNotEmpty()) {
                    Text(
                        text = it,
                        style = AppTypography.body2,
                        color = AppTheme.colors.text.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 4
                    )
                }
            }
        }

        action?.let {
            // The action lambda has no RowScope receiver, so this Box wrapper is what lets it be
            // vertically centered in the row.
            Box(
                modifier = Modifier.align(Alignment.CenterVertically)
            ) {
                action.invoke()
            }
        }
    }
}

@Composable
fun ToastBarContainer(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // The same shape is used for the shadow and the background, so the shadow follows the card's
    // rounded outline.
    val shape = MambaShapes.shapeMedium
    Box(
        modifier
            .fillMaxWidth()
            .shadowM2(shape)
    ) {
        // The outer Box carries the caller's modifier and the shadow. This Row paints the
        // background, applies 16dp horizontal and 18dp vertical padding, and puts 8dp between
        // children.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background.primary, shape)
                .padding(horizontal = 16.dp, vertical = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = content
        )
    }
}

/**
 * The user fields become the title caption, and title becomes the secondary line. An avatar icon
 * is created only for a non-null URL, so with avatarUrl = null there is no icon and incognito has
 * no effect.
 */
@Composable
fun ChatMessageToastBar(
    name: String,
    age: Int?,
    online: Boolean,
    verified: Boolean,
    title: String,
    text: String,
    avatarUrl: String?,
    incognito: Boolean,
    modifier: Modifier = Modifier,
) = ToastBar(
    title = Caption.User(
        name = name,
        age = age,
        online = online,
        verified = verified
    ),
    modifier = modifier,
    titleText = title,
    text = text,
    icon = avatarUrl?.let {
        IconModel.AvatarIcon(
            avatarUrl = avatarUrl,
            incognito = incognito
        )
    }
)

/**
 * Shows the caller's name as a user caption with a fixed call text below it and no body text. The
 * action is a row with decline first and accept second.
 */
@Composable
fun IncomingCallToastBar(
    title: String,
    avatarUrl: String?,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    modifier: Modifier = Modifier,
) = ToastBar(
    title = Caption.User(name = title),
    modifier = modifier,
    titleText = stringResource(R.string.call_notification_text),
    icon = avatarUrl?.let {
        IconModel.AvatarIcon(
            avatarUrl = avatarUrl
        )
    },
    action = {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Cancel button
            ClickableBox(
                modifier = Modifier.size(ToastBarDefaults.callButtonSize),
                indication = ripple(bounded = false, radius = ToastBarDefaults.callButtonRippleRadius),
                onClick = onDecline
            ) {
                // Both buttons take their size and ripple radius from ToastBarDefaults. The ripple
                // is unbounded, so it is not clipped to the box.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_call_decline),
                    contentDescription = null
                )
            }

            // Accept button
            ClickableBox(
                modifier = Modifier.size(ToastBarDefaults.callButtonSize),
                indication = ripple(bounded = false, radius = ToastBarDefaults.callButtonRippleRadius),
                onClick = onAccept
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_call_accept),
                    contentDescription = null
                )
            }
        }
    }
)

/**
 * The action lambda is always passed, so ToastBar always adds its action Box. The button inside
 * appears only when buttonText is neither null nor empty. A null onButtonClick gives a button that
 * does nothing.
 */
@Composable
fun NoticeToastBar(
    title: Caption,
    modifier: Modifier = Modifier,
    icon: IconModel? = null,
    text: String? = null,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null
) = ToastBar(
    title = title,
    modifier = modifier,
    text = text,
    icon = icon,
    action = {
        if (!buttonText.isNullOrEmpty()) {
            ToastBarDefaultButton(
                text = buttonText,
                onClick = onButtonClick
            )
        }
    })

@Composable
fun TimerButtonToastBar(
    modifier: Modifier = Modifier,
    timerSeconds: Int,
    onTimerEnds: (() -> Unit),
    onButtonClick: (() -> Unit)
) {
    // Both objects are remembered, so the countdown keeps its state across recompositions. The
    // Animatable starts at 100, the full value.
    val progressState = remember { SinusProgressState(100) }
    val progress = remember { Animatable(100f) }

    // counts the progress down from 100 to 0 over the given number of seconds
    LaunchedEffect(timerSeconds) {
        // The animation runs linearly from the current value to 0. For example, timerSeconds = 5
        // gives 5000 ms, which removes about 20 units per second. A new timerSeconds restarts the
        // effect from the current value. A timerSeconds of 0 makes the duration 0, so the value
        // reaches 0 at once.
        progress.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = timerSeconds * 1000, easing = LinearEasing)
        )
    }

    // Reading progress.value here makes the effect relaunch on every new animated value. Each
    // relaunch pushes the value into progressState.
    LaunchedEffect(progress.value) {
        // toInt truncates toward zero, so a value of 42.7 is shown as 42.
        progressState.setProgress(progress.value.toInt())
        // The effect is keyed on the value, so it runs once for the final value 0 and calls
        // onTimerEnds there.
        if (progress.value <= 0f) onTimerEnds.invoke()
    }

    ToastBarContainer(modifier = modifier) {
        // The weight makes the message fill the space left beside the button.
        BasicText(
            text = stringResource(id = R.string.chat_will_be_removed),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            style = AppTypography.title1.copy(color = AppTheme.colors.text.primary)
        )
        // TimerButton draws its progress from progressState, which the effect above updates. The
        // cancel text and onButtonClick are independent of the countdown, so a click does not stop
        // the timer.
        TimerButton(
            modifier = Modifier,
            text = stringResource(id = R.string.cancel),
            size = ComponentSize.SMALL,
            progressState = progressState,
            onClick = {
                onButtonClick.invoke()
            }
        )
    }
}
