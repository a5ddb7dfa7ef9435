/*
 * Identifies a slot-table group by its parent's identity and its index.
 */
package unnamed

data class SourceInformationSlotTableGroupIdentity(
    val parentIdentity: Any,
    val index: Int
)
