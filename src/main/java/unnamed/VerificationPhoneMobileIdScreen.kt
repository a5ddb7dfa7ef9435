/*
 * Compose screen for mobile-ID phone verification. It shows a toolbar, a centered title and
 * description, and a footer line that counts down and then offers a clickable action. Once
 * secondsLeft is zero or less, the footer appends the action label in the link color and marks it
 * with an annotation. A tap is forwarded to onActionClick only when the tapped character carries
 * that tag. The label is chosen from action, and CHANGE_METHOD and UNKNOWN share one text.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification

@Suppress("LongMethod")
@Composable
fun screen(
    secondsLeft: Int,
    containerColor: Color,
    action: IPhoneVerification.Action,
    phoneNumber: String,
    onActionClick: () -> Unit,
) {
    Scaffold(
        topBar = VerificationPhoneMobileIdComposables.toolbarLambda,
        containerColor = containerColor
    ) { paddingValues ->
        Column(Modifier
            .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one below split the leftover height 3:7, which places the texts
            // in the upper part and the footer near the bottom.
            Spacer(modifier = Modifier.weight(3f))

            Text(
                text = stringResource(R.string.verification_mobile_id_check_phone_screen),
                textAlign = TextAlign.Center,
                style = AppTypography.title1,
                color = AppTheme.colors.text.aux2,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 22.dp)
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.verification_confirm_desc),
                textAlign = TextAlign.Center,
                style = AppTypography.subtitle3,
                color = AppTheme.colors.text.aux2,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Paddings.large)
            )

            Spacer(modifier = Modifier.weight(7f))

            // A negative count also unlocks the action. For example, secondsLeft = 1 still shows
            // the countdown, while 0 or -2 shows the link.
            val isAllowedToResend = secondsLeft <= 0
            val actionColor = AppTheme.colors.link.primary2
            // The label is resolved on every recomposition, but it is appended only when resending
            // is allowed.
            val description = stringResource(
                when(action) {
                    IPhoneVerification.Action.RESEND_CODE -> R.string.send_again
                    IPhoneVerification.Action.RETRY_METHOD -> R.string.verification_outgoing_call_retry
                    IPhoneVerification.Action.CHANGE_METHOD,
                    IPhoneVerification.Action.UNKNOWN -> R.string.verification_code_try_another_method
                }
            )

            val annotatedString = buildAnnotatedString {
                val receivedIn = if (isAllowedToResend) {
                    stringResource(R.string.verification_sms_not_received)
                } else {
                    stringResource(R.string.verification_sms_receive_in_seconds, secondsLeft)
                }
                append(receivedIn)
                if (isAllowedToResend) {
                    // The space is added before the style and annotation, so tapping it does not
                    // trigger the action.
                    append(" ")
                    // This pushStyle is matched by pop below. withAnnotation removes its own
                    // annotation, so only the color style is left to pop.
                    pushStyle(SpanStyle(color = actionColor))
                    withAnnotation(
                        tag = ACTION_TAG,
                        annotation = ACTION_ANNOTATION
                    ) {
                        append(description)
                    }
                    pop()
                }
            }

            val auxLightColor = AppTheme.colors.text.auxLight
            ClickableText(
                text = annotatedString,
                // Rebuilt only when the color changes
                style = remember(auxLightColor) {
                    AppTypography.caption3.copy(
                        color = auxLightColor,
                        textAlign = TextAlign.Center
                    )
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = { position: Int ->
                    onActionAnnotationClick(annotatedString, onActionClick, position)
                }
            )
        }
    }
}

/**
 * Looks up the annotations at exactly the tapped offset and calls onClick only if the first one
 * has ACTION_TAG. Taps on the countdown or on the plain prefix find nothing and do nothing.
 */
private fun onActionAnnotationClick(
    annotatedString: AnnotatedString,
    onClick: () -> Unit,
    position: Int
) {
    annotatedString.getStringAnnotations(start = position, end = position)
        .firstOrNull()
        ?.let { annotation ->
            if (annotation.tag == ACTION_TAG) {
                onClick()
            }
        }
}

/**
 * Clicks are matched on this tag alone, and the annotation value is attached next to it.
 */
private const val ACTION_TAG = "tag_action"
private const val ACTION_ANNOTATION = "action_annotation"
