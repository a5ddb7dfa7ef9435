/*
 * Renders the placeholder for a contact list with nothing to show, picking the title, description,
 * optional image and up to two buttons from the given style. Each button click becomes a
 * ContactListEvent passed to onEvent, so the caller handles navigation and filter changes and this
 * composable keeps no state of its own. Texts are resolved with stringResource on each
 * composition.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.contact

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import unnamed.ListInfoWithResId

/**
 * A new style only changes which branch recomposes, and every branch receives the same modifier.
 */
@Composable
fun ContactListEmptyStub(
    modifier: Modifier = Modifier,
    style: ContactListEmptyStubStyle,
    onEvent: ((ContactListEvent) -> Unit)
) {
    // Each branch passes only the arguments it needs, so any button or icon parameter it leaves
    // out takes the default declared by ListInfoWithResId.
    when (style) {
        // Two buttons: encounters (with its bottom-nav icon) and search. FULL_EMPTY uses the same
        // pair, with different text and an image.
        ContactListEmptyStubStyle.NO_CHATS ->
            ListInfoWithResId(
                modifier = modifier,
                iconResId = null,
                title = stringResource(R.string.there_is_no_chats),
                description = stringResource(R.string.type_something_nice_to_your_match_or_find_new),
                buttonText = stringResource(R.string.app_menu_encounters),
                buttonIconResId = R.drawable.ic_bottom_nav_encounters,
                onButtonClick = { onEvent(ContactListEvent.GotoEncountersClick) },
                secondaryButtonText = stringResource(R.string.app_menu_search),
                onSecondaryButtonClick = { onEvent(ContactListEvent.GotoSearchClick) }
            )

        // This style has one button and no image, and its click asks the owner to clear the active
        // filter through ClearFilterClick.
        ContactListEmptyStubStyle.EMPTY_FILTER ->
            ListInfoWithResId(
                modifier = modifier,
                iconResId = null,
                title = stringResource(R.string.still_no_one_here),
                description = stringResource(R.string.no_one_found_by_current_filter),
                buttonText = stringResource(R.string.reset_filter),
                onButtonClick = { onEvent(ContactListEvent.ClearFilterClick) }
            )

        // This is the only style whose button emits GotoAllFilter instead of a navigation event.
        ContactListEmptyStubStyle.EMPTY_REQUESTS ->
            ListInfoWithResId(
                modifier = modifier,
                iconResId = R.drawable.art_promo_request,
                title = stringResource(R.string.there_are_no_contact_requests),
                description = stringResource(R.string.we_tell_you_when_someone_want_to_conversation),
                buttonText = stringResource(R.string.button_rate_good),
                onButtonClick = { onEvent(ContactListEvent.GotoAllFilter) }
            )

        // No button text or click handler is passed, so this stub shows only an image and text and
        // never calls onEvent.
        ContactListEmptyStubStyle.EMPTY_IGNORED ->
            ListInfoWithResId(
                modifier = modifier,
                iconResId = R.drawable.art_promo_aquarium_empty,
                title = stringResource(R.string.no_one_here),
                description = stringResource(R.string.it_means_conversations_good)
            )

        // It uses the same buttons and events as NO_CHATS but a different title and description,
        // and the same image as EMPTY_IGNORED.
        ContactListEmptyStubStyle.FULL_EMPTY ->
            ListInfoWithResId(
                modifier = modifier,
                iconResId = R.drawable.art_promo_aquarium_empty,
                title = stringResource(R.string.still_no_one_here),
                description = stringResource(R.string.be_more_active_in_searching),
                buttonText = stringResource(R.string.app_menu_encounters),
                buttonIconResId = R.drawable.ic_bottom_nav_encounters,
                onButtonClick = { onEvent(ContactListEvent.GotoEncountersClick) },
                secondaryButtonText = stringResource(R.string.app_menu_search),
                onSecondaryButtonClick = { onEvent(ContactListEvent.GotoSearchClick) }
            )
    }
}
