package unnamed

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName as JsonName

/**
 * The server's answer to an [EventBatchRequest]: how many events it accepted and what it
 * rejected (only logged by EventCollectorRepository, so kept in its JSON form).
 */
data class EventBatchResponse(
    @JsonName("acceptedCount") val acceptedCount: Int,
    @JsonName("rejected") val rejected: JsonElement?
)
