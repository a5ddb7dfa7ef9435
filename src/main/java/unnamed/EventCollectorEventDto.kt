/*
 * Gson-serialized event record whose JSON keys match the field names; equality and hashing cover
 * all four fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class EventCollectorEventDto(
    @SerializedName("eventId")
    val eventId: String,
    @SerializedName("eventType")
    private val eventType: String,
    @SerializedName("timestamp")
    private val timestamp: String,
    @SerializedName("properties")
    private val properties: Map<String, Any?>?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventCollectorEventDto) return false

        if (eventId != other.eventId) return false
        if (eventType != other.eventType) return false
        if (timestamp != other.timestamp) return false
        // Map equality compares entries, so two events with equal property contents are equal, and
        // two null maps also match.
        if (properties != other.properties) return false
        return true
    }

    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + timestamp.hashCode()
        // A null properties map contributes 0, which keeps hashCode consistent with equals
        // treating two nulls as equal.
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EventCollectorEventDTO(" +
                "eventId=$eventId, " +
                "eventType=$eventType, " +
                "timestamp=$timestamp, " +
                "properties=$properties)"
    }
}
