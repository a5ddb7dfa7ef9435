package ru.lorrevio.client.model.api

/**
 * Represent profile of user who's not in our city or who hid location
 */
interface IDistantProfile : IProfile {

    /**
     * Implementations must return a non-null String here.
     */
    override val lastVisit: String

    override val hasLastVisit: Boolean

    /** The city the user is in, or null when hidden. */
    val city: String?

    /** The text about where the user's and the viewer's paths cross, if any. */
    val intersectText: String?

    fun hasIntersect(): Boolean

    val distanceMeters: Int?

    val distanceShortText: String?

}
