/*
 * Runs a step-by-step complaint flow for one profile and exposes it as a single state flow. open
 * stores the ids and loads complaint categories into a type list. onEvent then moves the state
 * from the type list to a reason form, and for photo complaints on to a paged photo picker, before
 * sending. Earlier steps are kept in savedListState and savedFormState, so back actions can
 * restore them and the photo step can send the reason chosen in the form. The outcome of loading
 * or sending is published separately on resultFlow.
 */
package ru.lorrevio.client.v3.ui.complain.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.complain.ComplaintBottomSheetFragment.ComplaintAction
import ru.lorrevio.client.v3.ui.complain.domain.ComplaintInteractor
import ru.lorrevio.client.v3.ui.complain.domain.ComplaintType
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintPresentationState.ComplaintCauseVO as ComplaintCause
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintPresentationState.ComplaintTypeVO as ComplaintTypeWithCauses
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintPresentationState.Initializing
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintPresentationState.SelectingPhotos
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintPresentationState.SelectingReason
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintPresentationState.SelectingType

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BlockUserActions
import unnamed.ComplaintPhoto
import unnamed.DefaultInstanceHolder
import unnamed.PhotosPage
import unnamed.Result4
import unnamed.UniNoticeRepository

class ComplaintViewModel(
    private val complaintInteractor: ComplaintInteractor,
    private val uniNoticeRepository: UniNoticeRepository,
    private val canBlockInteractor: BlockUserActions
) : BaseViewModel() {

    /**
     * Starts as Initializing until categories arrive. It is also set back to Initializing when
     * categories cannot be used, and while the first photo page loads.
     */
    private val _state = MutableStateFlow<ComplaintPresentationState>(Initializing)
    /**
     * Stays null until there is an outcome. It becomes ComplaintUnavailable when categories fail
     * to load or sending fails, and ComplaintSuccess after a successful send.
     */
    private val _result = MutableStateFlow<ComplaintResult?>(null)

    val stateFlow: StateFlow<ComplaintPresentationState> = _state
    val resultFlow: StateFlow<ComplaintResult?> = _result

    /**
     * Reason form saved when moving to the photo step. BackToReasonSelection restores it, and the
     * photo-step confirm reads the reason id from it.
     */
    private var savedFormState: SelectingReason? = null
    /**
     * Type list as last built or as left by Next, with its selection intact. BackToTypeSelection
     * restores it.
     */
    private var savedListState: SelectingType? = null

    /**
     * Used by every interactor call, so it stays 0 until open is called.
     */
    private var profileId: Long = 0L
    private var entityId: Long = 0L
    /**
     * Set when a type is tapped. complain fails without it, and the PHOTO value decides whether
     * photo ids are sent.
     */
    private var complaintType: ComplaintType? = null
    /**
     * Cursor for the next photo page, taken from each successful load. While it is null,
     * LoadMorePhotos does nothing.
     */
    private var nextPage: String? = null
    /**
     * Chooses the reason button text and whether notifyIgnored runs after a successful complaint.
     */
    private var canBlock: Boolean = true

    fun open(
        profileId: Long,
        entityId: Long,
        canBlock: Boolean
    ) {
        this.profileId = profileId
        this.entityId = entityId
        this.canBlock = canBlock
        // Fields are assigned before the load starts because refresh reads profileId.
        refresh()
    }

    private fun refresh() {
        viewModelScope.launch {
            // Reports the complaint as unavailable and returns the screen to its waiting state.
            fun reset() {
                _result.value = ComplaintResult.ComplaintUnavailable
                _state.value = Initializing
            }

            val result = complaintInteractor.complaintCausesList(profileId)

            if (result is Result4.Failure) {
                reset()
            }
            if (result is Result4.Success) {

                val data = result.data

                // A successful result with a null or empty list is treated like a failure, so an
                // empty type list is never shown.
                if (data.isNullOrEmpty()) {
                    reset()
                    return@launch
                }

                // Each category becomes a view object that keeps its name, its type and only the
                // id and name of each cause.
                val complaintsList = data.map { complaintCategory ->
                    val title = complaintCategory.name
                    val type = complaintCategory.type
                    val causes = complaintCategory.causes
                        .map { ComplaintCause(it.id, it.name) }

                    ComplaintTypeWithCauses(title, type, causes)
                }

                // The list starts with no type selected (null index). It is saved so that back
                // navigation can return to it.
                savedListState = SelectingType(complaintsList, null)
                _state.value = savedListState!!
            }
        }
    }

    fun onEvent(event: ComplaintAction) {
        when (event) {
            is ComplaintAction.TypeSelected -> {
                // Taps are ignored unless the type list is showing.
                val listState = _state.value as? SelectingType ?: return

                val newState = listState.copy(
                    selectedTypeIdx = event.selectedIdx
                )
                // complaintType follows the most recently tapped type, not the type confirmed by
                // Next.
                complaintType = newState.getSelectedType()?.type

                _state.update { newState }
            }
            ComplaintAction.NextButtonClicked -> {
                val currentState = _state.value
                // Next is ignored while the current state reports no selected type.
                val selectedType = currentState.getSelectedType()
                if (selectedType == null) return

                when (currentState) {
                    is SelectingType -> {
                        savedListState = currentState

                        val type = currentState.getSelectedType() ?: return
                        // Photo complaints get a "next" label because a photo step follows. Other
                        // types take their label from canBlockInteractor for the canBlock flag.
                        val confirmTextId =
                            if (selectedType.type == ComplaintType.PHOTO) {
                                R.string.button_next
                            } else {
                                canBlockInteractor.getBlockButtonText(canBlock)
                            }

                        _state.value =
                            SelectingReason(
                                typeVO = type,
                                selectedReasonId = null,
                                buttonTextRes = confirmTextId,
                                isSending = false
                            )
                    }
                    is SelectingPhotos -> return
                    is SelectingReason -> {
                        // Initializing is shown while the first page loads. The form is saved so
                        // the chosen reason survives the step change.
                        _state.value = Initializing
                        savedFormState = currentState

                        val confirmTextId = R.string.button_complain

                        // Clearing the cursor makes paging start again from the first page.
                        nextPage = null
                        viewModelScope.launch {
                            // If this load fails or returns no data, the state stays Initializing.
                            loadPhotos(null) { page ->
                                val photos = page.photos.map { ComplaintPhoto.from(it) }

                                val photoSet = emptySet<String>()

                                // Arguments: title from the selected type, the first page of
                                // photos, nothing selected, more pages available when the page has
                                // a cursor, the complain label, and not sending.
                                _state.value =
                                    SelectingPhotos(
                                        selectedType.name,
                                        photos,
                                        photoSet,
                                        page.cursor != null,
                                        confirmTextId,
                                        false
                                    )
                            }
                        }
                    }
                    else -> return
                }
            }

            ComplaintAction.BackToTypeSelection -> {
                val listState = savedListState ?: return
                _state.value = listState
            }
            is ComplaintAction.ReasonSelected -> {
                // A new pick replaces the previous reason id, but only while the reason form is
                // showing.
                val formState = _state.value as? SelectingReason ?: return
                val isNewValue = formState.copy(
                    selectedReasonId = event.id
                )
                _state.value = isNewValue
            }
            ComplaintAction.ConfirmButtonClicked -> {
                val currentState = _state.value

                when (currentState) {
                    is SelectingReason -> {
                        // Confirm does nothing until a reason is chosen.
                        val reasonId = currentState.selectedReasonId ?: return
                        viewModelScope.launch {
                            // isSending is true only for the duration of the call. Afterwards the
                            // captured state is restored with isSending false whatever the result;
                            // the outcome goes to resultFlow instead.
                            _state.value = currentState.copy(isSending = true)
                            complain(reasonId)
                            _state.value = currentState.copy(isSending = false)
                        }
                    }
                    is SelectingPhotos -> {

                        viewModelScope.launch {
                            // The photo step sends the reason saved from the form. complain reads
                            // the selected photo ids from the current state, which is still
                            // SelectingPhotos during the send.
                            val value = savedFormState ?: return@launch
                            val reasonId = value.selectedReasonId ?: return@launch
                            _state.value = currentState.copy(isSending = true)
                            complain(reasonId)
                            _state.value = currentState.copy(isSending = false)
                        }
                    }

                    is SelectingType -> return
                    else -> return
                }
            }

            ComplaintAction.BackToReasonSelection -> {
                val formState = savedFormState ?: return
                _state.value = formState
            }
            ComplaintAction.LoadMorePhotos -> {
                viewModelScope.launch {
                    // The new page is appended to the state current when the page arrives. Photos
                    // whose ids are already selected arrive marked as selected.
                    val currentState = _state.value as? SelectingPhotos ?: return@launch
                    // A null cursor means the last page was reached.
                    val next = nextPage ?: return@launch
                    loadPhotos(next) { page ->
                        val list = page.photos.map { ComplaintPhoto.from(it) }
                        // The state is re-read because it may have changed while the page loaded.
                        // If the photo step was left meanwhile, the page is dropped, though
                        // nextPage has already advanced.
                        val latestState = _state.value as? SelectingPhotos ?: return@loadPhotos
                        _state.value =
                            latestState.copy(
                                photos = latestState.photos + list.map {
                                    it.copy(
                                        isSelected = latestState
                                            .selectedIds
                                            .contains(it.id)
                                    )
                                },
                                canLoadMore = page.cursor != null
                            )
                    }
                }
            }

            is ComplaintAction.PhotoSelected -> {
                val state = _state.value as? SelectingPhotos ?: return
                // Tapping toggles selection. For example, with {a} selected, tapping a gives {}
                // and tapping b gives {a, b}.
                val newSet = if (state.selectedIds.contains(event.id)) {
                    state.selectedIds - event.id
                } else {
                    state.selectedIds + event.id
                }

                // isSelected is recomputed for every loaded photo from the new set.
                val photos = state.photos.map {
                    it.copy(isSelected = newSet.contains(it.id))
                }
                _state.value =
                    state.copy(
                        photos = photos,
                        selectedIds = newSet
                    )
            }
        }
    }

    /**
     * Requests 12 photos after the given cursor. Only a Success with non-null data updates
     * nextPage and calls onSuccess; any other result changes nothing.
     */
    private suspend fun loadPhotos(after: String?, onSuccess: (PhotosPage) -> Unit) {
        val result =
            complaintInteractor.getPhotos(profileId, 12, after)

        if (result is Result4.Success) {
            val data = result.data ?: return
            this.nextPage = data.cursor
            onSuccess.invoke(data)
        }
    }

    suspend fun complain(
        complaintId: Int
    ): Result4<DefaultInstanceHolder> {

        // Photo ids are gathered only for PHOTO complaints, and in that case the current state
        // must be SelectingPhotos.
        val selectedIds = if (complaintType == ComplaintType.PHOTO) {
            val state = _state.value as SelectingPhotos
            state.selectedIds.toList()
        } else {
            listOf()
        }

        // Without a selected type, this returns Failure without sending and leaves resultFlow
        // unchanged.
        val complaintType = complaintType ?: return Result4.Failure()
        val result = complaintInteractor.sendComplaint(complaintId, complaintType, profileId, selectedIds)
        if (result is Result4.Success) {
            val data = result.data

            // On success, block is called for the profile regardless of canBlock. notifyIgnored
            // runs only when canBlock is true.
            canBlockInteractor.block(profileId)

            if (canBlock) {
                complaintInteractor.notifyIgnored(profileId)
            }
            _result.value = ComplaintResult.ComplaintSuccess
        }
        if (result is Result4.Failure) {
            _result.value = ComplaintResult.ComplaintUnavailable
        }
        return result
    }

    sealed class ComplaintResult {
        data object ComplaintSuccess : ComplaintResult()
        data object ComplaintUnavailable : ComplaintResult()
    }
}
