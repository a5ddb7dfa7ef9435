/*
 * Rating data for a link, mapped from JSON; the review count, stars and type are each nullable and
 * default to null.
 */
package unnamed

internal data class BaseLinkRatingDto(
    @JsonKey("reviews_count")
    private val reviewsCount: Int? = null,

    @JsonKey("stars")
    private val stars: Float? = null,

    @JsonKey("type")
    private val type: String? = null
)
