package unnamed

import ru.lorrevio.client.v3.ui.common.compose.component.tags.TagsList

/**
 * The tags sheet's list as its view model searches it: nothing to show yet, the tags found (and
 * those chosen), or a failed search.
 */
sealed class TagsListState {

    object Idle : TagsListState()

    data class Content(val tags: TagsList) : TagsListState()

    object Error : TagsListState()
}
