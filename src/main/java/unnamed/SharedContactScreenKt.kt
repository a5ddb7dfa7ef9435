/*
 * Compose screen for editing one shared contact. SharedContactScreen chooses content from the
 * ContactState it is given. EditSharedContactScreen lays out the icon, the title, the input and
 * the Save and Cancel buttons, and EditSharedContactField picks the input by contact type. Nothing
 * here holds state: every user action leaves as a SharedContactEvent through the callback, and the
 * screen only redraws from whatever ContactState the caller passes back in.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.v3.mvp.sharing.model.SharedContactsViewModel.ContactState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ErrorStub
import ru.lorrevio.client.v3.ui.common.compose.ui.component.FullsizeBirdLoader
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.PhoneInputField

@Composable
internal fun SharedContactScreen(
    state: ContactState,
    onEvent: (SharedContactEvent) -> Unit,
) {
    // The Scaffold supplies safe-drawing insets as paddings. The Column both applies them and
    // consumes them, so descendants that pad for window insets do not add the same space a second
    // time.
    Scaffold(
        topBar = {},
        containerColor = AppTheme.colors.background.primary,
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { paddings ->
        Column(
            modifier = Modifier
                .padding(paddings)
                .consumeWindowInsets(paddings),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Error and Loading are matched as single values, while Data is matched by type
            // because it carries the contact being edited.
            when (state) {
                is ContactState.Data -> EditSharedContactScreen(
                    contact = state,
                    onDispatch = onEvent,
                )

                // Retry is left to the caller, which is expected to send a new state in response
                // to RetryClick.
                ContactState.Error -> ErrorStub(
                    onClick = { onEvent(SharedContactEvent.RetryClick) },
                )

                ContactState.Loading -> FullsizeBirdLoader()
            }
        }
    }
}

/**
 * The ColumnScope receiver makes weight available. The inner Column takes all height not used by
 * the buttons, which keeps the buttons at the bottom and centres the contact content above them.
 */
@Composable
internal fun ColumnScope.EditSharedContactScreen(
    contact: ContactState.Data,
    onDispatch: (SharedContactEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both the icon and the title are optional; a null resource from getIconRes or getTitleRes
        // skips that element entirely.
        contact.contact.getIconRes()?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .background(AppTheme.colors.contactIcon.background, CircleShape)
                    .size(60.dp)
                    .padding(Spacing.medium),
                tint = AppTheme.colors.icon.tint,
            )
        }
        contact.contact.getTitleRes()?.let {
            // The spacer is inside let, so the gap appears only when a title is shown.
            Spacer(Modifier.height(Spacing.medium))
            Text(
                stringResource(it),
                color = AppTheme.colors.text.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.caption1,
            )
        }
        Spacer(Modifier.height(Spacing.large))

        EditSharedContactField(
            contact = contact,
            onDispatch = onDispatch,
        )
    }

    // Comparing with true means any other value keeps the button disabled and without a spinner. A
    // tap only dispatches SubmitClick; sending is up to the receiver.
    PrimaryAccentButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.medium),
        size = ComponentSize.LARGE,
        text = stringResource(R.string.shared_contacts_save_and_send),
        enabled = contact.isValid == true,
        isLoading = contact.isSending == true,
        onClick = { onDispatch(SharedContactEvent.SubmitClick) }
    )
    Spacer(Modifier.height(Spacing.small))
    // Cancel is always enabled and dispatches CloseClick.
    GhostButton(
        stringResource(R.string.cancel),
        size = ComponentSize.LARGE,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.medium),
        colors = ButtonStyle.ghost(),
        onClick = { onDispatch(SharedContactEvent.CloseClick) }
    )
}

/**
 * Both branches apply the caller's modifier first and then add full width and medium horizontal
 * padding, so callers can extend the field's modifier but cannot remove that padding.
 */
@Composable
internal fun EditSharedContactField(
    contact: ContactState.Data,
    onDispatch: (SharedContactEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Phone-type fields use PhoneInputField and report ValueValidated. Every other type edits
    // newContactValue and reports ValueChanged.
    if (contact.contact.contact.type == SharedContact.Type.PHONE) {
        // This field is not given contact.newContactValue, so the text it shows does not come from
        // ContactState.
        PhoneInputField(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.medium),
            onValueChange = { onDispatch(SharedContactEvent.ValueValidated(it)) },
        )
    } else {
        // The shown text always comes from newContactValue, so typed characters appear only after
        // the caller sends back a state that contains them.
        InputField(
            modifierWrapper = modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.medium),
            value = contact.newContactValue,
            onValueChange = { onDispatch(SharedContactEvent.ValueChanged(it)) },
            label = stringResource(R.string.shared_contacts_user_name),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        )
    }
}
