package unnamed

import ru.lorrevio.client.model.api.StreamAccessType

/**
 * One stream of the streams screen's pager: how it is watched, its id, and [details], the
 * stream's background picture URL where the list gives one.
 */
data class StreamItem(
    val accessType: StreamAccessType,
    val id: Int,
    val details: String? = null
)
