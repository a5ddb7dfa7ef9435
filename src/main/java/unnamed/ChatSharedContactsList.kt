/*
 * Renders a horizontally scrolling row of shared-contact chips with dot separators between groups,
 * and reports every tap to the caller as a ChatAction. ChatSharedContactsList sets up the LazyRow.
 * contactsListItems adds one entry per item in list.items. ChatSharedContactItem then draws each
 * entry as either a chip or a dot. None of these functions keeps state of its own; all of them
 * read the theme through AppTheme and sizes through Dimens.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.v3.ui.chat.ChatAction

/**
 * Sample data for previews: an empty VK contact, a filled Telegram contact, a delimiter, then a
 * filled phone contact, so both the plus and edit icons and a separator appear.
 */
val defaultContacts: List<SharedContactItem> = listOf(
    SharedContactItem.Contact(
        PreviewSharedContact(SharedContact.Type.VK, true)
    ),
    SharedContactItem.Contact(
        PreviewSharedContact(SharedContact.Type.TELEGRAM, false, "@example_contact")
    ),
    SharedContactItem.Delimiter,
    SharedContactItem.Contact(
        PreviewSharedContact(SharedContact.Type.PHONE, false, "+7 000 000-00-00")
    )
)

/**
 * Draws one contact as a rounded chip with an optional type icon, a single-line title and a
 * trailing action icon; the chip body and the action icon are separate tap targets.
 */
@Composable
fun ChatSharedContact(
    contact: SharedContactItem.Contact,
    modifier: Modifier = Modifier,
    onAction: (ChatAction) -> Unit,
) {
    // The shape is remembered so that clip and background share one instance and it is not rebuilt
    // on every recomposition.
    val shape = remember { RoundedCornerShape(Dimens.chipCornerRadius) }
    val sharedContact = contact.contact
    // The tag is built from the contact type, so a TELEGRAM contact gets "shared_contact_telegram"
    // and its action icon gets "shared_contact_telegram_action".
    val testTag = "shared_contact_${sharedContact.type.name.lowercase()}"
    Row(
        modifier = modifier
            .testTag(testTag)
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = AppTheme.colors.chip.ripple),
                role = Role.Button,
                onClick = {
                    // An empty contact is opened for editing, a filled one is sent
                    if (sharedContact.isEmpty)
                        onAction(ChatAction.OnSharedContactAction(sharedContact))
                    else
                        onAction(ChatAction.SendSharedContact(sharedContact, SharedContact.Action.SEND))
                },
            )
            .background(AppTheme.colors.chip.background, shape)
            .padding(vertical = Dimens.spacingSmall)
            .padding(start = Dimens.spacingSmall, end = Dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.chipContentSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When getIconRes returns null, no icon is drawn and the row begins with the title.
        contact.getIconRes()?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .background(AppTheme.colors.contactIcon.background, CircleShape)
                    .size(Dimens.contactIconSize)
                    .padding(Dimens.spacingExtraSmall),
                tint = AppTheme.colors.contactIcon.tint,
            )
        }
        // The title is limited to one line and ends with an ellipsis, so a long handle cannot make
        // the chip taller.
        Text(
            text = contact.title,
            modifier = Modifier,
            color = AppTheme.colors.text.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTextStyles.label,
        )
        // This icon has its own clickable, so a tap on it is handled here rather than by the row.
        // It always opens the contact for editing, even when the row would send it. It shows a
        // plus for an empty contact and a pencil for a filled one.
        Icon(
            modifier = Modifier
                .testTag("${testTag}_action")
                .size(Dimens.actionIconSize)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    role = Role.Button,
                    onClick = {
                        onAction(ChatAction.OnSharedContactAction(sharedContact))
                    },
                ),
            painter = painterResource(
                if (sharedContact.isEmpty) R.drawable.ic_plus_24dp else R.drawable.ic_edit_24dp
            ),
            contentDescription = null,
            tint = AppTheme.colors.text.primary,
        )
    }
}

/**
 * A small filled circle, padded on both sides, that separates groups of chips.
 */
@Composable
internal fun ChatSharedContactDelimiter(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .padding(horizontal = Dimens.spacingSmall)
            .size(Dimens.spacingExtraSmall)
            .background(AppTheme.colors.divider.line, CircleShape)
    )
}

/**
 * Dispatches on the item type; the when is exhaustive only while Contact and Delimiter are the
 * sole SharedContactItem cases.
 */
@Composable
internal fun ChatSharedContactItem(
    item: SharedContactItem,
    modifier: Modifier = Modifier,
    onAction: (ChatAction) -> Unit,
) {
    when (item) {
        is SharedContactItem.Contact -> ChatSharedContact(contact = item, modifier = modifier, onAction = onAction)
        SharedContactItem.Delimiter -> ChatSharedContactDelimiter(modifier = modifier)
    }
}

/**
 * The vertical padding goes on the row itself, while the horizontal contentPadding lets the first
 * and last chips scroll to the screen edge.
 */
@Composable
internal fun ChatSharedContactsList(
    list: SharedContactsList,
    modifier: Modifier = Modifier,
    onAction: (ChatAction) -> Unit,
) {
    LazyRow(
        modifier = modifier.padding(vertical = Dimens.spacingExtraSmall),
        contentPadding = PaddingValues(horizontal = Dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.listItemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        contactsListItems(list, onAction)
    }
}

private fun LazyListScope.contactsListItems(
    list: SharedContactsList,
    onAction: (ChatAction) -> Unit,
) {
    // typeName is used both as the stable key and as the content type. Lazy list keys must be
    // unique, so two items with the same typeName in one list would make the row throw.
    items(
        items = list.items,
        key = { it.typeName },
        contentType = { it.typeName },
    ) {
        ChatSharedContactItem(it, onAction = onAction)
    }
}
