package ru.lorrevio.client.model.api

/**
 * Where a profile is: ids of its country, region, city and metro station, and its name.
 */
interface ILocation {
    val country: Int
    val region: Int
    val city: Int
    val metro: Int
    val location: String?
    val fullName: String?
}
