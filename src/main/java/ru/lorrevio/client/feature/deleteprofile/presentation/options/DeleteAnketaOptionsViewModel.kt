/*
 * Keeps the delete-profile screen's state in one StateFlow and fills it from the search visibility
 * setting. It starts as loading Content, and each refresh resets to that before asking
 * SettingsController for the visibility through a callback. The callback then replaces the state
 * with finished Content or with Error.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.options

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.v2.domain.settings.SearchVisibility
import ru.lorrevio.client.v2.network.api.data.ISearchVisibilityStatus
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ProfileRepository
import unnamed.SearchVisibilityCallback

class DeleteAnketaOptionsViewModel(
    profileRepository: ProfileRepository,
    private val settingsController: SettingsController,
) : BaseViewModel() {

    /**
     * The initial value matches what refresh sets, so collectors see loading before the first
     * response.
     */
    private val mutableState = MutableStateFlow<UiState>(
        UiState.Content(
            isSearchVisible = false,
            isLoading = true
        )
    )
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    sealed class UiState {
        data class Content(
            val isSearchVisible: Boolean = false,
            val isLoading: Boolean
        ) : UiState()

        data object Error : UiState()
    }

    init {
        // The profile preload that ran here alongside the visibility fetch (its result unused) is
        // dropped: the tree's ProfileRepository has no profile load, only the place in search.
        // Runs once per view model, not on every recomposition.
        refresh()
    }

    fun refresh() {
        // Resetting first means a retry from Error shows loading while the new request is in
        // flight.
        mutableState.update {
            UiState.Content(
                isSearchVisible = false,
                isLoading = true
            )
        }

        settingsController.fetchSearchVisibility(object : SearchVisibilityCallback<ISearchVisibilityStatus> {
            override fun onResponse(response: ISearchVisibilityStatus) {
                // For example, a response of NOBODY gives isSearchVisible false, and any other
                // value gives true; both end loading.
                mutableState.update {
                    UiState.Content(
                        isSearchVisible = response.searchVisibility != SearchVisibility.NOBODY,
                        isLoading = false
                    )
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // The error details are not kept; the screen only learns that loading failed.
                mutableState.update { UiState.Error }
            }
        })
    }
}
