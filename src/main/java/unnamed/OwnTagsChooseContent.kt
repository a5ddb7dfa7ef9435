/*
 * Draws the own-tags chooser as one Compose column: a heading, a search field and, only when the
 * state is TagsUiState.Content, the chosen tags, the tags to add and a save button. The
 * composables keep no state of their own. The search text is read from the passed State, and each
 * keystroke, clear, tag tap or save is turned into a TagsAction for onEvent, so the caller decides
 * how the state changes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.component.tags.TagsFlowRow
import ru.lorrevio.client.v3.ui.common.compose.component.tags.TagsList
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputFieldHeight

/**
 * The own tags chooser (OwnTagsChooseFragment): the search field, the own tags (a tap removes
 * one), the popular tags or the search's finds (a tap adds one), and the save button. Every user
 * action goes to [onEvent].
 */
@Composable
fun OwnTagsChooseContent(
    state: TagsUiState,
    searchQuery: State<String>,
    onEvent: (TagsAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background.primary).padding(16.dp)) {
        Text(text = stringResource(R.string.profile_interests))
        InputField(
            modifierWrapper = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            value = searchQuery.value,
            onValueChange = { onEvent(TagsAction.SearchQueryChanged(it)) },
            height = InputFieldHeight.Medium,
            trailingIcon = InputIcon(iconRes = R.drawable.ic_cross_in_circle, onClick = { onEvent(TagsAction.ClearSearch) })
        )
        // Any state other than Content leaves only the heading and the search field on screen,
        // with no tags and no save button.
        if (state is TagsUiState.Content) OwnTags(state, onEvent)
    }
}

/** The own tags' count, the own tags, the tags to add, the save button. */
@Composable
private fun OwnTags(content: TagsUiState.Content, onEvent: (TagsAction) -> Unit) {
    // Shows the count against the limit, so three chosen tags out of ten allowed read "3/10".
    Text(text = "${content.selfTagsCount}/${content.selfTagsLimit}")
    // The own tags go into both list positions of TagsList, with the not-found flag fixed at
    // false; tapping one sends RemoveTag.
    TagsFlowRow(
        tagsList = TagsList(false, content.selfTags, content.selfTags),
        onTagClickListener = { onEvent(TagsAction.RemoveTag(it)) },
        isColored = true
    )
    // While isSuggestedTagsVisible is true the popular tags are shown, otherwise the search's
    // filtered tags; the own tags go along as the third argument and isNotFoundState as the first,
    // and a tap sends AddTag.
    TagsFlowRow(
        modifier = Modifier.padding(vertical = 12.dp),
        tagsList = TagsList(
            content.isNotFoundState,
            if (content.isSuggestedTagsVisible) content.suggestedTags else content.filteredTags,
            content.selfTags
        ),
        onTagClickListener = { onEvent(TagsAction.AddTag(it)) },
        isColored = true
    )
    // The button is disabled whenever isSaveEnabled is false.
    Button(onClick = { onEvent(TagsAction.Save) }, enabled = content.isSaveEnabled) {
        Text(text = stringResource(R.string.button_save))
    }
}
