/*
 * Renders the support appeal form from the current SupportFormUiState: a fixed toolbar above a
 * scrolling column of name, login, email and description fields, a photo attachment area and a
 * send button. Each field shows the state's value and passes user edits to its callback without
 * changing the state itself, so typed text appears only once the caller updates the holder. Error
 * kinds from the state become ErrorText or TextAreaError objects, or null for no error. An
 * attached image shows a preview with a remove button, and without one an attach-photo button is
 * shown.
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
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputFieldHeight
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputFieldSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.TextArea
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.CircleButton
import unnamed.InputError as ErrorText
import unnamed.GhostButton
import unnamed.MambaShapes
import unnamed.MutableStateHolder
import unnamed.PrimaryAccentButton
import unnamed.toolbarDefaults
import ru.lorrevio.client.v3.mvp.support_form.model.SupportFormViewModel

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SupportFormScreen(state: MutableStateHolder<SupportFormUiState>, onNameInput: (String) -> Unit, onLoginInput: (String) -> Unit, onEmailInput: (String) -> Unit, onDescriptionInput: (String) -> Unit, onCloseImageClick: () -> Unit, callAttachPhoto: () -> Unit, callSend: () -> Unit) {
    // A single snapshot is taken here and used by every field below, so all widgets in one
    // composition pass reflect the same state.
    val obj = state.value
    Column(modifier = Modifier.background(AppTheme.colors.background.primary)) {
        composeToolbarWithTitle(
            toolbarDefaults(),
            stringResource(R.string.support_appeal)
        )
        // Only this inner column scrolls; the toolbar sits outside it and stays pinned at the top.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Spacer(Modifier.height(32.dp))

            val context = LocalContext.current

            // Keyed on the error kind, so the ErrorText is built again only when nameError
            // changes; for example EMPTY gives the empty-name message, and any other value gives
            // null, meaning no error is shown.
            val nameError = remember(obj.nameError) {
                when (obj.nameError) {
                    SupportFormViewModel.InputErrorType.EMPTY -> ErrorText(context.getString(R.string.support_form_name_error_empty))
                    SupportFormViewModel.InputErrorType.WRONG_FORMAT -> ErrorText(context.getString(R.string.support_form_name_error_wrong_format))
                    else -> null
                }
            }

            val loginError = remember(obj.loginError) {
                when (obj.loginError) {
                    // Login shows the same wrong-format message for both EMPTY and WRONG_FORMAT.
                    SupportFormViewModel.InputErrorType.EMPTY,
                    SupportFormViewModel.InputErrorType.WRONG_FORMAT -> ErrorText(context.getString(R.string.support_form_login_error_wrong_format))
                    else -> null
                }
            }

            val emailError = remember(obj.emailError) {
                when (obj.emailError) {
                    SupportFormViewModel.InputErrorType.EMPTY -> ErrorText(context.getString(R.string.support_form_email_error_empty))
                    SupportFormViewModel.InputErrorType.WRONG_FORMAT -> ErrorText(context.getString(R.string.support_form_email_error_wrong_format))
                    else -> null
                }
            }

            // Both error kinds give TextAreaError(null), so the description field is put into its
            // error state with no message text, unlike the other fields.
            val descriptionError = remember(obj.descriptionError) {
                when (obj.descriptionError) {
                    SupportFormViewModel.InputErrorType.EMPTY,
                    SupportFormViewModel.InputErrorType.WRONG_FORMAT -> unnamed.TextAreaError(null)
                    else -> null
                }
            }

            // Edits are forwarded to onNameInput while the field keeps showing obj.inputName, and
            // nameChangeable decides whether the user may edit it at all.
            InputField(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                obj.inputName,
                { onNameInput(it) },
                InputFieldHeight.Medium,
                stringResource(R.string.your_name_rude),
                error = nameError,
                enabled = obj.nameChangeable
            )

            Spacer(Modifier.height(12.dp))

            // Unlike name and email, no enabled flag is passed, so this field takes InputField's
            // default.
            InputField(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                obj.inputLogin,
                { onLoginInput(it) },
                InputFieldHeight.Medium,
                stringResource(R.string.login_if_you_have_profile),
                error = loginError
            )

            Spacer(Modifier.height(12.dp))

            InputField(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                obj.inputEmail,
                { onEmailInput(it) },
                InputFieldHeight.Medium,
                stringResource(R.string.email_method_title),
                error = emailError,
                enabled = obj.emailChangeable
            )

            Spacer(Modifier.height(24.dp))

            val descriptionModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            val description = obj.inputDescription
            val label = stringResource(R.string.describe_problem_and_stepf_for_resproduce)
            val hint = stringResource(R.string.support_on_russian_and_english)
            // Remembered with no key, so the limit is read from resources once while this
            // composable stays in the composition and is then passed to TextArea as its length.
            val length = remember { context.resources.getInteger(R.integer.support_form_description_length) }
            TextArea(
                descriptionModifier,
                description,
                { onDescriptionInput(it) },
                InputFieldSize.M,
                label,
                hint,
                length,
                descriptionError
            )

            Spacer(Modifier.height(24.dp))

            // Copying to a local lets the null check smart-cast it to non-null for the Glide
            // model.
            val c = obj.attachedImage
            if (c != null) {
                Box {
                    // The image is clipped to the shape before the border is drawn with the same
                    // shape, so the cropped corners and the border line up; ContentScale.Crop
                    // fills the 124 dp square.
                    GlideImage(
                        model = c,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(124.dp)
                            .clip(MambaShapes.shapeMedium)
                            .border(2.dp, AppTheme.colors.border.primary, MambaShapes.shapeMedium),
                        contentScale = ContentScale.Crop
                    )

                    // Within the Box, TopEnd places the button at the top right of the Box, which
                    // wraps the padded image, so it overlaps the preview's corner; tapping it
                    // calls onCloseImageClick.
                    CircleButton(
                        Modifier.align(Alignment.TopEnd).padding(6.dp),
                        R.drawable.ic_cross_black,
                        CircleButtonSize.XS,
                        onClick = { onCloseImageClick() }
                    )
                }
            } else {
                // CenterHorizontally here comes from the enclosing Column's scope and centres the
                // button across the form's width.
                GhostButton(
                    stringResource(R.string.attach_photo),
                    ComponentSize.SMALL,
                    Modifier.align(Alignment.CenterHorizontally),
                    iconRes = R.drawable.ic_camera,
                    onClick = { callAttachPhoto() }
                )
            }

            Spacer(Modifier.height(24.dp))

            // One image requirement per line
            val imageRequirements = remember {
                // Each ". " becomes ",\n", so "A. B. C." turns into three lines "A,", "B," and
                // "C."; the final period has no following space and stays as it is.
                context.getString(R.string.support_form_image_requirements).replace(". ", ",\n")
            }
            Text(
                text = imageRequirements,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppTheme.colors.text.secondary,
                style = AppTypography.caption3
            )

            Spacer(Modifier.height(24.dp))

            // The button is always enabled; isSending only switches it to its loading look, and
            // each tap calls callSend.
            PrimaryAccentButton(
                { callSend() },
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                ComponentSize.LARGE,
                stringResource(R.string.button_send),
                enabled = true,
                isLoading = obj.isSending
            )

            // Adds a fixed gap, and the following spacer matches the navigation bar height so the
            // send button can scroll clear of the system navigation bar.
            Spacer(Modifier.height(16.dp))
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}
