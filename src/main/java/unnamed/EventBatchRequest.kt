/*
 * Gson-serialized batch of collector events sent under one batch id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EventBatchRequest(
    @SerializedName("batchId") val batchId: String,
    @SerializedName("events") val events: List<EventCollectorEventDto>
)
