package unnamed

import ru.lorrevio.client.v2.network.api.data.IPlaceInSearch

/**
 * Loads the user's place in search (ProfileController gives it from the profile API).
 */
interface PlaceInSearchProvider {

    fun loadPlaceInSearch(callback: SearchVisibilityCallback<IPlaceInSearch>)
}
