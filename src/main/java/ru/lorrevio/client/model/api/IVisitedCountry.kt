package ru.lorrevio.client.model.api

interface IVisitedCountry {

    /**
     * Only id may be null.
     */
    val id: Int?

    val date: String

    val flagLink: String

    val name: String

    val flag: String

}
