/*
 * Renders a support-request form from one state snapshot: name, login and email fields, a
 * description text area, an optional attached photo, an image-requirements note and a send button.
 * The screen keeps no form data of its own. Each edit or click is passed out through a lambda
 * parameter, and the change appears only after the caller publishes a new SupportFormUiState.
 * Per-field InputErrorType values from that state are turned into localized error objects here.
 * Everything under the toolbar scrolls, and the last spacer grows with the keyboard so the lower
 * fields and the button can be scrolled above it.
 */
package ru.lorrevio.client.v3.ui.support_form

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.CircleButtonSize
import unnamed.CircleButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.SecondaryMambaButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputFieldSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputFieldHeight
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.TextArea
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

import unnamed.MambaShapes
import unnamed.InputError
import unnamed.TextAreaError
import unnamed.MaterialThemeHolder
import unnamed.AppTypography
import ru.lorrevio.client.v3.mvp.support_form.model.SupportFormViewModel

/**
 * Stateless entry point: the caller owns uiState and must update it from the callbacks, otherwise
 * typing and photo actions change nothing on screen.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SupportFormScreen(
    uiState: State<SupportFormUiState>,
    onNameInput: (String) -> Unit,
    onLoginInput: (String) -> Unit,
    onEmailInput: (String) -> Unit,
    onDescriptionInput: (String) -> Unit,
    onRemoveImageClick: () -> Unit,
    onPickupPhotoClick: () -> Unit,
    onSendClick: () -> Unit,
) {
    // Reading value here subscribes this composable to uiState, so every new snapshot recomposes
    // the form with fresh values and errors.
    val state = uiState.value
    Column(
        modifier = Modifier
            .background(MaterialThemeHolder.colors.background.primary)
    ) {
        // The toolbar sits outside the scrolling column, so it stays fixed while the form scrolls.
        ComposeToolbar(state = rememberToolbarState(visible = true, showBackArrow = true), title = stringResource(R.string.support_appeal))
        val scrollState = rememberScrollState()
        // Only this inner column scrolls; its scrollState is remembered so the position survives
        // recomposition.
        Column(
            modifier = Modifier
                .verticalScroll(
                    state = scrollState
                )
        ) {
            Spacer(modifier = Modifier.height(32.dp))

            // The context is captured once because the remember blocks below cannot call the
            // composable stringResource and read strings through getString instead.
            val contextLocal = LocalContext.current
            // Keyed on nameError, so the InputError is rebuilt only when the error kind changes;
            // any value other than EMPTY or WRONG_FORMAT, null included, gives no error for the
            // field.
            val errorNameText = remember(state.nameError) {
                when (state.nameError) {
                    SupportFormViewModel.InputErrorType.EMPTY -> InputError(contextLocal.getString(R.string.support_form_name_error_empty))
                    SupportFormViewModel.InputErrorType.WRONG_FORMAT -> InputError(contextLocal.getString(R.string.support_form_name_error_wrong_format))
                    else -> null
                }
            }

            // Login does not tell the two cases apart: an empty field and a badly formatted one
            // show the same wrong-format message.
            val errorLoginText = remember(state.loginError) {
                when (state.loginError) {
                    SupportFormViewModel.InputErrorType.EMPTY, SupportFormViewModel.InputErrorType.WRONG_FORMAT -> InputError(contextLocal.getString(R.string.support_form_login_error_wrong_format))
                    else -> null
                }
            }

            // Email has separate messages for empty and wrong-format input, built the same way as
            // for the name.
            val errorEmailText = remember(state.emailError) {
                when (state.emailError) {
                    SupportFormViewModel.InputErrorType.EMPTY -> InputError(contextLocal.getString(R.string.support_form_email_error_empty))
                    SupportFormViewModel.InputErrorType.WRONG_FORMAT -> InputError(contextLocal.getString(R.string.support_form_email_error_wrong_format))
                    else -> null
                }
            }

            // The description field only gets highlighted, without an error text
            val errorDescriptionText = remember(state.descriptionError) {
                // Both error kinds map to the same message-less TextAreaError.
                when (state.descriptionError) {
                    SupportFormViewModel.InputErrorType.EMPTY, SupportFormViewModel.InputErrorType.WRONG_FORMAT -> TextAreaError(null)
                    else -> null
                }
            }

            // The field shows state.inputName and sends each raw edit to onNameInput; what is
            // displayed next depends on what the caller writes back.
            InputField(
                modifierWrapper = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                value = state.inputName,
                height = InputFieldHeight.Medium,
                label = stringResource(R.string.your_name_rude),
                error = errorNameText,
                onValueChange = onNameInput,
            )

            Spacer(modifier = Modifier.height(12.dp))

            InputField(
                modifierWrapper = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                value = state.inputLogin,
                height = InputFieldHeight.Medium,
                label = stringResource(R.string.login_if_you_have_profile),
                error = errorLoginText,
                onValueChange = onLoginInput,
            )

            Spacer(modifier = Modifier.height(12.dp))

            InputField(
                modifierWrapper = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                value = state.inputEmail,
                height = InputFieldHeight.Medium,
                label = stringResource(R.string.email_method_title),
                error = errorEmailText,
                onValueChange = onEmailInput,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // maxLenght is read once from an integer resource and remembered, so later
            // recompositions skip the resource lookup.
            TextArea(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                value = state.inputDescription,
                size = InputFieldSize.M,
                hint = stringResource(R.string.describe_problem_and_stepf_for_resproduce),
                underlyingHint = stringResource(R.string.support_on_russian_and_english),
                maxLenght = remember { contextLocal.resources.getInteger(R.integer.support_form_description_length) },
                error = errorDescriptionText,
                onValueChanged = onDescriptionInput,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // A non-null attachedImage switches this area from the attach button to a preview with
            // a remove button.
            val selectedPhotoUri = state.attachedImage
            if (selectedPhotoUri != null) {
                // The Box overlays the remove button on the image: the image takes 16dp start
                // padding plus 124dp, so the Box is 140dp wide, and TopEnd puts the button at the
                // image's right edge, inset 6dp.
                Box {
                    // Clip and border use the same shapeMedium so the 2dp stroke follows the
                    // rounded outline; Crop fills the 124dp square without letterboxing.
                    GlideImage(
                        model = selectedPhotoUri,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(124.dp)
                            .clip(MambaShapes.shapeMedium)
                            .border(
                                width = 2.dp,
                                color = MaterialThemeHolder.colors.stroke.primary,
                                shape = MambaShapes.shapeMedium
                            ),
                        contentScale = ContentScale.Crop,
                    )

                    // Removing only calls onRemoveImageClick; the preview disappears once the
                    // caller clears attachedImage.
                    CircleButton(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(all = 6.dp),
                        iconRes = R.drawable.ic_cross_black,
                        size = CircleButtonSize.XS,
                        onClick = {
                            onRemoveImageClick()
                        },
                    )
                }
            } else {
                // Aligned within the parent Column, so the button is centered rather than
                // stretched to full width.
                SecondaryMambaButton(
                    text = stringResource(R.string.attach_photo),
                    size = ComponentSize.SMALL,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    iconResId = R.drawable.ic_camera,
                    onClick = {
                        onPickupPhotoClick()
                    },
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Remembered without a key, so the text is built once while this screen stays in
            // composition. Every ". " becomes ",\n", putting each sentence on its own line: "A. B.
            // C" becomes "A,\nB,\nC".
            val disclaimerText = remember {
                val endlineMark = ",\n"
                val spaceMark = ". "
                val disclaimerText = contextLocal.getString(R.string.support_form_image_requirements)

                disclaimerText.replace(
                    oldValue = spaceMark,
                    newValue = endlineMark,
                )
            }
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                text = disclaimerText,
                style = AppTypography.caption1,
                color = MaterialThemeHolder.colors.text.tertiary,
            )

            Spacer(modifier = Modifier.height(24.dp))

            val sendButtonText = stringResource(R.string.button_send)
            // The button stays disabled while isSending is true, which blocks repeat taps until
            // the caller clears the flag.
            PrimaryAccentButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = sendButtonText,
                size = ComponentSize.LARGE,
                enabled = !state.isSending,
                onClick = {
                    onSendClick()
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            // This spacer's height equals the keyboard's bottom inset (zero when the keyboard is
            // hidden), so the scroll range grows enough to bring the button above the keyboard.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.ime))
        }
    }
}
