/*
 * Renders the phone verification-code screen from a state holder: a title, a message that depends
 * on whether the code comes by SMS or by call, a code input field, a clickable status line and a
 * confirm button. The state is read once per recomposition, so every part shows the same snapshot.
 * Code edits go straight to onCodeChange and the button goes to onNextClick. Only a tap on a span
 * tagged "tag_action" reaches onActionClick. The screen keeps no state of its own beyond
 * remembered formatting, so the countdown, error and loading flags must all come from whoever
 * updates the holder.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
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
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.text.BidiFormatter
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.CodeInputField

@OptIn(ExperimentalTextApi::class)
@Composable
internal fun PhoneCodeInputScreen(
    state: MutableStateHolder<PhoneCodeInputUiState>,
    containerColor: Color,
    onCodeChange: (String) -> Unit,
    onNextClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    Scaffold(
        topBar = {},
        containerColor = containerColor
    ) { paddingValues ->
        val viewState = state.value

        // A local function, so that it can be passed as the reference ::onCodeChanged to the input
        // field.
        fun onCodeChanged(code: String) {
            onCodeChange(code)
        }

        fun onAnnotationClick(
            text: AnnotatedString,
            offset: Int,
        ) {
            // This fetches annotations whose range covers the tapped character. A tap on untagged
            // text gives an empty list, so firstOrNull yields null and nothing happens. Only the
            // "tag_action" tag triggers the action callback.
            text.getStringAnnotations(offset, offset)
                .firstOrNull()
                ?.let {
                    if (it.tag == "tag_action") {
                        onActionClick()
                    }
                }
        }

        val columnModifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()

        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Zero or below counts as expired. For example, secsRemaining 0 gives true and 1 gives
            // false, which picks the branches of the status line below.
            val secsWereExpired = viewState.secsRemaining <= 0

            // Keyed on the phone number, so the wrapping is redone only when the number changes.
            // Non-breaking spaces keep the number from splitting across lines. unicodeWrap keeps
            // its direction intact inside text of the other direction.
            val phoneNumber = remember(viewState.phoneNumber) {
                // заменяем пробелы на неразрывные
                BidiFormatter.getInstance().unicodeWrap(viewState.phoneNumber.replace(" ", "\u00A0"))
            }

            val title = stringResource(R.string.verification_code)
            // The when covers both code methods. The call variant also formats requiredCodeLength,
            // because the user types the last digits of the calling number.
            val message = when (viewState.method) {
                IPhoneVerification.CodeMethod.SMS -> {
                    stringResource(R.string.we_send_verification_code_to_number, phoneNumber)
                }
                IPhoneVerification.CodeMethod.CALL -> {
                    stringResource(
                        R.string.the_number_will_now_receive_a_call_enter_last_digits,
                        phoneNumber,
                        viewState.requiredCodeLength
                    )
                }
            }

            // Together with the weight 4f spacer further down, this splits the free vertical space
            // 3:4, so the block sits slightly above centre.
            Spacer(modifier = Modifier.weight(3f))

            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 22.dp),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.headline2
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 22.dp),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.subtitle3
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Disabled while the confirm request is loading, so the code cannot change
            // mid-request. maxLength ties the field to the code length the state requires.
            CodeInputField(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                text = viewState.code,
                enabled = !viewState.nextBtnLoading,
                maxLength = viewState.requiredCodeLength,
                onValueChange = ::onCodeChanged,
            )

            Spacer(modifier = Modifier.height(6.dp))

            // Theme colors are captured here and then used inside the span styles of the builder
            // below.
            val textSecondary = AppTheme.colors.textSecondary
            val textAccent = AppTheme.colors.text.accent

            // RESEND_CODE picks its text by code method. UNKNOWN falls back to the same text as
            // CHANGE_METHOD.
            val actionText = stringResource(
                when (viewState.action) {
                    IPhoneVerification.Action.RESEND_CODE -> {
                        when (viewState.method) {
                            IPhoneVerification.CodeMethod.SMS -> R.string.send_again
                            IPhoneVerification.CodeMethod.CALL -> R.string.verification_repeat_call
                        }
                    }
                    IPhoneVerification.Action.RETRY_METHOD -> R.string.verification_outgoing_call_retry
                    IPhoneVerification.Action.CHANGE_METHOD -> R.string.verification_code_try_another_method
                    IPhoneVerification.Action.UNKNOWN -> R.string.verification_code_try_another_method
                }
            )

            // The status line has four cases: error with countdown expired, error while counting,
            // no error and expired, and no error while counting. Only the accent span carries the
            // annotation, so in the last case nothing on the line is clickable.
            val buttonText = buildAnnotatedString {

                if (viewState.hasError) {
                    withStyle(SpanStyle(color = textSecondary)) {
                        append(stringResource(R.string.verification_code_is_wrong_or_outdated))
                        append(" ")
                    }

                    if (secsWereExpired) {
                        // pushStyle must be matched by pop after the tagged span. Otherwise the
                        // accent color would run on over any text appended later.
                        pushStyle(SpanStyle(color = textAccent))
                        withAnnotation("tag_action", "action_annotation") {
                            append(actionText)
                        }
                        pop()
                    } else {
                        // In this case the countdown text is inside the tagged span too, so a tap
                        // on it also reaches onActionClick before the timer ends.
                        val throughNumber = stringResource(
                            R.string.through_number_seconds,
                            viewState.secsRemaining
                        )

                        pushStyle(SpanStyle(color = textAccent))
                        withAnnotation("tag_action", "action_annotation") {
                            append(actionText)
                            append(" ")
                            append(throughNumber)
                        }
                        pop()
                    }
                } else {
                    // This shadows the outer message, and is used only for the status line.
                    val message = if (secsWereExpired) {
                        when (viewState.method) {
                            IPhoneVerification.CodeMethod.SMS -> {
                                stringResource(R.string.dont_receive_message_question)
                            }
                            IPhoneVerification.CodeMethod.CALL -> {
                                stringResource(R.string.dont_receive_call_question)
                            }
                        }
                    } else {
                        when (viewState.method) {
                            IPhoneVerification.CodeMethod.SMS -> {
                                stringResource(R.string.you_will_receive_message_in_seconds, viewState.secsRemaining)
                            }
                            IPhoneVerification.CodeMethod.CALL -> {
                                stringResource(R.string.call_will_proceed_in_seconds, viewState.secsRemaining)
                            }
                        }
                    }

                    append(message)

                    // The action is offered only after expiry. For example, secsRemaining 5 with
                    // no error shows only the countdown sentence.
                    if (secsWereExpired) {
                        append(" ")

                        pushStyle(SpanStyle(color = textAccent))
                        withAnnotation("tag_action", "action_annotation") {
                            append(actionText)
                        }
                        pop()
                    }
                }
            }

            val textTertiary = AppTheme.colors.text.tertiary

            // Keyed on textTertiary, so the style is rebuilt when the theme color changes.
            val annotatedStyle = remember(textTertiary) {
                AppTypography.caption3.copy(
                    color = textTertiary,
                    textAlign = TextAlign.Center
                )
            }

            // onClick gets the character offset of the tap. It is resolved against the same
            // buttonText that is displayed, so offsets line up with the annotations.
            ClickableText(
                text = buttonText,
                style = annotatedStyle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onClick = { offset ->
                    onAnnotationClick(
                        text = buttonText,
                        offset = offset
                    )
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            Spacer(modifier = Modifier.weight(4f))

            // Enabled and loading come from separate flags, so the button's availability and its
            // spinner are set independently by the state.
            PrimaryAccentButton(
                size = ComponentSize.LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.password_verification_button),
                enabled = viewState.nextBtnAvailable,
                isLoading = viewState.nextBtnLoading,
                onClick = onNextClick
            )

            Spacer(modifier = Modifier.height(16.dp))

            // A spacer as tall as the on-screen keyboard lifts the button and the content above
            // the keyboard while it is open.
            Spacer(
                Modifier.windowInsetsBottomHeight(androidx.compose.foundation.layout.WindowInsets.ime)
            )
        }
    }
}
