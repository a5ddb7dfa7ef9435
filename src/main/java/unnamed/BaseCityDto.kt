/*
 * Data holder pairing a city id with its title under matching JSON keys.
 */
package unnamed

data class BaseCityDto(
    @SerializedName("id") private val id: Int,
    @SerializedName("title") private val title: String
)
