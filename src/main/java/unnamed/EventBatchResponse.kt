package unnamed

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to an [EventBatchRequest]: how many events it accepted and what it
 * rejected (only logged by EventCollectorRepository, so kept in its JSON form).
 */
data class EventBatchResponse(
    @SerializedName("acceptedCount") val acceptedCount: Int,
    @SerializedName("rejected") val rejected: JsonElement?
)
