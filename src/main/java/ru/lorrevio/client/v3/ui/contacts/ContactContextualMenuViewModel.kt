/*
 * Builds the list of actions for a contact's context menu and reports which one the user picked.
 * setParams asks the safety provider for the contact's safety actions in a coroutine. It then adds
 * chat toggles, the safety actions and delete according to the destination, stores the list and
 * publishes it with loading cleared. onMenuItemClick maps a tapped index back into that stored
 * list and emits a GoBack event with the current contact, so it relies on setParams having
 * finished first.
 */
package ru.lorrevio.client.v3.ui.contacts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.domain.interactors.feature.UserSafetyAction
import ru.lorrevio.client.v3.domain.interactors.feature.UserSafetyActionsProvider
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactVO
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

/**
 * View Model для view, которая работает с контекстным меню контакта
 */
class ContactContextualMenuViewModel(
    private val safetyActionsProvider: UserSafetyActionsProvider,
) : BaseViewModel() {

    data class ViewState(
        val isLoading: Boolean,
        val contact: ContactVO = ContactVO.empty,
        val actions: List<ContactContextActionVo> = emptyList(),
    )

    /**
     * Starts in loading with an empty contact and no actions until setParams completes.
     */
    private val _viewState = MutableStateFlow(ViewState(isLoading = true))
    val viewState: StateFlow<ViewState>
        get() = _viewState

    sealed class ViewEvent {
        data class GoBack(val contact: ContactVO, val action: ContactContextActionVo) : ViewEvent()
    }

    /**
     * No replay, so a GoBack emitted while nothing collects is not delivered later.
     */
    private val _events = MutableSharedFlow<ViewEvent>()
    val events: SharedFlow<ViewEvent>
        get() = _events

    /**
     * idx must be a position in the list shown from viewState, which has the same order as
     * actions.
     */
    fun onMenuItemClick(idx: Int): Job = viewModelScope.launch {
        _events.emit(ViewEvent.GoBack(_viewState.value.contact, actions[idx]))
    }

    /**
     * Kept equal to the published actions so a click index resolves to the item the user saw.
     */
    private var actions = emptyList<ContactContextActionVo>()

    fun setParams(contact: ContactVO, destination: ContactsFragment.Route.Destination) {
        // DEFAULT shows chat toggles, and any destination but IGNORED shows delete; for IGNORED
        // only the safety actions remain.
        val showChatActions = destination == ContactsFragment.Route.Destination.DEFAULT
        val showDelete = destination != ContactsFragment.Route.Destination.IGNORED

        viewModelScope.launch {
            val safetyActions = safetyActionsProvider.getSafetyActions(
                userId = contact.profileId,
                isBlocked = contact.isIgnoredByMe,
                isProfileDeleted = contact.isDeleted
            )

            val list = mutableListOf<ContactContextActionVo>()
            if (showChatActions) {
                list += ContactContextActionVo.ToggleFavourite(contact.isInFavourite)
                list += ContactContextActionVo.ToggleMute(contact.muted)
                list += ContactContextActionVo.ToggleRead(contact.hasUnread)
            }
            list += safetyActions.map {
                when (it) {
                    UserSafetyAction.Block -> ContactContextActionVo.Block
                    is UserSafetyAction.Unblock -> ContactContextActionVo.Unblock(it.value)
                    is UserSafetyAction.ReportAndBlock -> ContactContextActionVo.ReportAndBlock(it.value)
                }
            }
            if (showDelete) {
                list += ContactContextActionVo.DeleteContact
            }

            actions = list.toList()
            _viewState.update { it.copy(isLoading = false, contact = contact, actions = actions) }
        }
    }
}
