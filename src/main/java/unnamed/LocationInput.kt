/*
 * Groups the country, region, city and metro ids as four non-null integers.
 */
package unnamed

data class LocationInput(
    val countryId: Int,
    val regionId: Int,
    val cityId: Int,
    val metroId: Int
)
