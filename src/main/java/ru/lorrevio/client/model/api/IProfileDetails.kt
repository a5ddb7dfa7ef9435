package ru.lorrevio.client.model.api

interface IProfileDetails {

    /**
     * Each value may be null when the server leaves it out.
     */
    val id: Int?

    val location: INamedLocation?

    val visitedCountries: List<IVisitedCountry>?

    val about: String?

    val education: String?

    val interests: List<String>?

    val meetingGoals: List<String>?

}
