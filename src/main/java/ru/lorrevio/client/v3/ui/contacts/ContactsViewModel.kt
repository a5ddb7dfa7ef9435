/*
 * Turns contact list pages, typing and unread signals, selection, request count and promo strategy
 * into one ContactsScreenState for the contacts screen, and handles every user event from that
 * screen. A filter change builds a new pair of ContactListInteractor objects and puts them in
 * filterState. uiState follows the latest pair through flatMapLatest, combines it with the other
 * flows and rebuilds the screen state in buildListState. Actions on contacts call the repository
 * in viewModelScope and pass the result to handleActionResult, which emits NetError on failure or
 * fetches a notice on success. One-shot screen reactions go out through the uiEvents state flow.
 * restoreState has to run first, since it sets the destination and the first filter.
 */
package ru.lorrevio.client.v3.ui.contacts

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistry

import java.util.LinkedList

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.lorrevio.client.core.contacts.ContactCreds
import ru.lorrevio.client.core.contacts.request.ContactRequestRepository
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.model.coubstat.CoubstatClickhouseType
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.repository_module.contacts.ContactLivePolling
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.interactors.ContactsPromoStateMapper
import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactListEmptyStubStyle
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactListEvent
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactListState
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactsScreenState
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactSwipeAction
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactVO
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactsSelectionActionType
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment.Route.Destination

import unnamed.AppSettings
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BlockUserActions
import unnamed.BundleArgs
import unnamed.ContactAction
import unnamed.ContactListInteractor
import unnamed.ContactListMapper
import ru.lorrevio.client.repository_module.contacts.ContactRepository
import unnamed.ContactsList
import unnamed.ContactsPageState
import unnamed.ContactsPagingState
import ru.lorrevio.client.v2.view.promo.ContactsPromoStrategy
import unnamed.ContactsRequestsPageState
import unnamed.ContactsResponse
import unnamed.ContactsSelectionAction
import unnamed.NextPageAware
import unnamed.NoticeRepository
import unnamed.RequestResult
import ru.lorrevio.client.repository_module.contacts.TypedContactsLiveSocket
import unnamed.UUIDGenerator
import unnamed.logDebug
import unnamed.toContactCreds

