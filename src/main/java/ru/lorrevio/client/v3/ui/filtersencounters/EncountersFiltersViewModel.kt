/*
 * Keeps the state of a filters screen for encounters as a flow of view states and a flow of
 * events, and turns each user edit into a new filter list. The list comes from the interactor
 * through fetchSettings, or from a saved bundle through restoreState. The update methods replace
 * items inside a Content state and set filtersChanged. onSaveClicked reads age, height, the chosen
 * variant and the location from that list and sends them to the repository. Every write to either
 * flow goes through a compareAndSet loop, and restoreState registers saveState so that the current
 * list is kept when the screen is recreated.
 */
package ru.lorrevio.client.v3.ui.filtersencounters

import android.os.Bundle
import ru.lorrevio.client.core_module.encounters.EncountersRepository
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem
import ru.lorrevio.client.v3.ui.filtersencounters.EncountersFiltersFragment
import ru.lorrevio.client.v3.ui.geo.LocationQuery
import androidx.savedstate.SavedStateRegistryOwner
import unnamed.BaseLogger
import unnamed.BundleArgs
import unnamed.Result4
import unnamed.dataOrNull
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow

class EncountersFiltersViewModel(
    private val repository: EncountersRepository,
    private val interactor: GetEncountersFiltersInteractor
) : BaseLogger() {

    /**
     * Every completed edit sets this, and it is also restored from the saved bundle. Nothing in
     * this class sets it back to false, so after a reset or a save it stays true and is reported
     * again in SavedSuccess.
     */
    private var filtersChanged = false

    sealed class Event {
        data class OpenGeoSelect(val selected: LocationQuery) : Event()
        data class SavedSuccess(val somethingChanged: Boolean) : Event()
        data object NetworkError : Event()
    }

    /**
     * Starts as Loading. Only fetchSettings sets Fail, while fetchSettings, restoreState and the
     * edit and save paths set Content.
     */
    val viewState = MutableStateFlow<EncountersFiltersFragment.ViewState>(EncountersFiltersFragment.ViewState.Loading)

    /**
     * Holds the last event and starts at null, and this class never clears it. Because it is a
     * StateFlow, writing a value equal to the current one, such as a second NetworkError, gives
     * collectors no new emission.
     */
    val events = MutableStateFlow<Event?>(null)

    companion object {

        private const val KEY_VIEW_MODEL_SS = "EncountersFiltersViewModel_SS"

        internal fun EncountersFiltersViewModel.saveState(): Bundle {
            val bundle = Bundle()
            val state = viewState.value
            // Loading writes an empty bundle. On restore, no list is found and the
            // filters are fetched again.
            if (state == EncountersFiltersFragment.ViewState.Loading) return bundle
            // Only Content writes any data. Fail falls through like Loading and returns an empty
            // bundle, so a restore after it fetches again.
            if (state is EncountersFiltersFragment.ViewState.Content) {
                val list = FilterListItem.toBundle(state.filterList)
                with(BundleArgs) { bundle.bndlFilterList = list }
                // filtersChanged is saved here and restored later, but the restored Loaded state
                // always starts with isSaving=false.
                with(BundleArgs) { bundle.bndlSomethingChanged = filtersChanged }
            }
            return bundle
        }
    }

    fun updateVariant(
        filter: FilterListItem.ChipsItem,
        variant: Variant
    ) {
        val prevState = viewState.value
        if (prevState !is EncountersFiltersFragment.ViewState.Content) return else {
            val list = prevState.filterList.map {
                // The matched item keeps its category, title and other fields, and only the chosen
                // variant changes.
                if (it == filter) filter.copy(selectedVariant = variant) else it
            }
            // The new state is built from prevState before the loop, so the loop writes it over
            // whatever value is current. isSaving is carried over, so an edit made during a save
            // keeps the saving flag.
            do {
                val oldState = viewState.value
            } while (!viewState.compareAndSet(
                    oldState,
                    EncountersFiltersFragment.ViewState.Content(
                        list,
                        prevState.isSaving
                    )
                )
            )
        }
        // This is reached even when no item equals filter, because map then returns an unchanged
        // copy of the list.
        filtersChanged = true
    }

    fun updateLocation(location: LocationQuery) {
        val prevState = viewState.value
        if (prevState !is EncountersFiltersFragment.ViewState.Content) return
        // Every LocationItem in the list gets the new location, and all other items are kept as
        // they are.
        val list: (LocationQuery) -> List<FilterListItem> = {
            prevState.filterList.map {
                if (it is FilterListItem.LocationItem) it.copy(location = location) else it
            }
        }
        do {
            val oldState = viewState.value
        } while (!viewState.compareAndSet(
                oldState,
                EncountersFiltersFragment.ViewState.Content(
                    list(location),
                    prevState.isSaving
                )
            )
        )
        filtersChanged = true
    }

    /**
     * range.first and range.last become from and to, so 20..30 stores from=20, to=30. An empty
     * range such as 30..20 still gives from=30, to=20.
     */
    fun updateRange(filter: FilterListItem.RangeItem, range: IntRange) {
        val prevState = viewState.value
        if (prevState !is EncountersFiltersFragment.ViewState.Content) return
        val list = prevState.filterList.map {
            // This matches by category, not identity, so every RangeItem in that category gets the
            // new range. The limits come from the passed filter.
            if (it.category == filter.category) filter.copy(
                from = range.first,
                to = range.last
            ) else it
        }
        do {
            val oldState = viewState.value
        } while (!viewState.compareAndSet(
                oldState,
                EncountersFiltersFragment.ViewState.Content(
                    list,
                    prevState.isSaving
                )
            )
        )
        filtersChanged = true
    }

    /**
     * Works only on a Content state. It needs age, height, a variant and a location, all found in
     * the list. If any of them is missing, it returns with no event and no change of state.
     */
    fun onSaveClicked() {
        var age: IntRange? = null
        var location: LocationQuery? = null
        var lookForVariant: Variant? = null
        var height: IntRange? = null

        val prevState = viewState.value
        if (prevState !is EncountersFiltersFragment.ViewState.Content) return

        // When the list holds several items of one kind, the last one wins, because each match
        // overwrites the variable.
        for (e in prevState.filterList) {
            when (e) {
                is FilterListItem.ChipsItem -> {
                    lookForVariant = e.selectedVariant
                    continue
                }

                is FilterListItem.LocationItem -> {
                    location = e.location
                    continue
                }

                is FilterListItem.RangeItem -> when (e.category) {
                    // For example, an age item from 18 to 35 becomes 18..35, which is saved as
                    // min=18, max=35.
                    FilterCategory.AGE -> age = IntRange(e.from, e.to)

                    FilterCategory.HEIGHT -> height = IntRange(e.from, e.to)

                    else -> {}
                }

                is FilterListItem.SelectItem,
                is FilterListItem.MultiSelectItem,
                is FilterListItem.TagsListItem -> continue
            }
        }

        // The check runs before launch, so a missing value never sets isSaving.
        if (age == null || lookForVariant == null || location == null || height == null) return

        // isSaving is set to true before the repository call and back to false after it.
        viewModelScope.launch {
            do {
                val oldState = viewState.value
            } while (!viewState.compareAndSet(
                    oldState,
                    EncountersFiltersFragment.ViewState.Content(prevState.filterList, true)
                )
            )

            // A Near query is saved with isNear=true, so the location is detected
            // automatically.
            val useAutoDetection = location is LocationQuery.Near
            // location.value is sent as location and lookForVariant.value as gender, for any kind
            // of LocationQuery.
            val saveParams = EncountersRepository.Preferences(
                location = location.value,
                ageFrom = age.first,
                ageTo = age.last,
                gender = lookForVariant.value,
                coordinates = useAutoDetection,
                heightFrom = height.first,
                heightTo = height.last
            )
            val result = repository.savePreferences(saveParams)
            // Only Failure and Success send an event. Any other result sends none, but the block
            // still ends with isSaving set to false.
            if (result is Result4.Failure) {
                do {
                    val oldValue = events.value
                } while (!events.compareAndSet(oldValue, Event.NetworkError))
            }
            if (result is Result4.Success) {
                // SavedSuccess carries filtersChanged as it is when the save finishes, so edits
                // made while the save ran are counted.
                do {
                    val oldValue = events.value
                } while (!events.compareAndSet(oldValue, Event.SavedSuccess(filtersChanged)))
            }

            // Uses the current list if the state is still Content, so edits made during the save
            // are kept. Otherwise it falls back to the list from the moment of the click.
            do {
                val oldState = viewState.value
            } while (!viewState.compareAndSet(
                    oldState,
                    EncountersFiltersFragment.ViewState.Content(
                        (oldState as? EncountersFiltersFragment.ViewState.Content)?.filterList
                            ?: prevState.filterList,
                        false
                    )
                )
            )
        }

    }

    /**
     * Items that are not LocationItem are ignored, and the event carries the item's current
     * location.
     */
    fun onGeoItemClicked(item: FilterListItem) {
        if (item is FilterListItem.LocationItem)
            do {
                val oldValue = events.value
            } while (!events.compareAndSet(oldValue, Event.OpenGeoSelect(item.location)))
    }

    /**
     * Runs in viewModelScope, and each call starts a new fetch. When two fetches run at once, the
     * one that finishes last sets the state.
     */
    fun fetchSettings() {
        viewModelScope.launch {
            val result = interactor.getFilters()
            // A failure and a success with no data both put the screen in Fail, whose refresh stub
            // fetches again. No error event is sent.
            when {
                result is Result4.Failure -> do {
                    val oldState = viewState.value
                } while (!viewState.compareAndSet(oldState, EncountersFiltersFragment.ViewState.Fail))

                result.dataOrNull() == null -> do {
                    val oldState = viewState.value
                } while (!viewState.compareAndSet(oldState, EncountersFiltersFragment.ViewState.Fail))
            }
            // Content is set only when dataOrNull gives a list, and it always starts with isSaving
            // false.
            result.dataOrNull()?.let { list ->
                do {
                    val oldState = viewState.value
                } while (!viewState.compareAndSet(oldState, EncountersFiltersFragment.ViewState.Content(list, false)))
            }
        }
    }

    fun resetFilters() {
        // The state goes back to Loading until the async fetch finishes. filtersChanged is not
        // cleared.
        do {
            val oldState = viewState.value
        } while (!viewState.compareAndSet(oldState, EncountersFiltersFragment.ViewState.Loading))
        fetchSettings()
    }

    /**
     * Call this once for each registry, because registering the same key twice makes
     * SavedStateRegistry throw. consumeRestoredStateForKey returns the bundle only on its first
     * call, and it throws if the registry has not been restored yet.
     */
    fun restoreState(ss: SavedStateRegistryOwner) {
        // The provider reads viewState when the owner saves its state, not at registration.
        ss.savedStateRegistry.registerSavedStateProvider(KEY_VIEW_MODEL_SS) {
            saveState()
        }
        val recovered = ss.savedStateRegistry.consumeRestoredStateForKey(KEY_VIEW_MODEL_SS)
        if (recovered != null) {
            val list = with(BundleArgs) { recovered.bndlFilterList }
            // A missing list falls back to a fresh fetch, just as having no bundle at all does.
            if (list == null) {
                fetchSettings()
            } else {
                val filters = FilterListItem.fromBundle(list)
                // A list that FilterListItem.fromBundle cannot read also leads to a fresh fetch.
                if (filters == null) {
                    fetchSettings()
                } else {
                    // filtersChanged is restored only when the list is restored too.
                    filtersChanged = with(BundleArgs) { recovered.bndlSomethingChanged }
                    do {
                        val oldState = viewState.value
                    } while (!viewState.compareAndSet(
                            oldState,
                            EncountersFiltersFragment.ViewState.Content(filters, false)
                        )
                    )
                }
            }
        } else fetchSettings()
    }
}
