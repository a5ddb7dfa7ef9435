package unnamed

import ru.lorrevio.client.v3.ui.tags.compose.TagItem

/** What the user does on the own tags chooser (OwnTagsChooseViewModel.handleEvent). */
sealed class TagsAction {
    object Save : TagsAction()
    object ClearSearch : TagsAction()
    data class AddTag(val item: TagItem) : TagsAction()
    data class RemoveTag(val item: TagItem) : TagsAction()
    data class SearchQueryChanged(val query: String) : TagsAction()
}
