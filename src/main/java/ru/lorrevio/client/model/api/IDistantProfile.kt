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

}
