/*
 * Drives a tag-picking screen. A debounced search query triggers a repository search, and the
 * result is cached together with its query. refreshState then turns the current query, that cached
 * search, the suggested tags and the chosen tags into a TagsListState. With an empty query it
 * shows suggested tags, fetching them when they are missing. A failed fetch or search publishes
 * FailState to searchState. Chosen tags are set once and then toggled within maxChooseCount, and
 * each toggle re-renders the list.
 */
package ru.lorrevio.client.v3.ui.tags

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import ru.lorrevio.client.repository_module.tags.TagsRepositoryImpl
import ru.lorrevio.client.v3.ui.common.compose.component.tags.TagsList
import ru.lorrevio.client.v3.ui.tags.compose.TagItem
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.Result4
import unnamed.TagsListState
import unnamed.toTagItems
import unnamed.valueOrNull

class TagsChooseViewModel(
    private val repository: TagsRepositoryImpl
) : BaseViewModel() {

    private var suggestedTags: List<TagItem>? = null
    /**
     * Holds the last search that returned a value, paired with its query; refreshState reuses it
     * only while the query still equals that string.
     */
    private var lastSearchResult: Pair<String, List<TagItem>>? = null

    val searchState = MutableStateFlow<SearchState?>(null)
    val searchQuery = MutableStateFlow("")
    val tagsState = MutableStateFlow<TagsListState>(TagsListState.Idle)

    private var chosenTags: List<TagItem> = listOf()

    private var maxChooseCount = Int.MAX_VALUE

    init {
        viewModelScope.launch {
            // Acts one second after the last query change; refreshState first shows the cached
            // results for the new query or Idle, then the search runs.
            searchQuery.debounce(1000).collect {
                refreshState()
                searchTags(it)
            }
        }
    }

    private fun refreshState() {
        when (val strVal = searchQuery.value) {
            "" -> {
                publishResults(false)
                return
            }
            else -> if (lastSearchResult != null && (lastSearchResult as Pair<String, List<TagItem>>).first == strVal) {
                // A cached empty result falls back to the suggested tags, flagged as caused by an
                // empty search.
                if ((lastSearchResult as Pair<String, List<TagItem>>).second.isEmpty()) {
                    publishResults(true)
                    return
                }
                tagsState.update { TagsListState.Content(TagsList(false, excludeChosen((lastSearchResult as Pair<String, List<TagItem>>).second, chosenTags), chosenTags)) }
                return
            } else tagsState.update { TagsListState.Idle }
        }
    }

    fun reloadSuggested() = fetchSuggested()

    suspend fun searchTags(searchString: String?) {
        if (searchString.isNullOrEmpty()) {
            refreshState()
            return
        }
        val result = repository.searchTags(searchString)
        // a successful result without a value is treated as a failure
        if (result is Result4.Failure || result.valueOrNull() == null) {
            // On failure the list is re-rendered from whatever state is cached; the search value
            // below is stored only when present.
            searchState.update { TagsChooseViewModel.SearchState.FailState }
            refreshState()
        }
        result.valueOrNull()?.let {
            // Caching before refreshState lets it match the query and render these results with
            // the chosen tags merged in.
            lastSearchResult = searchString to it.toTagItems()
            refreshState()
        }
    }

    fun publishResults(causeSearchEmpty: Boolean) {
        // Missing suggestions show Idle and start a fetch; empty ones show Idle. A successful fetch
        // calls refreshState again.
        when (val tags = suggestedTags) {
            null -> tagsState.update { TagsListState.Idle }
            else -> if (tags.isNotEmpty()) {
                tagsState.update { TagsListState.Content(TagsList(causeSearchEmpty, excludeChosen(tags, chosenTags), chosenTags)) }
                return
            } else {
                tagsState.update { TagsListState.Idle }
                return
            }
        }
        // Reached only when suggestedTags is null, because both non-null branches return first.
        fetchSuggested()
    }

    fun fetchSuggested() {
        viewModelScope.launch {
            val result = repository.suggestedTagsForSearchFilter()
            if (result is Result4.Failure || result.valueOrNull() == null) {
                searchState.value = TagsChooseViewModel.SearchState.FailState
                // Error stays until a later refreshState replaces it.
                tagsState.value = TagsListState.Error
            }
            result.valueOrNull()?.let {
                suggestedTags = it.toTagItems()
                refreshState()
            }

        }
    }

    private var isChosenTagsSet = false

    fun setChosenTags(choosenTags: List<TagItem>, maxChooseCount: Int) {
        // Only the first call takes effect; later calls keep the current selection and limit.
        if (isChosenTagsSet) return
        isChosenTagsSet = true
        chosenTags = choosenTags
        this.maxChooseCount = maxChooseCount
    }

    /**
     * Returns the chosen tags that are not in list, followed by all of list. For example, list [a,
     * b] with chosen [b, c] gives [c, a, b], so each chosen tag appears once and list order is
     * kept.
     */
    fun excludeChosen(list: List<TagItem>, choosen: List<TagItem>): List<TagItem> {
        return choosen.filter(fun TagItem.(): Boolean {
            return !list.contains(this)
        }).plus(list)
    }

    fun clearSearchQuery() = searchQuery.update { "" }
    fun setSearchQuery(searchString: String) = searchQuery.update { searchString }

    fun toggleTag(tag: TagItem) {
        // With a limit of one, each toggle replaces the selection and reports the tag through
        // TagChosenState, and toggling the same tag does not deselect it.
        if (maxChooseCount == 1) searchState.update { TagsChooseViewModel.SearchState.TagChosenState(tag) }

        chosenTags = when (maxChooseCount) {
            1 -> listOf(tag)
            else -> if (chosenTags.contains(tag)) {
                chosenTags.filterNot { it == tag }
            } else {
                // When the selection is full a new tag is ignored; for example, with limit 2 and
                // [a, b] chosen, toggling c leaves [a, b].
                if (chosenTags.size < maxChooseCount) {
                    chosenTags.toMutableList().apply { add(tag) }
                } else {
                    chosenTags
                }
            }
        }
        refreshState()
    }

    sealed class SearchState {
        data class TagChosenState(val tag: TagItem) : SearchState() {
            override fun toString(): String {
                return "TagChoosen(tag=$tag)"
            }
        }
        object FailState : SearchState() {
            override fun equals(other: Any?): Boolean {
                return other is FailState
            }

            override fun hashCode(): Int {
                // A fixed hash matches equals, which treats every FailState as equal.
                return -922980650
            }

            override fun toString(): String {
                return "Fail"
            }
        }
    }


}
