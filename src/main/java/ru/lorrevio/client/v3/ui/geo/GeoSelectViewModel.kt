/*
 * Backs a location picker bottom sheet: a debounced search query drives autocomplete requests to
 * the geo repository, and uiState shows either suggested locations (empty query) or the cached
 * result for the current query. init must run before anything reads currentLocation or
 * vipPermission, since both are lateinit. It also loads the account location and the suggestions.
 * Item taps are checked by isLocationAvailable and turned into one-shot effects in effectState. A
 * Near tap sets loadingState until stopLoading or finishLoadingWithChoice ends it.
 */
package ru.lorrevio.client.v3.ui.geo

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.model.api.ILocation
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.repository_module.geo.GeoRepositoryImpl
import ru.lorrevio.client.v2.network.api.data.ILocationAutocompleteResponse
import ru.lorrevio.client.v2.network.api.data.location.ISuggestions
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LocationAutocomplete
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.DataResult
import unnamed.LocationItem
import unnamed.Result4
import unnamed.VipPermissions2
import unnamed.getOrNull
import unnamed.nullIfEmpty

class GeoSelectViewModel(
    private val geoRepository: GeoRepositoryImpl,
    private val vipPermissions: VipPermissions2,
    private val accountRepository: AccountRepository,
) : BaseViewModel() {

    sealed class UiEffect {
        data class GeoChoosen(val location: LocationQuery) : UiEffect()
        data object LocationPermissionNeed : UiEffect()
        data object VipNeed : UiEffect()
    }

    private companion object {
        /**
         * Ids are kept as strings because isLocationAvailable compares them with toString() of
         * account ids and with parts of a location value.
         */
        val vipCountries: List<String> = listOf("3159", "9908")
        val vipRegions: List<String> = listOf("10002", "10535", "10111", "10259")
    }

    var selectedLocation: ILocation? = null
    lateinit var currentLocation: LocationQuery
    lateinit var vipPermission: VipPermissionType

    private var suggestions: ISuggestions? = null
    /**
     * Pairs the response with the query that produced it, so updateState shows it only while the
     * query text still matches.
     */
    private var lastSearchResult: Pair<String, ILocationAutocompleteResponse>? = null

    val uiState = MutableStateFlow<GeoSelectBottomSheetFragment.ViewState>(GeoSelectBottomSheetFragment.ViewState.Loading)
    val loadingState = MutableStateFlow(false)
    val searchQuery = MutableStateFlow("")

    /**
     * As a StateFlow, setting the same effect twice in a row (for example VipNeed) emits nothing
     * new to collectors.
     */
    val effectState = MutableStateFlow<UiEffect?>(null)

    init {
        viewModelScope.launch {
            // A value is collected only after 1000 ms with no newer input. The initial empty
            // string is also collected once.
            searchQuery
                .debounce(1000.milliseconds)
                .collect { query ->
                    updateState()
                    fetchLocationsFor(query)
                }
        }
    }

    /**
     * An empty query shows the suggestions, or Loading until they arrive. A non-empty query shows
     * the cached search only if it was made for this exact text, otherwise Loading until
     * fetchLocationsFor stores a matching result.
     */
    private fun updateState() {
        val query = searchQuery.value
        if (query.isEmpty()) {
            val suggestion = this.suggestions
            if (suggestion == null) {
                uiState.update { GeoSelectBottomSheetFragment.ViewState.Loading }
            } else {
                uiState.update { GeoSelectBottomSheetFragment.ViewState.Content(mapSuggestionItems(suggestion)) }
            }
        } else {
            val lastSearchResult = this.lastSearchResult
            if (lastSearchResult != null && lastSearchResult.first == query) {
                uiState.update { GeoSelectBottomSheetFragment.ViewState.Content(mapAutocompleteItems(lastSearchResult.second)) }
            } else {
                uiState.update { GeoSelectBottomSheetFragment.ViewState.Loading }
            }
        }
    }

    /**
     * Example: value "12_34" gives countryId "12" and regionId "34". A value without "_" leaves
     * regionId null, so only the first and last rules can pass. Without a loaded selectedLocation,
     * every check after the permission returns false.
     */
    fun isLocationAvailable(location: LocationQuery.Location): Boolean {
        // Check vip permission
        if (vipPermissions.hasPermission(vipPermission)) {
            return true
        }
        val userLocation = selectedLocation ?: return false
        val locationQuery = location.value.split("_")
        val countryId = locationQuery.getOrNull(0)
        val regionId = locationQuery.getOrNull(1)
        // Rule one: the user's region is VIP and the target country is VIP.
        val regionVip = vipRegions.contains(userLocation.region.toString())
        val countryVip = vipCountries.contains(countryId)
        if (regionVip && countryVip) {
            return true
        }

        // Rule two mirrors rule one: the user's country is VIP and the target region is VIP.
        val countryVip2 = vipCountries.contains(userLocation.country.toString())
        val regionVip2 = vipRegions.contains(regionId)
        if (countryVip2 && regionVip2) {
            return true
        }
        // Otherwise only locations in the user's own country are available
        return userLocation.country.toString() == countryId
    }

    fun stopLoading() {
        loadingState.update { false }
    }

    /**
     * Ends the Near flow. No effect is emitted when there is neither a Near choice nor an account
     * location string.
     */
    fun finishLoadingWithChoice() {
        loadingState.update { false }
        val choice = buildCurrentChoice()
        if (choice != null) {
            effectState.value = UiEffect.GeoChoosen(choice)
        }
    }

    fun onItemSelected(item: LocationItem) {
        when (item.location) {
            is LocationQuery.Location -> {
                if (isLocationAvailable(item.location)) {
                    effectState.update { UiEffect.GeoChoosen(item.location) }
                } else {
                    effectState.update { UiEffect.VipNeed }
                }
            }
            is LocationQuery.Near -> {
                // Stays true until stopLoading or finishLoadingWithChoice is called.
                loadingState.update { true }
                effectState.update { UiEffect.LocationPermissionNeed }
            }
        }
    }

    fun setSearchQuery(input: String) {
        searchQuery.update { input }
    }

    /**
     * Reloads the suggestions and reruns a non-empty search at once, bypassing the debounce.
     */
    fun refresh() {
        fetchSuggestedLocations()
        val query = searchQuery.value.nullIfEmpty()
        if (query != null) {
            viewModelScope.launch {
                fetchLocationsFor(query)
            }
        }
    }

    /**
     * An item is marked current only when currentLocation is a Location with the same value. A
     * null items list gives an empty screen list.
     */
    private fun mapAutocompleteItems(response: ILocationAutocompleteResponse): List<LocationItem> {
        return response.items?.map { item ->
            LocationItem(
                LocationQuery.Location(item.fullName, item.locationValue),
                item.locationValue == currentLocation.value && currentLocation is LocationQuery.Location,
            )
        } ?: emptyList()
    }

    private fun mapSuggestionItems(response: ISuggestions): List<LocationItem> {
        val items = response.suggestions?.map { item ->
            LocationItem(
                LocationQuery.Location(item.fullName().orEmpty(), item.location.orEmpty()),
                item.location == currentLocation.value && currentLocation is LocationQuery.Location
            )
        }?.toMutableList() ?: mutableListOf()
        val currentCoordinates = buildCurrentChoice()
        if (currentCoordinates != null) {
            // The current-coordinates entry always comes first and is marked when the current
            // choice is already a Near location.
            items.add(0, LocationItem(currentCoordinates, currentLocation is LocationQuery.Near))
        }
        return items
    }

    /**
     * An existing Near location takes priority. Otherwise the choice is built from the account
     * location string, and it is null when that string is absent or empty.
     */
    private fun buildCurrentChoice(): LocationQuery.Near? {
        // Copying to a local lets the `is` check smart-cast the lateinit property.
        val location = currentLocation
        val value = selectedLocation?.location
        return if (location is LocationQuery.Near) {
            location
        } else if (value != null && value.isNotEmpty()) {
            LocationQuery.Near(value)
        } else null
    }

    /**
     * Must be called before the first debounced emission reaches mapping code that reads
     * currentLocation.
     */
    fun init(initialSelectedLocation: LocationQuery, initVipPermission: VipPermissionType) {
        currentLocation = initialSelectedLocation
        vipPermission = initVipPermission
        fetchSuggestedLocations()
    }

    private fun fetchSuggestedLocations() {
        viewModelScope.launch {
            // A failed account call sets selectedLocation to null, which blocks non-VIP users in
            // isLocationAvailable.
            selectedLocation = (accountRepository.getLocation() as? DataResult.SuccessResult)?.data

            // A failed request keeps any earlier suggestions rather than clearing them.
            val result = geoRepository.suggestedLocations(currentLocation.value)
            if (result is Result4.Success) {
                suggestions = result.data
            }
            updateState()
        }
    }

    suspend fun fetchLocationsFor(searchString: String) {
        // Results are capped at 10 items.
        val request = geoRepository.searchLocations(searchString, 10)
        val result = request.getOrNull()
        if (result != null) {
            // A slow response for text the user has since changed is dropped instead of
            // overwriting the cache.
            if (searchQuery.value == searchString) {
                lastSearchResult = searchString to result
            }
        }

        // Runs even on failure. With no matching cache, the view stays in Loading.
        updateState()
    }
}
