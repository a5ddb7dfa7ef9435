package unnamed

/**
 * One user of a page of search results, as `SearchBasicQlMapper` builds it from the basic search
 * query and the search cache (`SearchResultDbSourceImpl`) stores it: the profile's id, name, age,
 * gender (the query's raw value), its online, VIP, incognito, verified and favourite marks, the
 * location text, the interests that do not match and the main photo.
 */
data class SearchBasicUser(
    val userId: Long,
    val name: String,
    val age: Int,
    val gender: String,
    val isOnline: Boolean,
    val isVip: Boolean,
    val isIncognito: Boolean,
    val isReal: Boolean,
    val isInFavorite: Boolean,
    val location: String,
    val mismatches: List<String>,
    val photo: PhotoWithCenter?,
)
