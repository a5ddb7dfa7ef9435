/*
 * Implements ISearchResult as a data class in which only the id, name and photo must be given.
 * Every other field defaults to zero, false, an empty string or list, or place code 0. Equality
 * and copy cover all fields.
 */
package unnamed

import ru.lorrevio.client.db_module.search.PlaceCodeImpl
import ru.lorrevio.client.model.api.ISearchResult

internal data class WaveSearchResult(
    override val anketaId: Long,
    override val userName: String,
    override val userAge: Int = 0,
    override val photoWithCenter: IPhotoWithCenter?,
    override val isUserOnline: Boolean = false,
    override val incognito: Boolean = false,
    override val dbPosition: Int = 0,
    override val userGender: String = "",
    override val isNewYearFrameEnabled: Boolean = false,
    override val placeCode: PlaceCodeImpl = PlaceCodeImpl(0),
    override val distanceText: String = "",
    override val isReal: Boolean = false,
    override val isInFavorite: Boolean = false,
    override val mismatches: List<String> = ListUtils.emptyList(),
) : ISearchResult
