/*
 * Keeps the bottom navigation menu state in a StateFlow for the view to collect: the item list,
 * the selected position and each item's notification count. Profile listeners and a
 * navigation-update observer are registered at construction. They push badge refreshes and
 * reselection into that state, and onCleared removes them again. restoreState connects the
 * selection to the saved-state registry. selectItem rebuilds the list from
 * NavigationMenuInteractor and resolves the selection through a fallback chain.
 */
package ru.lorrevio.client.v2.view.menu

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.shortcut.ShortcutManager
import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.v2.injection.Injector
import unnamed.AppLog
import unnamed.BundleArgs
import androidx.lifecycle.ViewModel
import unnamed.NavigationMenuInteractor
import unnamed.NavigationMenuState
import unnamed.NavigationMenuUpdater
import unnamed.ProfileListener
import unnamed.TabBarItem
import unnamed.UserProfileView
import unnamed.ValueConsumer2
import unnamed.WavesUseCase

class BottomMenuPresenter constructor(
        private val accountGateway: UserProfileView,
        private val shortcutManager: ShortcutManager,
        private val navigator: Navigator,
        private val navigationMenuUpdater: NavigationMenuUpdater,
        private val navigationMenuInteractor: NavigationMenuInteractor,
        private val wavesInteractor: WavesUseCase
): ViewModel() {

    /**
     * Every change goes through update, which retries its lambda against the latest value, so
     * concurrent badge and selection updates do not overwrite each other.
     */
    private val menuState: MutableStateFlow<NavigationMenuState> = MutableStateFlow(NavigationMenuState())
    val menuStateFlow: StateFlow<NavigationMenuState> = menuState

    private val messagesCallback: ProfileListener = ProfileListener { updateContactsBadge() }

    private val preferencesCallback: ProfileListener = ProfileListener { onPreferencesUpdated() }

    /**
     * The emitted value is ignored. Any update event triggers a full reselect and badge refresh.
     */
    private val selectionCallback = ValueConsumer2<Any> {
        // подсвечиваем иконку меню которая открыта в данный момент
        reselectCurrent()
    }

    /**
     * Injection runs before subscribe. The listeners added there stay registered until onCleared
     * calls unsubscribe.
     */
    init {
        Injector.getAppComponent().inject(this)
        subscribe()
    }

    fun updateAccountBadge(messagesCount: Int) {
        menuState.update {
            val accountItemPos = it.transformItemsOfType(BottomMenuItem.ACCOUNT) { item ->
                item.withMessagesCount(messagesCount)
            }
            accountItemPos
        }
    }

    fun onPreferencesUpdated() {
        AppLog.verbose("${TAG}[EVENTS-COUNT]", "OnUpdate by sharedPreferencesUpdate")
        updateEventsBadge(true)
    }

    fun updateEventsBadge(withAnimation: Boolean){
        // Only the favorites count feeds the shortcut and the events badge. Rating and age appear
        // only in the log line.
        val rating = accountGateway.rating
        val age = accountGateway.age
        val favCount = accountGateway.favoritesCount
        AppLog.verbose("${TAG}[EVENTS-COUNT]", String.format("Update events indicator %d=%d+%d", favCount, rating, age))
        shortcutManager.showEventsShortcut(favCount)
        menuState.update {
            val wavesItemPos = it.transformItemsOfType(BottomMenuItem.ACCOUNT_EVENTS) { item ->
                item.withEventsCount(favCount)
            }
            wavesItemPos
        }
    }

    /**
     * The same new-messages count goes to the app shortcut and to the notification count of the
     * CONTACTS items.
     */
    fun updateContactsBadge(withAnimation: Boolean = true) {
        val newMessagesCount = accountGateway.newMessagesCount
        AppLog.verbose(TAG, "New messages count: $newMessagesCount")
        shortcutManager.showMessagesShortcut(newMessagesCount)
        menuState.update {
            val contactsItemPos = it.transformItemsOfType(BottomMenuItem.CONTACTS) { item ->
                item.withContactsCount(newMessagesCount)
            }
            contactsItemPos
        }
    }

    override fun onCleared() {
        super.onCleared()
        unsubscribe()
    }

    /**
     * Each listener added in subscribe is removed here. Observers added with observeForever are
     * not removed by any lifecycle, so skipping this keeps the presenter referenced.
     */
    fun unsubscribe() {
        accountGateway.removeListener(preferencesCallback)
        accountGateway.removeListener(messagesCallback)
        navigationMenuUpdater.updateEvent.removeObserver(selectionCallback)
    }

    fun getDefaultItem(): BottomMenuItem {
        return accountGateway.menuItem
    }

    fun restoreState(savedStateRegistry: SavedStateRegistryOwner, initItem: BottomMenuItem){
        // The provider reads the selection at save time, so the bundle holds whatever is selected
        // when state is saved, not what was selected at registration.
        savedStateRegistry.savedStateRegistry.registerSavedStateProvider(SAVE_STATE_BOTTOM_NAVIGATION_KEY) {
            saveBottomMenuState(this)
        }

        // Restored state can be consumed only once, so a later call gets null and uses initItem. A
        // restored item overrides initItem.
        val state = savedStateRegistry.savedStateRegistry.consumeRestoredStateForKey(SAVE_STATE_BOTTOM_NAVIGATION_KEY)
        var item = initItem
        if (state != null) {
            with(BundleArgs) { state.bndlBottomMenuItem }?.let {
                item = it
            }
        }
        selectItem(item)
    }

    fun onResumed() {
        AppLog.verbose("${TAG}[EVENTS-COUNT]", "OnUpdate by resume")
        updateContactsBadge(false)
        updateEventsBadge(false)
    }

    /**
     * The position is stored even when it is out of range. Only an in-range item's type is
     * persisted through setSelectedMenuItem.
     */
    fun onItemSelected(position: Int) {
        menuState.update {
            it.copy(selectedItemPosition = position)
        }

        val item = menuState.value.items.getOrNull(position)
        item?.type?.let {
            accountGateway.setSelectedMenuItem(it)
        }
    }

    fun reselectCurrent() {
        val currentItemIndex = menuStateFlow.value.selectedItemPosition
        val autoSelectedIndex = menuStateFlow.value.items.getOrNull(currentItemIndex)
        // Falls back to the profile's saved menu item when the selected position has no item, for
        // example when the list is empty.
        val currentItem = autoSelectedIndex?.type ?: getDefaultItem()
        selectItem(currentItem)
        // Badges are refreshed after selectItem, because selectItem replaces the item list with a
        // fresh one from the interactor.
        updateEventsBadge(true)
        updateContactsBadge(true)
    }

    fun subscribe() {
        accountGateway.addBalanceListener(messagesCallback)
        accountGateway.addGenderListener(preferencesCallback)
        navigationMenuUpdater.updateEvent.observeForever(selectionCallback)
    }

    /**
     * Moves only the highlight. Nothing is persisted, and a type absent from the list leaves the
     * state unchanged.
     */
    fun highlightItem(type: BottomMenuItem) {
        menuState.update {
            val mediumInd = it.items.indexOfFirst { item -> item.type == type }
            if (mediumInd >= 0) {
                it.copy(selectedItemPosition = mediumInd)
            } else {
                it
            }
        }
    }

    fun selectItem(currentItem: BottomMenuItem?) {
        val items = navigationMenuInteractor.items()

        // Selection falls back from the requested type to BottomMenuItem.default and then to index
        // 0. For example, requesting ACCOUNT from [SEARCH, CONTACTS] with default absent gives -1,
        // then -1, and finally 0. An empty list also ends at 0.
        var index = items.indexOfFirst { item -> item.type == currentItem }
        if (index < 0) {
            index = items.indexOfFirst { item ->  item.type == BottomMenuItem.default }
        }
        val currentItemIndex = index.coerceAtLeast(0)

        menuState.update {
            it.copy(items = items, selectedItemPosition = currentItemIndex)
        }
    }

    companion object {

        private val TAG: String = BottomMenuPresenter::class.java.simpleName

        private const val SAVE_STATE_BOTTOM_NAVIGATION_KEY = "SS_BOTTOM_NAVIGATION"

        private fun TabBarItem.withMessagesCount(messagesCount: Int): TabBarItem {
            return copy(notificationsCount = messagesCount)
        }
        private fun TabBarItem.withEventsCount(eventsCount: Int): TabBarItem {
            return copy(notificationsCount = eventsCount)
        }
        private fun TabBarItem.withContactsCount(contactsCount: Int): TabBarItem {
            return copy(notificationsCount = contactsCount)
        }

        /**
         * Saves the type at the selected position, or BottomMenuItem.default when that position
         * has no item.
         */
        private fun saveBottomMenuState(bottomMenuPresenter: BottomMenuPresenter): Bundle {
            val bundle = Bundle()
            val currentItem = bottomMenuPresenter
                    .menuStateFlow.let{
                        val state = it.value
                        (state.items.getOrNull(state.selectedItemPosition))?.type
                    }?: BottomMenuItem.default

            with(BundleArgs) { bundle.bndlBottomMenuItem = currentItem }
            return bundle
        }
    }
}
