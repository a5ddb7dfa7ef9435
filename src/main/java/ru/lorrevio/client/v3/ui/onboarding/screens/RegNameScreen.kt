/*
 * Renders the name-entry step of onboarding from one snapshot of RegNameUiState. It turns the
 * error fields into the message shown under the input field and pushes the validation and enabled
 * flags into a floating button state held outside the screen. Typed text goes out through
 * onNameChange and the screen keeps no text of its own, so the field shows whatever nameInput the
 * caller supplies next. The button's click is bound to onNextClick only while the shared route is
 * REG_NAME. A trailing icon opens a rules bottom sheet through a coroutine tied to this
 * composition.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.runtime.State
import unnamed.InputError
import unnamed.AppTheme
import unnamed.NameRulesBottomSheet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import unnamed.TrailingIcon
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.onboarding.NameError
import ru.lorrevio.client.v3.ui.onboarding.OnboardingRoute
import unnamed.AppTypography
import unnamed.RegNameUiState
import androidx.compose.ui.unit.dp
import unnamed.OnboardingButtonViewState as FabState

@Composable
fun RegNameScreen(
    state: State<RegNameUiState>,
    fabState: FabState,
    onNameChange: (String) -> Unit,
    onNextClick: () -> Unit
) {
    // Reading state.value here subscribes this composable to every change of the state, so any
    // field update recomposes the whole screen.
    val uiState = state.value
    val nameRulesBottomSheetState = rememberMambaBottomSheetState()
    val coroutineScope = rememberCoroutineScope()

    val nameError = uiState.nameError
    val nameErrorString = uiState.nameErrorString
    val isValidating = uiState.nameValidating
    val isEnabled = uiState.nextEnabled
    // Either source alone marks the field as failed, so a server-side message with no matching
    // NameError still shows as an error.
    val isError = nameError != null || nameErrorString != null

    // The route is a key, so the effect reruns when the user returns to this step and the button
    // is set up again even if the flags are unchanged; for example, validation starting flips
    // isValidating to true, the effect reruns and the button shows loading.
    LaunchedEffect(isValidating, isEnabled, fabState.route.value) {
        // The button state is shared across steps, so writing to it while another route is active
        // would overwrite that step's settings.
        if (fabState.route.value != OnboardingRoute.REG_NAME) {
            return@LaunchedEffect
        }
        fabState.isVisible.value = true
        fabState.isEnabled.value = isEnabled
        fabState.isLoading.value = isValidating
        fabState.setOnClick {
            onNextClick.invoke()
        }
    }

    val context = LocalContext.current
    // A known error type takes its local text; otherwise the provided error text is shown as is
    val errorText = remember(nameError, nameErrorString) {
        when (nameError) {
            null -> nameErrorString
            NameError.TOO_SHORT -> context.getString(R.string.name_is_too_short)
            NameError.TOO_LONG -> context.getString(R.string.name_is_too_long)
            NameError.TOO_SHORT_WORDS -> context.getString(R.string.name_has_too_short_words)
            NameError.TOO_MANY_WORDS -> context.getString(R.string.name_has_too_many_words)
            NameError.HAS_MIXED_LOCALE_CHARACTERS -> context.getString(R.string.name_has_mixed_locale_characters)
            NameError.HAS_FORBIDDEN_CHARACTERS -> context.getString(R.string.name_has_forbidden_characters)
            NameError.IS_FORBIDDEN -> context.getString(R.string.name_is_forbidden)
        }
    }
    // When isError is true, errorText is never null: a non-null nameError always maps to a
    // resource string, and otherwise nameErrorString itself set the flag.
    val inputError = remember(isError, errorText) {
        if (isError) {
            InputError(errorText)
        } else {
            null
        }
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(Dimens.screenTopSpacing))
            Text(
                modifier = Modifier
                    .padding(horizontal = Dimens.screenHorizontalPadding),
                text = stringResource(R.string.what_is_your_name_rude),
                style = AppTypography.headline2,
                color = AppTheme.colors.text.primary,
            )
            Spacer(modifier = Modifier.height(Dimens.smallSpacing))
            Text(
                modifier = Modifier
                    .padding(horizontal = Dimens.screenHorizontalPadding),
                text = stringResource(R.string.be_yourself_in_profile_choose_and_get_more_attention),
                style = AppTypography.subtitle3,
                color = AppTheme.colors.text.primary,
            )

            Spacer(modifier = Modifier.height(Dimens.largeSpacing))

            // Remembered without keys, so the same icon and click lambda survive recompositions;
            // this holds because the captured scope and sheet state are themselves remembered and
            // stay the same objects.
            val trailingIcon = remember {
                TrailingIcon(
                    iconRes = R.drawable.ic_question_in_bllack_circle,
                    onClick = {
                        coroutineScope.launch {
                            // show() suspends while the sheet animates, so it runs in the
                            // composition's scope, which is cancelled when the screen leaves
                            // composition.
                            nameRulesBottomSheetState.show()
                        }
                    },
                )
            }
            // Remembered so the field receives the same options object on every recomposition;
            // Words capitalization starts each word of the name with a capital letter.
            val keyboardOptions = remember {
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text
                )
            }

            InputField(
                modifierWrapper = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.smallSpacing),
                value = uiState.nameInput,
                onValueChange = onNameChange,
                hint = stringResource(R.string.your_name_rude),
                error = inputError,
                trailingIcon = trailingIcon,
                keyboardOptions = keyboardOptions
            )

            // Adds a gap as tall as the navigation bar inset below the field.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
        // Declared after the Column inside the Box, so the sheet is drawn above the form.
        NameRulesBottomSheet(state = nameRulesBottomSheetState)
    }
}

/**
 * The texts are inset by 16 dp, while the input field uses smallSpacing, 8 dp, as its horizontal
 * padding.
 */
private object Dimens {
    val screenTopSpacing = 24.dp
    val screenHorizontalPadding = 16.dp
    val smallSpacing = 8.dp
    val largeSpacing = 32.dp
}
