/*
 * Draws the phone-verification code entry screen from one PhoneCodeUiState snapshot and passes
 * user input to three callbacks from the caller. PhoneCodeInputScreen reads the state once per
 * recomposition and hands it to private pieces: a title, a line naming the phone number and
 * delivery method, the code field, a hint with a resend timer or action link, and a continue
 * button. The pieces keep no state of their own beyond remembered derived values. Code edits, the
 * hint link and the button only call back, so nothing on screen changes until the caller updates
 * the state.
 */
package ru.lorrevio.client.v3.ui.onboarding.code

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.text.BidiFormatter

import kotlin.NoWhenBranchMatchedException

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.CodeInputField

/**
 * The two weighted spacers split the spare height 3 to 4, which places the content slightly above
 * centre with the button below it. The last spacer grows by the keyboard height so the button
 * stays above the keyboard.
 */
@Composable
internal fun PhoneCodeInputScreen(
    uiState: State<PhoneCodeUiState>,
    onCodeChanged: (String) -> Unit,
    onNextClicked: () -> Unit,
    onActionClicked: () -> Unit,
) {
    // Reading value here makes the whole screen recompose whenever the holder emits a new
    // PhoneCodeUiState.
    val state = uiState.value
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.weight(3f))
        Title()
        Spacer(Modifier.height(16.dp))
        Description(state = state)
        Spacer(Modifier.height(24.dp))
        Field(state = state, onCodeChanged = onCodeChanged)
        Spacer(Modifier.height(6.dp))
        ActionHint(state = state, onActionClicked = onActionClicked)

        Spacer(Modifier.height(16.dp))

        Spacer(Modifier.weight(4f))

        NextButton(
            state = state,
            onNextClicked = onNextClicked
        )

        Spacer(Modifier.height(16.dp))

        Spacer(
            Modifier
                .windowInsetsBottomHeight(WindowInsets.ime)
        )
    }
}

