package unnamed

import ru.lorrevio.client.model.api.v6.Country

/**
 * The country picker's state: the typed search text and the countries matching it.
 */
data class CountryListUiState(
    val searchString: String,
    val foundCountries: List<Country>,
)
