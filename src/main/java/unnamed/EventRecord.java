/*
 * Value object pairing an event type with a timestamp, compared and hashed by those two fields.
 */
package unnamed;

/**
 * A record of a monitoring event: its type and timestamp.
 */
public final class EventRecord extends EventBase {

    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final int getEventType() {
        return eventType;
    }

    @Override
    public final long getEventTimestamp() {
        return eventTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality goes through the EventBase getters, so any EventBase with the same type and
        // timestamp counts as equal, not only another EventRecord.
        if (o instanceof EventBase) {
            EventBase other = (EventBase) o;
            if (eventType == other.getEventType() && eventTimestamp == other.getEventTimestamp()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timestamp = this.eventTimestamp;
        // The timestamp's high and low 32-bit halves are XORed before truncating, so the high bits
        // still affect the hash. For example, 2^32 + 5 folds to 4.
        return (eventType ^ 1000003) * 1000003 ^ (int) (timestamp ^ (timestamp >>> 32));
    }

    @Override
    public final String toString() {
        return "EventRecord{eventType=" + eventType + ", eventTimestamp=" + eventTimestamp + "}";
    }
}
