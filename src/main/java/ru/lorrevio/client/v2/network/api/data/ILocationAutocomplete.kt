/*
 * One location suggestion: optional country, region, city and metro ids with names, plus combined
 * display values; only countryName is mutable.
 */
package ru.lorrevio.client.v2.network.api.data

interface ILocationAutocomplete {
    val country: Int?
    var countryName: String?
    val region: Int?
    val regionName: String?
    val city: Int?
    val cityName: String?
    val metro: Int?
    val metroName: String?

    val fullName: String?
    val locationValue: String?
}
