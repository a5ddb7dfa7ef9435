/*
 * Manages the screen where a user picks their own tags. On creation it loads the user's tags and
 * the popular tags, then edits the selection in memory and sends only the difference on save. The
 * state flow merges the debounced search query, the edited list, the suggestions and a saving
 * flag, and it stays Initial until both lists exist. savedTags holds the loaded baseline that both
 * the save-button rule and saveChanges compare against. One-off outcomes go out through
 * sideEffects.
 */
package ru.lorrevio.client.v3.ui.tags

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.repository_module.tags.TagsRepositoryImpl
import ru.lorrevio.client.v3.ui.tags.compose.TagItem
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.Result4
import unnamed.TagsAction
import unnamed.TagsUiState
import unnamed.getOrNull
import unnamed.toTagItems

class OwnTagsChooseViewModel(
    private val repository: TagsRepositoryImpl
) : BaseViewModel() {

    /**
     * Plain flag that stops a second refresh from starting while one is running; it is cleared
     * when the loading coroutine ends.
     */
    private var isLoading = false

    /**
     * Carries one-off results for the screen; as a StateFlow it keeps only the latest value.
     */
    val sideEffects = MutableStateFlow<SideEffect?>(null)
    val searchQuery = MutableStateFlow("")

    private var savedTags = emptyList<TagItem>()
    /**
     * Null means not yet loaded, and add and remove actions return early until a list arrives.
     */
    private val selfTags = MutableStateFlow<List<TagItem>?>(null)
    private val suggestedTags = MutableStateFlow<List<TagItem>?>(null)
    private val isSaving = MutableStateFlow(false)

    /**
     * Any input change reruns this block, so with a non-blank query, adding or removing a tag
     * repeats the search. Typing waits for 300 ms of quiet, and upstream work stops 5 seconds
     * after the last collector leaves.
     */
    val state: StateFlow<TagsUiState> = combine(
        listOf(
            searchQuery.debounce(300).distinctUntilChanged(),
            selfTags,
            suggestedTags,
            isSaving
        )
    ){ params ->
        val query = params[0] as String
        val selfTags = params[1] as? List<TagItem>
        val suggestedTags = params[2] as? List<TagItem>
        val isSaving = params[3] as Boolean
        // The state stays Initial until both lists have loaded.
        if(selfTags == null || suggestedTags == null) {
            TagsUiState.Initial
        } else {
            // Diff against the baseline: saved [a, b] and current [b, c] give removed [a] and
            // added [c], so save is enabled; adding and then removing c leaves both empty and
            // disables it again.
            val removedFromOwn = savedTags.filterNot{
                it in selfTags
            }
            val addedToOwn = selfTags.filterNot{
                it in savedTags
            }
            val saveEnabled = (removedFromOwn.isNotEmpty() || addedToOwn.isNotEmpty()) && !isSaving
            if(query.isBlank()){
                TagsUiState.Content(
                    selfTagsCount = selfTags.size,
                    selfTagsLimit = 10,
                    selfTags = selfTags,
                    suggestedTags = suggestedTags,
                    filteredTags = emptyList(),
                    isSuggestedTagsVisible = true,
                    isNotFoundState = false,
                    isSaveEnabled = saveEnabled
                )
            } else {
                val searchResult = repository.searchTags(query)
                val foundTags = searchResult.getOrNull()?.toTagItems()
                // A failed or empty search sets the not-found flag while keeping the suggestions
                // on screen.
                if(foundTags.isNullOrEmpty()){
                    TagsUiState.Content(
                        selfTagsCount = selfTags.size,
                        selfTagsLimit = 10,
                        selfTags = selfTags,
                        suggestedTags = suggestedTags,
                        filteredTags = emptyList(),
                        isSuggestedTagsVisible = true,
                        isNotFoundState = true,
                        isSaveEnabled = saveEnabled
                    )
                } else {
                    // Search results replace the suggestions.
                    TagsUiState.Content(
                        selfTagsCount = selfTags.size,
                        selfTagsLimit = 10,
                        selfTags = selfTags,
                        suggestedTags = suggestedTags,
                        filteredTags = foundTags,
                        isSuggestedTagsVisible = false,
                        isNotFoundState = false,
                        isSaveEnabled = saveEnabled
                    )
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), TagsUiState.Initial)


    init {
        refreshInternal()
    }

    fun handleEvent(action: TagsAction){
        when(action){
            TagsAction.Save -> saveChanges()
            TagsAction.ClearSearch -> {
                searchQuery.update { _ ->
                    ""
                }
            }
            is TagsAction.AddTag -> {
                val current = selfTags.value ?: return
                // The limit check comes before the duplicate check, so with 10 tags even an
                // already chosen tag shows the notice; with 9, a new tag is appended to make 10.
                if(current.size >= 10) {
                    sideEffects.value = SideEffect.ShowTagsOverflowNotice
                } else if(action.item !in current){
                    selfTags.value = current + listOf(action.item)
                }
            }
            is TagsAction.RemoveTag -> {
                val current = selfTags.value ?: return
                if(action.item in current){
                    selfTags.value = current.filter { 
                        it != action.item
                    }
                }
            }
            is TagsAction.SearchQueryChanged -> {
                searchQuery.update {
                    action.query
                }
            }
        }
    }

    private fun refreshInternal(){
        if(isLoading) return
        isLoading = true
        viewModelScope.launch {
            // savedTags is set before selfTags, so the recomputed state already diffs against the
            // new baseline. If a call yields no value, its flow stays null and the state remains
            // Initial.
            repository.selfTags().getOrNull()?.let { items ->
                savedTags = items.toTagItems()
                selfTags.update { prev ->
                    items.toTagItems()
                }
            }
            repository.popularTags().getOrNull()?.let { items ->
                suggestedTags.update { items.toTagItems() }
            }
            isLoading = false
        }
    }

    fun saveChanges(){
        // Both lists are read before launching, so edits made during the request do not change
        // what is sent.
        val old = savedTags
        val actual = selfTags.value ?: emptyList()
        isSaving.value = true
        viewModelScope.launch {
            val removed = old.filter { item ->
                item !in actual
            }
            val added = actual.filter { item ->
                item !in old
            }
            // An empty side skips the repository call and counts as success; removals are sent
            // before additions, and both must succeed for SuccessSave.
            val deleteResult = if(removed.isEmpty()) Result4.Success<Unit>() else repository.removeSelfTags(removed)
            val addResult = if(added.isEmpty()) Result4.Success<Unit>() else repository.addSelfTags(added)

            if(deleteResult is Result4.Success && addResult is Result4.Success){
                sideEffects.value = SideEffect.SuccessSave(actual)
            } else {
                sideEffects.value = SideEffect.Error
            }
            // Clearing the flag re-enables saving whenever a diff remains.
            isSaving.value = false
        }

    }

    sealed class SideEffect {
        data object Error: SideEffect()
        data object ShowTagsOverflowNotice: SideEffect()
        data class SuccessSave(val tags: List<TagItem>): SideEffect()
    }

}
