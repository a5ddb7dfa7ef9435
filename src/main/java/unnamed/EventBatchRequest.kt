package unnamed

/**
 * Serialized with the keys "batchId" and "events".
 */
data class EventBatchRequest(
    @JsonName("batchId") val batchId: String,
    @JsonName("events") val events: List<EventCollectorEventDto>
)
