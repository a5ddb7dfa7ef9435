package unnamed

import ru.lorrevio.client.db_module.search.PlaceCodeImpl

/**
 * One profile of the search results as the results grid shows it: the ISearchResult fields in
 * their order, with the photo as a PhotoWithCenter (null when the result has none).
 */
data class SearchResultItem(
    val dbPosition: Int,
    val anketaId: Long,
    val userName: String,
    val userAge: Int,
    val userGender: String,
    val isUserOnline: Boolean,
    val isNewYearFrameEnabled: Boolean,
    val placeCode: PlaceCodeImpl,
    val distanceText: String,
    val isReal: Boolean,
    val isInFavorite: Boolean,
    val photoWithCenter: PhotoWithCenter?,
    val mismatches: List<String>,
    val incognito: Boolean
)
