package ru.lorrevio.client.model.api

interface IVisitedCountry {

    /**
     * Each value may be null when the server leaves it out.
     */
    val id: Int?

    val date: String?

    val flagLink: String?

    val name: String?

    val flag: String?

}
