/*
 * Holds the state of a screen that changes which travel countries are visible, backed by the
 * account repository. Creating the view model starts a travel load whose result moves the list out
 * of Initialization or reports an error. Filter variants and visible ids are derived from the
 * repository's visited countries flow. A selection change is split into visible and invisible ids,
 * sent to the repository and followed by a reload, with the outcome posted to loadState.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeTravelListFragment.ViewState.Default
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeTravelListFragment.ViewState.Initialization
import unnamed.RequestResult
import unnamed.ChoiceItem
import unnamed.logVerbose

class ChangeTravelViewModel(
    private val repository: AccountRepository
) : ViewModel() {

    // All countries as variants and the ids of the visible ones, both without duplicates
    val travelFilters = repository.visitedCountriesFlow
        .map { visitedCountries ->
            if (visitedCountries == null) {
                // A null value from the repository gives two empty lists, so no filters and no
                // visible ids.
                emptyList<Variant>() to emptyList<String>()
            } else {
                val filters = visitedCountries.countries.map {
                    // distinctBy keeps the first variant for each id string, so two countries with
                    // id 5 give one variant.
                    Variant(it.id.toString(), it.name, false)
                }.distinctBy { it.value }
                val countries = visitedCountries.countries
                    .filter { it.visible }
                    .map { it.id.toString() }
                    .distinct()
                filters to countries
            }
        }

    /**
     * Stays Initialization unless the first load returns SUCCESS.
     */
    val listState = MutableStateFlow<ChangeTravelListFragment.ViewState>(Initialization)

    /**
     * Null until a load or an update reports its outcome.
     */
    val loadState = MutableStateFlow<LoadState?>(null)

    init {
        viewModelScope.launch {
            loadTravels()
        }
    }

    private suspend fun loadTravels() {
        logVerbose("Load travels.")
        when (repository.loadTravels()) {
            // LOADING counts as a failure here, so only SUCCESS moves the list to Default.
            LoadingState.LOADING, LoadingState.ERROR -> {
                loadState.value = LoadState.ErrorState
            }
            LoadingState.SUCCESS -> {
                listState.value = Default(saving = false)
            }
        }
    }

    fun updateCountryVisibility(listTravels: List<ChoiceItem>) {
        (listState.value as? Default)?.copy(saving = true)?.let { listState.value = it }
        viewModelScope.launch {
            // Items with a non-integer value are dropped from both lists, e.g. values "12", "x"
            // give [12].
            val visibleIds = listTravels.filter { it.isSelected }.mapNotNull { it.value.toIntOrNull() }
            val invisibleIds = listTravels.filter { !it.isSelected }.mapNotNull { it.value.toIntOrNull() }
            // With nothing to send, success is reported without calling the repository.
            if (visibleIds.isEmpty() && invisibleIds.isEmpty()) {
                loadState.value = LoadState.SuccessState
                return@launch
            }

            val done = repository.updateTravelVisibility(visibleIds, invisibleIds)

            // saving is reset only here; on success it stays true.
            if (done !is RequestResult.Success) {
                (listState.value as? Default)?.copy(saving = false)?.let { listState.value = it }
                loadState.value = LoadState.ErrorState
            } else {
                // The reload's result is ignored, and success is posted whatever it returns.
                repository.loadTravels()
                loadState.value = LoadState.SuccessState
            }
        }
    }

    /**
     * Each object's toString gives a short name, "Success" or "Error".
     */
    sealed class LoadState {

        data object SuccessState : LoadState() {

            override fun toString(): String {
                return "Success"
            }
        }

        data object ErrorState : LoadState() {

            override fun toString(): String {
                return "Error"
            }
        }
    }
}