/**
 * Holds screen state for the contacts list in one of three destinations (default, ignored, contact
 * requests), chosen once by restoreState.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ContactsViewModel internal constructor(
    private val contactRepository: ContactRepository,
    private val promoStateMapper: ContactsPromoStateMapper,
    private val noticeRepository: NoticeRepository,
    private val canBlockInteractor: BlockUserActions,
    private val contactRequestRespository: ContactRequestRepository,
    private val mapper: ContactListMapper,
    appSettingsGateway: AppSettings,
    globalScreenEventInteractor: GlobalScreenEventInteractor,
    private val analyticsController: AnalyticsController,
    private val typedContactsLiveSocket: TypedContactsLiveSocket,
    val contactLivePolling: ContactLivePolling,
) : BaseViewModel() {

    /**
     * One-shot commands for the screen, published through uiEvents; because uiEvents is a
     * StateFlow, an event equal to the current value is not emitted again.
     */
    sealed class UiEvent {

        data object NetError : UiEvent()

        data object OpenSearch : UiEvent()

        data object OpenEncounters : UiEvent()

        data object OpenContactRequests : UiEvent()

        data object OpenFilterAll : UiEvent()

        /**
         * Sent after each successful favourite change, before the matching notice is fetched.
         */
        data object AddToFavouriteRateTrigger : UiEvent()

        /**
         * canBlock comes from BlockUserActions.canBlockUser for the contact, looked up before the
         * dialog is requested.
         */
        data class ShowComplaintDialog(
            val contact: ContactVO,
            val canBlock: Boolean
        ) : UiEvent()

        /**
         * Used only when showRemoveConfirmDialog gets a list whose size is not 1; the confirmed
         * list comes back through ContactsRemoveConfirm.
         */
        data class ShowConfirmContactRemove(
            val creds: List<ContactCreds>
        ) : UiEvent()

        data class ShowContextualMenu(
            val contact: ContactVO,
            val destination: Destination
        ) : UiEvent()

        /**
         * The uuid default draws a fresh value from UUIDGenerator for each instance, so two toasts
         * for the same contact are unequal and the state flow emits both.
         */
        data class ShowContactDeleteCancelToast(
            val contactCreds: ContactCreds,
            val uuid: Long = UUIDGenerator.Default.next().asLong()
        ) : UiEvent()

        data class ShowInfoNotice(
            val title: String,
            val message: String
        ) : UiEvent()

        data class OpenChat(val profileId: Long) : UiEvent()

        data class NavigatePromo(val promoType: PromoType) : UiEvent()
    }

    /**
     * The general interactor always drives the main list; the horizontal one exists only for the
     * ALL filter, where it loads the MATCH list.
     */
    class ContactListInteractors(
        val generalInteractor: ContactListInteractor,
        val horizontalInteractor: ContactListInteractor?
    )

    /**
     * Snapshot of both lists together with the filters they were loaded for; a null page means
     * that interactor has not produced a page yet.
     */
    class CombinedListData(
        val generalListData: ContactsResponse?,
        val generalFilter: ContactFilter,
        val horizontalListData: ContactsResponse?,
        val horizontalFilter: ContactFilter?
    )

    /**
     * Holds the latest UiEvent and starts as null.
     */
    val uiEvents = MutableStateFlow<UiEvent?>(null)

    /**
     * Null until the first changeFilter call; while it is null, uiState stays in the initializing
     * state.
     */
    private val filterState = MutableStateFlow<ContactListInteractors?>(null)

    /**
     * Set only by changeFilter; buildListState and the saved-state provider read it, so neither
     * may run before the first changeFilter call.
     */
    private lateinit var currentFilter: ContactFilter

    /**
     * Accumulates the general list's items across pages for the current filter; changeFilter
     * replaces it with a fresh instance so items from the old filter are dropped.
     */
    private var contactsListState = ContactsPagingState(promoSuite = null)

    /**
     * True only while a pull-to-refresh runs; it feeds both the list's refreshing flag and the
     * screen's isRefreshing.
     */
    private val refreshing = MutableStateFlow(value = false)

    private val selectionMode = MutableStateFlow(value = false)

    /**
     * Profile ids in the order they were selected; toggleSelectionMode empties it when selection
     * mode ends.
     */
    private val selectedProfileIds = MutableStateFlow(value = emptyList<Long>())

    /**
     * Set when the user leaves for a chat or the contact requests screen, or when the screen stops
     * without rotation; the next onResume then reloads the first pages once.
     */
    private var pendingResume = false

    /**
     * Fixed by the first restoreState call; it decides the default filter, the FAB, the contextual
     * menu contents and whether counters are refreshed.
     */
    private var destination = Destination.DEFAULT

    /**
     * Guards restoreState so the filter and destination are set only once per view model.
     */
    private var restored: Boolean = false

    /**
     * Combines eight flows into one list and casts each value by position, so the order of the
     * list and the indexes in the lambda must be kept in step: 0 list data, 1 typing ids, 2
     * refreshing, 3 selection mode, 4 selected ids, 5 request count, 6 promo strategy, 7 unread
     * match ids. Sharing is Lazily, so collection starts with the first subscriber and keeps
     * running for the life of viewModelScope.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<ContactsScreenState> = combine(
        listOf<Flow<Any?>>(
            filterState.flatMapLatest { interactors ->
                if (interactors == null) {
                    // No interactors yet, so buildListState gets null and reports the initializing
                    // state.
                    flowOf<CombinedListData?>(null)
                } else {
                    // flatMapLatest cancels the previous combine when a filter change sends new
                    // interactors, so pages from an old filter cannot reach the state; without a
                    // horizontal interactor, flowOf(null) stands in and the combine still emits on
                    // every general page.
                    combine(
                        interactors.generalInteractor.observeContacts(),
                        interactors.horizontalInteractor?.observeContacts() ?: flowOf(null),
                    ) { generalListData, horizontalListData ->
                        CombinedListData(
                            generalListData = generalListData,
                            generalFilter = interactors.generalInteractor.filter,
                            horizontalListData = horizontalListData,
                            horizontalFilter = interactors.horizontalInteractor?.filter,
                        )
                    }
                }
            },
            typedContactsLiveSocket.asFlow(),
            refreshing,
            selectionMode,
            selectedProfileIds,
            contactRequestRespository.getRequestsTotalCountFlow(),
            promoStateMapper.observePromoStrategy().asFlow(),
            contactRepository.unreadMatchIds,
        )
    ) { values ->
        buildListState(
            combinedListData = values[0] as CombinedListData?,
            typingIds = values[1] as List<Long>,
            unreadMatchProfileIds = values[7] as Set<Long>,
            generalListRefreshing = values[2] as Boolean,
            isSelectionMode = values[3] as Boolean,
            selectedProfileIds = values[4] as List<Long>,
            contactRequestCount = values[5] as Int,
            contactsPromoStrategy = values[6] as ContactsPromoStrategy?,
        )
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, ContactsScreenState.InitializingState(null))

    /**
     * Runs once per view model: it records the onboarding screen, reports the screen as opened and
     * starts loading the promo.
     */
    init {
        appSettingsGateway.setOnboardingScreen(ScreenType.CONTACTS)

        globalScreenEventInteractor.onScreenOpened(GlobalScreenEventInteractor.ScreenType.CONTACTS)

        viewModelScope.launch {
            promoStateMapper.loadPromo()
        }
    }

    /**
     * Full reload triggered by the swipe gesture; refreshing is true for exactly as long as
     * refresh suspends.
     */
    private fun onPullToRefresh() {
        viewModelScope.launch {
            refreshing.value = true
            refresh(firstPageOnly = false)
            refreshing.value = false
        }
    }

    /**
     * Reloads only the first pages after returning from a chat or requests screen, and clears the
     * flag at once so a second resume does not reload again.
     */
    private fun onResume() {
        if (pendingResume) {
            viewModelScope.launch {
                refresh(firstPageOnly = true)
            }
            pendingResume = false
        }
    }

    /**
     * Pure mapping except for two side effects: it pushes the counts to promoStateMapper and feeds
     * the general page into contactsListState. It returns the initializing state until the general
     * list has mapped paging info, and also when a horizontal list was mapped without paging info.
     */
    private fun buildListState(
        combinedListData: CombinedListData?,
        typingIds: List<Long>,
        unreadMatchProfileIds: Set<Long>,
        generalListRefreshing: Boolean,
        isSelectionMode: Boolean,
        selectedProfileIds: List<Long>,
        contactRequestCount: Int,
        contactsPromoStrategy: ContactsPromoStrategy?,
    ): ContactsScreenState {
        // Also reads currentFilter, so changeFilter must have set it before uiState is first
        // collected.
        if (combinedListData == null) {
            return ContactsScreenState.InitializingState(filter = currentFilter)
        }

        val horizontalListData: ContactsResponse? = combinedListData.horizontalListData
        val generalListData: ContactsResponse? = combinedListData.generalListData
        val generalListDataFilter: ContactFilter = combinedListData.generalFilter
        val newContactsCount = generalListData?.contacts?.size ?: 0
        // Despite its name, this is true when the horizontal page exists and holds at least one
        // contact; it goes to the promo mapper as horizontalListExists.
        val isHorizontalListEmpty = horizontalListData?.contacts?.isNotEmpty() == true
        promoStateMapper.updateOptions(
            ContactsPromoStateMapper.Options(
                currentFilter = generalListDataFilter,
                generalListItemsCount = newContactsCount,
                horizontalListExists = isHorizontalListEmpty
            )
        )

        // The result is read as a pair: first holds the paging info, second the mapped items.
        val generalContactsResult = mapper.mapToContacts(
            contactsPage = combinedListData.generalListData,
            typingIds = typingIds,
            unreadMatchProfileIds = unreadMatchProfileIds,
            listFilter = combinedListData.generalFilter
        )

        val horizontalListDataFilter: ContactFilter? = combinedListData.horizontalFilter
        // The horizontal list is mapped only when a horizontal filter exists, which changeFilter
        // sets only for the ALL filter.
        val horizontalContactsResult = horizontalListDataFilter?.let { filter: ContactFilter ->
            mapper.mapToContacts(
                contactsPage = combinedListData.horizontalListData,
                typingIds = typingIds,
                unreadMatchProfileIds = unreadMatchProfileIds,
                listFilter = filter
            )
        }

        val generalPagingInfo: NextPageAware? = generalContactsResult?.first
        if (generalContactsResult == null || generalPagingInfo == null) {
            return ContactsScreenState.InitializingState(filter = currentFilter)
        }

        val horizontalPagingInfo: NextPageAware? = horizontalContactsResult?.first
        if (horizontalContactsResult != null && horizontalPagingInfo == null) {
            return ContactsScreenState.InitializingState(filter = currentFilter)
        }

        // Keeps the paging state's promo strategy in line with the latest value from
        // promoStateMapper before the new page is merged.
        if (contactsListState.promoStrategy != contactsPromoStrategy) {
            contactsListState.promoStrategy = contactsPromoStrategy
        }
        // Only the general list's items are accumulated; the horizontal items are used directly
        // from the current mapping.
        contactsListState.update(generalContactsResult.second)

        val hasSelectedContacts: Boolean = selectedProfileIds.isNotEmpty()
        // True when at least one selected contact among the accumulated items has unread messages;
        // this enables the read-selected action.
        val areSelectedContactsUnread = contactsListState
            .contacts
            ?.any {
                val unreadContactSelected = it.hasUnread && selectedProfileIds.contains(it.profileId)
                unreadContactSelected
            } ?: false

        val hasUnreadChats = contactsListState.contacts?.any { it.hasUnread } ?: false

        // A list counts as empty only when its page arrived with no contacts and no next page; a
        // page that has not arrived yet counts as not empty.
        val generalContactsEmpty =
            combinedListData.generalListData?.let { generalPageToCheckEmpty ->
                val pagingInfo = generalPageToCheckEmpty.pagingInfo
                val contacts = generalPageToCheckEmpty.contacts
                contacts.isEmpty() && !pagingInfo.hasNextPage
            } ?: false

        val horizontalContactsEmpty =
            combinedListData.horizontalListData?.let { horizontalPageToCheckEmpty ->
                val pagingInfo = horizontalPageToCheckEmpty.pagingInfo
                val contacts = horizontalPageToCheckEmpty.contacts
                contacts.isEmpty() && !pagingInfo.hasNextPage
            } ?: false

        // The multiple-choice FAB shows only in the default destination and only when the general
        // list is not empty.
        val isDefaultDestination = (destination == Destination.DEFAULT)
        val shouldShowFab = isDefaultDestination && !generalContactsEmpty

        val listState: ContactListState = if (generalContactsEmpty) {
            // For example, with ALL selected and no chats, a non-empty match list gives NO_CHATS
            // and an empty one gives FULL_EMPTY; BLOCKED gives EMPTY_IGNORED and every other
            // filter gives EMPTY_FILTER.
            val emptyStubStyle = when (currentFilter) {
                ContactFilter.BLOCKED -> ContactListEmptyStubStyle.EMPTY_IGNORED
                ContactFilter.ALL -> if (horizontalContactsEmpty) {
                    ContactListEmptyStubStyle.FULL_EMPTY
                } else {
                    ContactListEmptyStubStyle.NO_CHATS
                }

                else -> ContactListEmptyStubStyle.EMPTY_FILTER
            }
            ContactListState.EmptyState(emptyStubStyle)
        } else {
            // Items come from the accumulated paging state, not from the latest page alone, so
            // earlier pages stay visible.
            val items = contactsListState.items()
            ContactListState.DefaultState(
                ContactsPageState(
                    items = items,
                    hasNextPage = generalPagingInfo.hasNextPage,
                    refreshing = generalListRefreshing,
                )
            )
        }
        // The horizontal list is never shown as refreshing; its pull-to-refresh state is fixed to
        // false.
        val horizontalListState = if (
            horizontalContactsResult != null && horizontalPagingInfo != null
        ) {
            ContactsRequestsPageState(
                items = horizontalContactsResult.second,
                hasNextPage = horizontalPagingInfo.hasNextPage,
                isRefreshing = false
            )
        } else null

        // The read action is picked in order: selected unread contacts enable read-selected; a
        // selection with none unread shows read-selected disabled; no selection with unread chats
        // enables read-all; otherwise read-all is disabled.
        return ContactsScreenState.DefaultState(
            contactsList = ContactsList(
                horizontalListState = horizontalListState,
                contactListState = listState,
                isSelectionMode = isSelectionMode,
                readAction = when {
                    (hasSelectedContacts && areSelectedContactsUnread) -> {
                        ContactsSelectionAction(
                            type = ContactsSelectionActionType.READ_SELECTED,
                            isEnabled = true
                        )
                    }

                    hasSelectedContacts -> {
                        ContactsSelectionAction(
                            type = ContactsSelectionActionType.READ_SELECTED,
                            isEnabled = false
                        )
                    }

                    hasUnreadChats -> {
                        ContactsSelectionAction(
                            type = ContactsSelectionActionType.READ_ALL,
                            isEnabled = true
                        )
                    }

                    else -> {
                        ContactsSelectionAction(
                            type = ContactsSelectionActionType.READ_ALL,
                            isEnabled = false
                        )
                    }
                },
                deleteAction = ContactsSelectionAction(
                    type = ContactsSelectionActionType.REMOVE,
                    isEnabled = hasSelectedContacts,
                ),
                selectedIds = selectedProfileIds,
                currentFilter = currentFilter,
                isContactRequestsAvailable = contactRequestCount > 0,
                isDefaultDestination = isDefaultDestination
            ),
            isRefreshing = generalListRefreshing,
            multipleChoiceAvailable = shouldShowFab,
        )
    }

    /**
     * Reloads the request count, then both lists at the same time, and reports each finished
     * result through handleActionResult with no action, so a failure only emits NetError.
     */
    private suspend fun refresh(firstPageOnly: Boolean) {
        withContext(viewModelScope.coroutineContext) {
            contactRequestRespository.updateRequestsTotalCount()

            // Counters are refreshed only on a full reload in the default destination.
            if (!firstPageOnly && destination == Destination.DEFAULT) {
                contactRepository.refreshCounters()
            }

            // Both interactors are read from filterState at the moment each async starts; a
            // missing interactor yields null, which is skipped below.
            val jobs = if (firstPageOnly) {
                awaitAll(
                    async {
                        filterState.value?.generalInteractor?.refresh(firstPageOnly = true)
                    },
                    async {
                        filterState.value?.horizontalInteractor?.refresh(firstPageOnly = true)
                    }
                )
            } else {
                awaitAll(
                    async {
                        filterState.value?.generalInteractor?.refresh(firstPageOnly = false)
                    },
                    async {
                        filterState.value?.horizontalInteractor?.refresh(firstPageOnly = false)
                    }
                )
            }

            jobs
                .filterNotNull()
                .forEach {
                    handleActionResult(it, null)
                }
        }
    }

    /**
     * Single entry point for list events from the UI; each branch either changes local state,
     * starts a coroutine or publishes a UiEvent.
     */
    fun onContactEvent(event: ContactListEvent) {
        logDebug("onContactEvent: $event")

        when (event) {
            is ContactListEvent.ContactClick -> {
                // Opening a chat marks the screen for a first-page reload on the next resume, so
                // the list shows changes made inside the chat.
                pendingResume = true
                trackEvent(
                    if (event.fromMatches) {
                        CoubstatClickhouseType.CHATMATES_MATCHES_OPEN_CHAT
                    } else {
                        CoubstatClickhouseType.CHATMATES_OPEN_CHAT
                    }
                )
                uiEvents.value = UiEvent.OpenChat(event.contact.profileId)
            }

            is ContactListEvent.ContactLongTap -> {
                trackEvent(CoubstatClickhouseType.CHATMATES_LONG_TAP)
                onContactLongTap(event.contact)
            }

            ContactListEvent.ToggleSelectionModeClick -> {
                toggleSelectionMode()
            }

            is ContactListEvent.ContactSelectionToggle -> {
                toggleSelection(event)
            }

            // Loads the next page of the match list; a null result means nothing was loaded and
            // nothing is reported.
            ContactListEvent.LoadMoreHorizontal -> {
                viewModelScope.launch {
                    val interactor = filterState.value?.horizontalInteractor ?: return@launch
                    val result = interactor.loadNextPage()
                    if (result != null) {
                        handleActionResult(result)
                    }
                }
            }

            ContactListEvent.LoadMoreGeneral -> {
                viewModelScope.launch {
                    val interactor = filterState.value?.generalInteractor ?: return@launch
                    val result = interactor.loadNextPage()
                    if (result != null) {
                        handleActionResult(result)
                    }
                }
            }

            is ContactListEvent.Swipe -> {
                when (event.action) {
                    ContactSwipeAction.FAVOURITE -> {
                        trackEvent(CoubstatClickhouseType.CHATMATES_SWIPE_FAVORITE)
                        toggleContactFavourite(listOf(event.contact))
                    }

                    ContactSwipeAction.UNFAVOURITE -> {
                        trackEvent(CoubstatClickhouseType.CHATMATES_SWIPE_FAVORITE_OUT)
                        toggleContactFavourite(listOf(event.contact))
                    }

                    ContactSwipeAction.REMOVE -> {
                        trackEvent(CoubstatClickhouseType.CHATMATES_SWIPE_DELETE)
                        showRemoveConfirmDialog(listOf(event.contact))
                    }

                    ContactSwipeAction.UNBLOCK -> {
                        trackEvent(CoubstatClickhouseType.CHATMATES_SWIPE_UNBLOCK)
                        toggleContactIsInIgnored(event.contact)
                    }
                }
            }

            ContactListEvent.SwipedToRefresh -> {
                onPullToRefresh()
            }

            // Clearing the filter does nothing outside the default destination, since the ignored
            // and requests destinations keep their fixed filter.
            ContactListEvent.ClearFilterClick -> {
                if (destination == Destination.DEFAULT) {
                    changeFilter(ContactFilter.ALL)
                }
            }

            ContactListEvent.ContactRequestsClick -> {
                pendingResume = true
                trackEvent(CoubstatClickhouseType.CHATMATES_FILTERS_CHAT_REQUEST)
                uiEvents.value = UiEvent.OpenContactRequests
            }

            is ContactListEvent.ContextualMenuClick -> {
                onContactContextAction(event.contact, event.action)
            }

            is ContactListEvent.ContactsRemoveConfirm -> {
                onContactRemoveConfirmed(event.contactCreds)
            }

            is ContactListEvent.FilterClick -> {
                changeFilter(event.filter)
            }

            ContactListEvent.GotoEncountersClick -> {
                uiEvents.value = UiEvent.OpenEncounters
            }

            ContactListEvent.GotoSearchClick -> {
                uiEvents.value = UiEvent.OpenSearch
            }

            is ContactListEvent.ContactComplained -> {
                // Tells the repository the complained-about profile moved to ignored.
                viewModelScope.launch {
                    contactRepository.notifyProfilesMovedToIgnored(listOf(event.profileId))
                }
            }

            is ContactListEvent.PromoClick -> {
                uiEvents.value = UiEvent.NavigatePromo(event.promo.promoType!!)
            }

            is ContactListEvent.SelectionActionClicked -> {
                onSelectionAction(event)
            }

            is ContactListEvent.OnResume -> {
                onResume()
            }

            is ContactListEvent.OnNonRotationStop -> {
                // A stop without rotation means the user may come back later, so the next onResume
                // reloads the first pages.
                markPendingResume()
            }

            ContactListEvent.GotoAllFilter -> {
                uiEvents.value = UiEvent.OpenFilterAll
            }

            is ContactListEvent.ContactDeleteCancel -> {
                undoContactDeletion(event.contactCreds)
            }
        }
    }

    /**
     * Handles a choice from the long-tap menu; Block and Unblock both go through
     * toggleContactIsInIgnored, which decides the direction from the current filter, not from the
     * action.
     */
    fun onContactContextAction(
        contact: ContactVO,
        action: ContactContextActionVo
    ) {
        when (action) {
            is ContactContextActionVo.ToggleFavourite -> {
                trackEvent(CoubstatClickhouseType.CHATMATES_LONG_TAP_FAVORITE)
                toggleContactFavourite(listOf(contact))
            }

            is ContactContextActionVo.ToggleMute -> {
                toggleContactMuted(listOf(contact))
            }

            is ContactContextActionVo.ToggleRead -> {
                // The analytics type follows the contact's current state: an unread contact is
                // being marked as read, otherwise as unread.
                trackEvent(
                    eventType = if (contact.hasUnread) {
                        CoubstatClickhouseType.CHATMATES_LONG_TAP_MARK_AS_READ
                    } else {
                        CoubstatClickhouseType.CHATMATES_LONG_TAP_MARK_AS_UNREAD
                    }
                )
                toggleContactUnread(listOf(contact))
            }

            ContactContextActionVo.Block -> {
                trackEvent(CoubstatClickhouseType.CHATMATES_LONG_TAP_BLOCK)
                toggleContactIsInIgnored(contact)
            }

            is ContactContextActionVo.ReportAndBlock -> {
                trackEvent(CoubstatClickhouseType.CHATMATES_LONG_TAP_BLOCK_AND_COMPLAIN)
                showComplaintDialog(contact)
            }

            is ContactContextActionVo.Unblock -> {
                toggleContactIsInIgnored(contact)
            }

            ContactContextActionVo.DeleteContact -> {
                trackEvent(eventType = CoubstatClickhouseType.CHATMATES_LONG_TAP_DELETE)
                showRemoveConfirmDialog(listOf(contact))
            }
        }
    }

    /**
     * Applies a bulk action to the current selection and leaves selection mode afterwards.
     */
    fun onSelectionAction(
        event: ContactListEvent.SelectionActionClicked
    ) {
        when (event.action) {
            ContactsSelectionActionType.READ_SELECTED -> {
                trackEvent(CoubstatClickhouseType.CHATMATES_CHECK_BOX_MARK_AS_READ)
                // Reads the selection from the latest uiState snapshot and does nothing when the
                // screen is not showing a populated list.
                val contactSelectionItems = uiState.value as? ContactsScreenState.DefaultState
                    ?: return
                val selectionList = contactSelectionItems.contactsList
                    ?: return
                val listState = selectionList.contactListState
                    as? ContactListState.DefaultState
                    ?: return

                val contactList = listState
                    .contactListAd
                    .items
                    .getItems()

                // Only selected contacts that have unread messages are passed on, so
                // toggleContactUnread marks them read.
                val selectedUnreadContacts = mutableListOf<ContactVO>()
                for (contact in contactList) {
                    if (!selectionList.selectedIds.contains(contact.profileId)) continue
                    if (!contact.hasUnread) continue

                    selectedUnreadContacts.add(contact)
                }

                toggleContactUnread(selectedUnreadContacts)

                if (selectionMode.value) {
                    toggleSelectionMode()
                }
            }

            // Marks every contact read through the repository, whatever is selected.
            ContactsSelectionActionType.READ_ALL -> {
                trackEvent(CoubstatClickhouseType.CHATMATES_CHECK_BOX_MARK_AS_READ_ALL)
                setAllContactsHadRead()
                if (selectionMode.value) {
                    toggleSelectionMode()
                }
            }

            // Passes the selected contacts on: a single one is removed at once with an undo toast,
            // several go to the confirmation dialog.
            ContactsSelectionActionType.REMOVE -> {
                trackEvent(CoubstatClickhouseType.CHATMATES_CHECK_BOX_DELETE)
                val contactSelectionItems = uiState.value as? ContactsScreenState.DefaultState
                    ?: return
                val selectionList = contactSelectionItems.contactsList
                    ?: return
                val listState = selectionList.contactListState
                    as? ContactListState.DefaultState
                    ?: return

                val contactList = listState
                    .contactListAd
                    .items
                    .getItems()

                val selectedContacts = mutableListOf<ContactVO>()
                for (contact in contactList) {
                    if (!selectionList.selectedIds.contains(contact.profileId)) continue
                    selectedContacts.add(contact)
                }
                showRemoveConfirmDialog(selectedContacts)

                if (selectionMode.value) {
                    toggleSelectionMode()
                    return
                }
            }
        }
    }

    /**
     * The provider is registered on every call, replacing any earlier one on the same registry,
     * since a recreated fragment brings a new registry; only the first call sets the filter, which
     * must not be reset on later calls.
     */
    fun restoreState(
        destination: Destination,
        savedStateRegistry: SavedStateRegistry
    ) {
        savedStateRegistry.unregisterSavedStateProvider("ContactsViewModel_SS_KEY")
        savedStateRegistry.registerSavedStateProvider("ContactsViewModel_SS_KEY") {
            val savedState = Bundle()
            with(BundleArgs) { savedState.bndlContactFilter = currentFilter }
            savedState
        }
        // Every later call only swaps the provider; destination and filter stay as set by the
        // first call.
        if (restored) {
            return
        }
        restored = true

        this.destination = destination
        // A filter saved before the process was recreated wins over the destination's default
        // filter.
        val savedData = savedStateRegistry.consumeRestoredStateForKey("ContactsViewModel_SS_KEY")
        val savedFilter = savedData?.let { with(BundleArgs) { it.bndlContactFilter } }
        if (savedFilter != null) {
            changeFilter(savedFilter)
        } else {
            // Default filters per destination: ALL for the main list, BLOCKED for ignored
            // contacts, CONTACT_REQUESTS for the requests screen.
            changeFilter(
                when (destination) {
                    Destination.DEFAULT -> ContactFilter.ALL
                    Destination.IGNORED -> ContactFilter.BLOCKED
                    Destination.CONTACT_REQUESTS -> ContactFilter.CONTACT_REQUESTS
                }
            )
        }
    }

    /**
     * Ignores any result that is not RESULT_OK; for request code 10000 it shows the returned
     * message as an info notice title with an empty body, and does nothing when the message is
     * missing.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            10000 -> {
                val bundle = data?.getBundleExtra("out_bundleKey_message")
                val message = bundle?.getString("out_bundleKey_message")
                    ?: return
                uiEvents.value = UiEvent.ShowInfoNotice(title = message, message = "")
            }
        }
    }

    /**
     * Runs after the user confirms the dialog; exactly one credential reports DeleteOne with that
     * profile id, any other count reports DeleteMany with the count.
     */
    fun onContactRemoveConfirmed(creds: List<ContactCreds>) {
        viewModelScope.launch {
            val result = contactRepository.removeContacts(creds)
            handleActionResult(
                result = result,
                action = if (creds.size == 1) {
                    ContactAction.DeleteOne(creds.first().profileId)
                } else {
                    ContactAction.DeleteMany(creds.size)
                }
            )
        }
    }

    fun markPendingResume() {
        pendingResume = true
    }

    /**
     * Bots and support contacts get no contextual menu; the menu receives the destination so it
     * can offer the actions for that screen.
     */
    fun onContactLongTap(
        contact: ContactVO
    ) {
        if (!contact.isBot && !contact.isSupport) {
            uiEvents.update {
                UiEvent.ShowContextualMenu(contact = contact, destination = destination)
            }
        }
    }

    /**
     * For one contact the removal starts in the background and the undo toast is shown right away,
     * without waiting for the result; undoContactDeletion reverses it through the repository.
     */
    fun showRemoveConfirmDialog(contacts: List<ContactVO>) {
        // Один контакт удаляется сразу с возможностью отмены, несколько — после подтверждения
        when {
            contacts.size == 1 -> {
                val contact = contacts.firstOrNull()
                // A contact that cannot be turned into credentials shows no toast and removes
                // nothing.
                val contactCreds = contact?.let { it.toContactCreds() }
                if (contactCreds != null) {
                    viewModelScope.launch {
                        contactRepository.removeContacts(listOf(contactCreds))
                    }

                    uiEvents.value = UiEvent.ShowContactDeleteCancelToast(contactCreds = contactCreds)
                }
            }

            else -> {
                // A list of any other size, empty included, goes to the confirmation dialog.
                uiEvents.value = UiEvent.ShowConfirmContactRemove(
                    creds = contacts.map { it.toContactCreds() }
                )
            }
        }
    }

    /**
     * If any contact is not yet a favourite, all are set as favourites; only when all already are
     * favourites are all removed, e.g. one favourite and one other both become favourites.
     */
    fun toggleContactFavourite(contacts: List<ContactVO>) {
        viewModelScope.launch {
            val isInFavourite = contacts.any { !it.isInFavourite }
            val result = contactRepository.setProfilesIsInFavourite(
                contacts.map { it.profileId },
                isInFavourite
            )
            handleActionResult(
                result = result,
                action = ContactAction.Favorite(
                    contactCount = contacts.size,
                    profileId = contacts.firstOrNull()?.profileId ?: 0L,
                    isInFavourite = isInFavourite
                )
            )
        }
    }

    /**
     * The direction comes from the current filter, not from the contact: in the BLOCKED filter the
     * contact is unblocked, in any other filter it is blocked.
     */
    fun toggleContactIsInIgnored(contact: ContactVO) {
        viewModelScope.launch {
            val isInIgnoreFilter = currentFilter == ContactFilter.BLOCKED

            val creds = contact.toContactCreds()
            val contactAction = when {
                isInIgnoreFilter.not() -> {
                    ContactAction.Block(creds.profileId)
                }

                else -> {
                    ContactAction.Unblock(creds.profileId)
                }
            }

            handleActionResult(
                result = contactRepository.setProfilesIsInIgnored(
                    profileId = creds.profileId,
                    isInIgnored = isInIgnoreFilter.not()
                ),
                action = contactAction
            )
        }
    }

    /**
     * Mutes all given contacts if any of them is unmuted, otherwise unmutes all; no notice is
     * fetched.
     */
    fun toggleContactMuted(contacts: List<ContactVO>) {
        viewModelScope.launch {
            val result = contactRepository.setContactIsMuted(
                contacts.map { it.toContactCreds() },
                contacts.any { !it.muted }
            )
            handleActionResult(result)
        }
    }

    /**
     * Marks all given contacts unread only when none of them has unread messages; if any has, all
     * are marked read.
     */
    fun toggleContactUnread(contacts: List<ContactVO>) {
        viewModelScope.launch {
            val result = contactRepository.setContactHasUnread(
                contacts.map { it.toContactCreds() },
                contacts.none { it.hasUnread }
            )
            handleActionResult(result)
        }
    }

    /**
     * Works on a copy so selectedProfileIds gets a new list; changing the current list in place
     * would not make the state flow emit and would also change the value it holds.
     */
    fun toggleSelection(event: ContactListEvent.ContactSelectionToggle) {
        val selectedIds = LinkedList(selectedProfileIds.value)
        if (selectedIds.contains(event.contact.profileId)) {
            selectedIds.remove(event.contact.profileId)
        } else {
            selectedIds.add(event.contact.profileId)
        }
        selectedProfileIds.value = selectedIds
    }

    /**
     * Leaving selection mode also clears the selected ids, so the next selection starts empty.
     */
    fun toggleSelectionMode() {
        val newSelectionMode = selectionMode.value.not()
        selectionMode.value = newSelectionMode

        if (!newSelectionMode) {
            selectedProfileIds.value = emptyList()
        }
    }

    fun undoContactDeletion(contactCreds: ContactCreds) {
        viewModelScope.launch {
            contactRepository.undoDeletionContacts(listOf(contactCreds.profileId))
        }
    }

    /**
     * Choosing the filter already in use does nothing, so the lists are not rebuilt or reloaded.
     */
    fun changeFilter(newFilter: ContactFilter) {
        if (::currentFilter.isInitialized && currentFilter == newFilter) {
            return
        }
        logDebug("changeFilter $newFilter")
        currentFilter = newFilter
        // A filter change always ends selection mode, because the selected ids belong to the old
        // list.
        if (selectionMode.value) {
            toggleSelectionMode()
        }
        // A new paging state drops items from the old filter and starts with the promo suite
        // current at this moment.
        contactsListState = ContactsPagingState(promoSuite = promoStateMapper.currentPromoSuite())

        // Only some filters send an analytics event when chosen; ALL, NEW, BLOCKED, MATCH and
        // CONTACT_REQUESTS send none.
        val eventType = when (newFilter) {
            ContactFilter.ALL,
            ContactFilter.NEW,
            ContactFilter.BLOCKED,
            ContactFilter.MATCH,
            ContactFilter.CONTACT_REQUESTS -> null

            ContactFilter.FAV -> CoubstatClickhouseType.CHATMATES_FILTERS_FAVORITES
            ContactFilter.ONLINE -> CoubstatClickhouseType.CHATMATES_FILTERS_ONLINE
            ContactFilter.SUPERLIKE -> CoubstatClickhouseType.CHATMATES_FILTERS_SUPERLIKE
            ContactFilter.AUTODELETE -> CoubstatClickhouseType.CHATMATES_FILTERS_DELETE
            ContactFilter.UNREAD -> CoubstatClickhouseType.CHATMATES_FILTERS_UNREAD
        }
        if (eventType != null) {
            trackEvent(eventType)
        }

        val generalInteractor = ContactListInteractor(newFilter, contactRepository)
        // Для фильтра "все" дополнительно показывается горизонтальный список мэтчей
        val horizontalInteractor = if (newFilter == ContactFilter.ALL) {
            ContactListInteractor(ContactFilter.MATCH, contactRepository)
        } else {
            null
        }
        // Publishing the new interactors makes uiState switch to their flows; the old observation
        // is cancelled by flatMapLatest.
        filterState.value = ContactListInteractors(generalInteractor, horizontalInteractor)
        contactLivePolling.setCurrentFilter(newFilter)

        // Loads the new filter's lists from scratch, including counters in the default
        // destination.
        viewModelScope.launch {
            refresh(firstPageOnly = false)
        }
    }

    /**
     * Any result that is not Success emits NetError and fetches no notice; on success, the action
     * picks which notice to fetch, and a null action fetches none.
     */
    private fun handleActionResult(result: RequestResult<*>, action: ContactAction? = null) {
        if (result !is RequestResult.Success) {
            uiEvents.value = UiEvent.NetError
            return
        }

        // One-contact notices send the profile id as data[anketa_id], many-contact notices send
        // the count as data[count].
        when (action) {
            is ContactAction.DeleteMany -> {
                val noticeId = NoticeId.CONTACT_DELETED_MANY
                noticeRepository.fetchNotice(
                    noticeId = noticeId,
                    params = mapOf("data[count]" to action.count.toString())
                )
            }

            is ContactAction.DeleteOne -> {
                val noticeId = NoticeId.CONTACT_DELETED_ONE
                noticeRepository.fetchNotice(
                    noticeId = noticeId,
                    params =
                        mapOf(
                            "data[anketa_id]" to action.profileId.toString(),
                        )
                )
            }

            is ContactAction.Block -> {
                val noticeId = NoticeId.CONTACT_MOVED_TO_IGNORE_ONE
                noticeRepository.fetchNotice(
                    noticeId = noticeId,
                    params =
                        mapOf(
                            "data[anketa_id]" to action.profileId.toString(),
                        )
                )
            }

            is ContactAction.Favorite -> {
                uiEvents.value = UiEvent.AddToFavouriteRateTrigger

                // Picks the notice from direction and count: adding several gives FAVORITES_MANY,
                // adding one gives FAVORITES_ONE, removing several gives COMMON_MANY, removing one
                // gives USER_REMOVED_FROM_FAVORITES.
                val hasMultipleContacts = action.contactCount > 1
                val noticeId = if (action.isInFavourite && hasMultipleContacts) {
                    NoticeId.CONTACTS_MOVED_TO_FAVORITES_MANY
                } else if (action.isInFavourite) {
                    NoticeId.CONTACTS_MOVED_TO_FAVORITES_ONE
                } else if (hasMultipleContacts) {
                    NoticeId.CONTACTS_MOVED_TO_COMMON_MANY
                } else {
                    NoticeId.USER_REMOVED_FROM_FAVORITES
                }
                noticeRepository.fetchNotice(
                    noticeId = noticeId,
                    params = if (hasMultipleContacts) {
                        mapOf("data[count]" to action.contactCount.toString())
                    } else {
                        mapOf("data[anketa_id]" to action.profileId.toString())
                    }
                )
            }

            is ContactAction.Unblock -> {
                noticeRepository.fetchNotice(
                    noticeId = NoticeId.CONTACTS_MOVED_TO_COMMON_ONE,
                    params =
                        mapOf(
                            "data[anketa_id]" to action.profileId.toString(),
                        )
                )
            }

            // Read-all, unread, mute and a missing action need no notice.
            ContactAction.MarkReadAll,
            is ContactAction.MarkUnread,
            is ContactAction.Mute,
            null -> Unit
        }
    }

    /**
     * Every event from this screen goes to the same event id with the contacts list as its source;
     * only the type changes.
     */
    private fun trackEvent(
        eventType: CoubstatClickhouseType,
    ) {
        analyticsController.sendClickhouseEvent(
            eventId = CoubstatEventId.CHATMATES_EVENTS,
            eventSource = CoubstatFromEvent(source = CoubstatEventSource.CONTACTS_LIST),
            eventType = eventType
        )
    }

    fun setAllContactsHadRead() {
        viewModelScope.launch {
            val result = contactRepository.setAllContactHadRead()
            handleActionResult(
                result = result,
                action = ContactAction.MarkReadAll
            )
        }
    }

    /**
     * Asks whether the user may be blocked before showing the complaint dialog, so the dialog can
     * show or hide the block option.
     */
    fun showComplaintDialog(contact: ContactVO) {
        viewModelScope.launch {
            val canBlock = canBlockInteractor.canBlockUser(contact.profileId)
            uiEvents.value = UiEvent.ShowComplaintDialog(contact, canBlock)
        }
    }
}
