package unnamed

import java.util.UUID

/** Makes random unique ids, e.g. to tell two equal one-shot UI events apart. */
interface UUIDGenerator {

    fun next(): GeneratedId

    /** One generated id. */
    class GeneratedId(val uuid: UUID) {
        /** The id folded into a Long (its two halves xor-ed). */
        fun asLong(): Long = uuid.mostSignificantBits xor uuid.leastSignificantBits
    }

    /** Random (version 4) UUIDs. */
    object Default : UUIDGenerator {
        override fun next(): GeneratedId = GeneratedId(UUID.randomUUID())
    }
}
