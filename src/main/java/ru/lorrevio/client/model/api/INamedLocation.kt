package ru.lorrevio.client.model.api

/**
 * A place given by its country, region, city and metro ids and their names.
 */
interface INamedLocation {
    val country: Int
    val countryName: String?
    val region: Int
    val regionName: String?
    val city: Int
    val cityName: String?
    val metro: Int
    val metroName: String?
    val location: String?

    fun fullName(): String?
}
