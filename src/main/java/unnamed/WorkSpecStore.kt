/*
 * Keeps WorkRecords in a plain map keyed by WorkId. getStatus creates a record on first request,
 * while observeStatus and remove take records out.
 */
package unnamed

/**
 * Not thread safe.
 */
class WorkSpecStore : WorkTracker {
    private val workItems: MutableMap<WorkId, WorkRecord> = mutableMapOf()

    override fun hasWork(id: WorkId): Boolean = workItems.containsKey(id)

    /**
     * Removes and returns the record, or null if there is none, so a second call for the same id
     * yields null.
     */
    public override fun observeStatus(id: WorkId): WorkRecord? =
        workItems.remove(id)

    override fun getStatus(id: WorkId): WorkRecord =
        workItems.getOrPut(id) { WorkRecord(id) }

    /**
     * Removes **silently** all records with particular [workSpecId].
     */
    override fun remove(workSpecId: String): List<WorkRecord> {
        // filterKeys builds a separate map, so removing entries from workItems inside onEach does
        // not disturb the iteration.
        return workItems
            .filterKeys { it.workSpecId == workSpecId }
            .onEach {
                workItems.remove(it.key)
            }
            .values
            .toList()
    }
}
