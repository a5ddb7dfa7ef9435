package unnamed

/**
 * Carries an optional view count stored under the "count" field, defaulting to null.
 */
data class WallViewsDto(
    @field:SerializedField("count")
    val count: Int? = null
)
