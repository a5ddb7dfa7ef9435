package ru.lorrevio.client.model.api

import ru.lorrevio.client.db_module.search.PlaceCodeImpl
import unnamed.IPhotoWithCenter

/**
 * One profile in the search results, in the order the search returned it.
 */
interface ISearchResult {
    val dbPosition: Int
    val anketaId: Long
    val userName: String
    val userAge: Int
    val userGender: String
    val isUserOnline: Boolean
    val isNewYearFrameEnabled: Boolean
    val placeCode: PlaceCodeImpl
    val distanceText: String
    val isReal: Boolean
    val isInFavorite: Boolean
    val photoWithCenter: IPhotoWithCenter?
    val mismatches: List<String>
    val incognito: Boolean
}
