/*
 * Converts search API results one-to-one into SearchResultItem objects, keeping their order and
 * copying the fields by constructor position.
 */
package unnamed

import ru.lorrevio.client.model.api.ISearchResult

class SearchResultMapper {

    fun map(searchResults: List<ISearchResult>): List<SearchResultItem> {
        // An empty input gives an empty list. A null photoWithCenter stays null instead of being
        // wrapped in PhotoWithCenter.
        return searchResults.map { searchResult ->
            SearchResultItem(
                searchResult.dbPosition,
                searchResult.anketaId,
                searchResult.userName,
                searchResult.userAge,
                searchResult.userGender,
                searchResult.isUserOnline,
                searchResult.isNewYearFrameEnabled,
                searchResult.placeCode,
                searchResult.distanceText,
                searchResult.isReal,
                searchResult.isInFavorite,
                searchResult.photoWithCenter?.let { PhotoWithCenter(it) },
                searchResult.mismatches,
                searchResult.incognito
            )
        }
    }
}
