package unnamed

import ru.lorrevio.client.v3.ui.tags.compose.TagItem

/**
 * The own tags chooser's state (OwnTagsChooseViewModel.state): Initial until the own and the
 * popular tags have loaded, then their Content.
 */
sealed class TagsUiState {

    object Initial : TagsUiState()

    /**
     * The own tags (selfTagsCount of selfTagsLimit), the popular tags, and the search's finds
     * (filteredTags, shown in place of the popular ones where isSuggestedTagsVisible is false);
     * isNotFoundState: the search found nothing.
     */
    data class Content(
        val selfTagsCount: Int,
        val selfTagsLimit: Int,
        val selfTags: List<TagItem>,
        val suggestedTags: List<TagItem>,
        val filteredTags: List<TagItem>,
        val isSuggestedTagsVisible: Boolean,
        val isNotFoundState: Boolean,
        val isSaveEnabled: Boolean
    ) : TagsUiState()
}