@Composable
private fun Title() {
    // The text is centred and padded 22dp on each side, the same as Description, so both blocks
    // wrap to the same width.
    Text(
        text = stringResource(id = R.string.entrance_by_code_description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp),
        style = Ds.textStyle.textBody16Regular,
        color = MaterialTheme.colors.mambaText.fourth.get(),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Description(
    state: PhoneCodeUiState
) {
    // Keeps the phone number intact inside right-to-left text
    val bidiFormattedPhoneNumber = remember(state.getPhoneNumber()) {
        BidiFormatter.getInstance().unicodeWrap(
            state.getPhoneNumber().replace(" ", NBSP)
        )
    }
    // The SMS text takes only the phone number as a format argument, while the CALL text also
    // takes the code length, so each resource must keep that placeholder count. Any other method
    // value throws during composition.
    val text = when (state.getCodeMethod()) {
        IPhoneVerification.Method.SMS ->
            stringResource(
                R.string.entrance_resend_description_sms,
                bidiFormattedPhoneNumber
            )

        IPhoneVerification.Method.CALL ->
            stringResource(
                R.string.entrance_resend_description_call,
                bidiFormattedPhoneNumber,
                state.getCodeLength()
            )

        else -> throw NoWhenBranchMatchedException()
    }
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp),
        style = Ds.textStyle.textBody14Regular,
        color = MaterialTheme.colors.mambaText.fourth.get(),
        textAlign = TextAlign.Center
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ColumnScope.Field(
    state: PhoneCodeUiState,
    onCodeChanged: (String) -> Unit
) {
    // Value, length and error flag all come from the state. Each edit is only forwarded, so new
    // digits appear only after the caller writes them back into the state.
    CodeInputField(
        value = state.getCodeValue(),
        onValueChanged = { onCodeChanged(it) },
        length = state.getCodeLength(),
        isError = state.isError(),
        modifier = Modifier.align(Alignment.CenterHorizontally)
    )
}

@OptIn(ExperimentalTextApi::class)
@Composable
private fun ActionHint(
    state: PhoneCodeUiState,
    onActionClicked: () -> Unit
) {
    // The resend timer has run out
    val isTimerFinished = state.getTimerLeft() <= 0
    val linkColor = MaterialTheme.colors.mambaTextCharacter.privateAccent.get()
    val clickableColor = MaterialTheme.colors.mambaTextCharacter.accent.get()
    val context = LocalContext.current
    // The label is looked up inside remember, so it is resolved only when the action changes.
    // RESEND_CODE gets the resend label, CHANGE_METHOD and UNKNOWN share the change-phone label,
    // and any other value throws.
    val actionText = remember(state.getAction()) {
        when (state.getAction()) {
            IPhoneVerification.Action.RESEND_CODE -> {
                context.getString(R.string.entrance_resend_code_button)
            }

            IPhoneVerification.Action.CHANGE_METHOD,
            IPhoneVerification.Action.UNKNOWN -> {
                context.getString(R.string.entrance_change_phone_button)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    // The hint takes one of four layouts. With an error and the timer done, it shows the error
    // text and then the action. With an error and the timer running, it shows the action followed
    // by the countdown. With no error and the timer running, it shows a method-specific countdown
    // alone. With no error and the timer done, it shows the finished text and then the action.
    val hintText = buildAnnotatedString {
        if (state.isError()) {
            withStyle(SpanStyle(color = linkColor)) {
                append(stringResource(R.string.errors_have_occurred))
                append(" ")
            }
            if (isTimerFinished) {
                withStyle(SpanStyle(color = clickableColor)) {
                    // The annotation is pushed just before the action text and never popped, so it
                    // covers everything from here to the end of the string. In the running-timer
                    // branch, that includes the countdown.
                    pushStringAnnotation(
                        tag = TAG_ACTION,
                        annotation = ANNOTATION_ACTION
                    )
                    append(actionText)
                }
            } else {
                val timerText = stringResource(
                    R.string.entrance_code_action_timer,
                    state.getTimerLeft()
                )
                withStyle(SpanStyle(color = clickableColor)) {
                    pushStringAnnotation(
                        tag = TAG_ACTION,
                        annotation = ANNOTATION_ACTION
                    )
                    append(actionText)
                    append(" ")
                    append(timerText)
                }
            }
        } else {
            val text = if (isTimerFinished) {
                stringResource(R.string.entrance_code_timer_finished)
            } else {
                // The delivery method picks SMS or call wording for the countdown; any other
                // method throws.
                when (state.getCodeMethod()) {
                    IPhoneVerification.Method.SMS -> stringResource(
                        R.string.entrance_code_timer_sms,
                        state.getTimerLeft()
                    )

                    IPhoneVerification.Method.CALL -> stringResource(
                        R.string.entrance_code_timer_call,
                        state.getTimerLeft()
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            append(text)
            if (isTimerFinished) {
                append(" ")
                withStyle(SpanStyle(color = clickableColor)) {
                    pushStringAnnotation(
                        tag = TAG_ACTION,
                        annotation = ANNOTATION_ACTION
                    )
                    append(actionText)
                }
            }
        }
    }

    val textColor = MaterialTheme.colors.mambaText.primary.get()
    // The derived style is rebuilt only when the primary text color changes.
    val textStyle = remember(textColor) {
        Ds.textStyle.textHint.copy(
            color = textColor,
            textAlign = TextAlign.Center
        )
    }

    ClickableText(
        text = hintText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        style = textStyle
    ) {
        // The tapped character offset is matched against the annotations that cover it. Plain text
        // has no annotation, so taps there do nothing; only TAG_ACTION triggers onActionClicked.
        hintText.getStringAnnotations(start = it, end = it)
            .firstOrNull()?.also { annotation ->
                when (annotation.tag) {
                    TAG_ACTION -> onActionClicked()
                }
            }
    }

}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun NextButton(
    state: PhoneCodeUiState,
    onNextClicked: () -> Unit
) {
    // The enabled and progress flags come straight from the state, so any validation happens
    // outside this screen. A tap only calls onNextClicked.
    PrimaryAccentButton(
        text = stringResource(id = R.string.common_button_continue_uppercase),
        onClick = { onNextClicked() },
        size = ComponentSize.LARGE,
        isShadowEnable = true,
        isEnabled = state.isNextButtonEnabled(),
        isInProgress = state.inProgress,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
}

/**
 * Description uses this no-break space to keep the phone number's groups on one line.
 */
private const val NBSP = "\u00A0"
/**
 * The click handler in ActionHint matches only on this tag and does not read ANNOTATION_ACTION.
 */
private const val TAG_ACTION = "tag_action"
private const val ANNOTATION_ACTION = "action_annotation"
