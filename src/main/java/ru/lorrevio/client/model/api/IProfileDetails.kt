package ru.lorrevio.client.model.api

interface IProfileDetails {

    /**
     * Only id and location may be null. The lists and strings are non-null but may be empty.
     */
    val id: Int?

    val location: INamedLocation?

    val visitedCountries: List<IVisitedCountry>

    val about: String

    val education: String

    val interests: List<String>

    val meetingGoals: List<String>

}
