/*
 * Composable screen that asks the user to confirm verification on their phone, then offers a
 * follow-up action once a countdown ends. It shows a toolbar, a heading and a line with the phone
 * number. Below that is a hint that either shows the seconds left or appends a tappable action
 * span. The countdown State is read on each composition, so a new value rebuilds the hint. Tapping
 * the span calls onActionClicked.
 */
package ru.lorrevio.client.v3.ui.verification

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.unit.dp
import androidx.core.text.BidiFormatter

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

import unnamed.AppTheme
import unnamed.AppTypography

/**
 * The opt-in is required by withAnnotation, which attaches the tag that the click handler later
 * looks up.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
fun ColumnScope.VerificationPhoneMobileIdScreen(
    timeSecRemaining: State<Int>,
    action: IPhoneVerification.Action,
    phoneNumber: String,
    onActionClicked: () -> Unit
) {

    ComposeToolbar(state = rememberToolbarState(true, false))
    // Weights 3 and 7 split the leftover height 30/70, which places the text block above the
    // vertical centre.
    Spacer(
        modifier = Modifier
            .weight(3f)
    )
    Text(
        // "Check your phone screen"
        text = "\u041f\u0440\u043e\u0432\u0435\u0440\u044c \u044d\u043a\u0440\u0430\u043d \u0441\u0432\u043e\u0435\u0433\u043e \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430",
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp),
        style = AppTypography.headline2,
        color = AppTheme.colors.text.primary,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(16.dp))
    // Non-breaking spaces keep the number on one line, bidi wrapping keeps its direction
    val bidiFormattedPhoneNumber: String = remember(phoneNumber) {
        // This is recomputed only when phoneNumber changes, because phoneNumber is the remember
        // key.
        BidiFormatter.getInstance().unicodeWrap(phoneNumber.replace(" ", "\u00A0"))
    }
    Text(
        text = stringResource(
            id = R.string.verification_mobile_id_screen_define_on_number_text,
            bidiFormattedPhoneNumber
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp),
        style = AppTypography.subtitle1,
        color = AppTheme.colors.text.primary,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.weight(7f))
    // The action turns on at zero or below. For example, 5 keeps the timer text and adds no link,
    // while 0 or -1 shows the link.
    val isActionActive = remainingSeconds(timeSecRemaining) <= 0
    val linkColor = AppTheme.colors.accent.primary
    val context = LocalContext.current
    // The key-less remember fixes this text at first composition, so a later change of action does
    // not alter it.
    val actionText: String = remember {
        val text: String = when (action) {
            IPhoneVerification.Action.RESEND_CODE -> context.getString(R.string.onboarding_resend_again)
            // Both of these constants share the restart text with UNKNOWN. The when has no else
            // branch, so it must list every constant.
            IPhoneVerification.Action.CHANGE_METHOD, IPhoneVerification.Action.RETRY_METHOD -> context.getString(R.string.onboarding_restart_verification)
            IPhoneVerification.Action.UNKNOWN -> context.getString(R.string.onboarding_restart_verification)
        }
        text
    }
    // The hint is rebuilt on every composition, so the timer text follows each new State value.
    val hintText = buildAnnotatedString {
        append(
            if (isActionActive) {
                stringResource(R.string.onboarding_sms_resend)
            } else {
                stringResource(
                    R.string.onboarding_sms_resend_timer,
                    remainingSeconds(timeSecRemaining)
                )
            }
        )
        if (isActionActive) {
            append(" ")
            // The colour span and the annotation both cover only actionText, so the leading hint
            // stays in the secondary colour and cannot be clicked.
            pushStyle(SpanStyle(color = linkColor))
            withAnnotation(tag = "tag_action", annotation = "action_annotation") {
                append(actionText)
            }
            pop()
        }
    }

    val hintColor = AppTheme.colors.text.secondary
    // The style is re-copied only when the theme's secondary colour changes.
    val annotatedStringStyle = remember(hintColor) {
        AppTypography.body1.copy(
            color = hintColor,
            textAlign = TextAlign.Center
        )
    }

    // getStringAnnotations(offset, offset) returns the annotations covering the tapped character.
    // While the timer runs, no annotation exists, so taps do nothing.
    ClickableText(
        text = hintText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        style = annotatedStringStyle,
        onClick = { offset ->
            hintText.getStringAnnotations(offset, offset).firstOrNull()
                ?.let { annotation ->
                    when (annotation.tag) {
                        "tag_action" -> {
                            onActionClicked()
                        }
                    }
                }
        })
}

/**
 * Reading value during composition subscribes the caller, which recomposes whenever the seconds
 * change.
 */
fun remainingSeconds(timeSecRemaining: State<Int>): Int {
    return timeSecRemaining.value
}
