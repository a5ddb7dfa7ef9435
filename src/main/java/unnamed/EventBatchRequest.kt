package unnamed

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Serialized with the keys "batchId" and "events".
 */
data class EventBatchRequest(
    @JsonName("batchId") val batchId: String,
    @JsonName("events") val events: List<EventCollectorEventDto>
)
