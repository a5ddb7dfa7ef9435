package unnamed

import androidx.work.impl.model.SystemIdInfo

/**
 * Entries are keyed by WorkSpec id and generation together.
 */
interface SystemIdInfoDao {
    /**
     * Inserts a [SystemIdInfo] entry.
     *
     * @param systemIdInfo The [SystemIdInfo] to insert
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdInfo)

    /**
     * Removes a [SystemIdInfo] entry.
     *
     * @param workSpecId The [WorkSpec] id to remove [SystemIdInfo]
     */
    fun removeSystemIdInfo(workSpecId: String)

    /**
     * @param id The [WorkId] of interest
     * @return An optional [SystemIdInfo]
     */
    fun getSystemIdInfo(id: WorkId): SystemIdInfo? {
        // Both parts of the WorkId are used, so an entry for another generation of the same
        // WorkSpec id is not returned.
        return getSystemIdInfo(id.workSpecId, id.generation)
    }

    /**
     *
     * Get a [SystemIdInfo] for a [WorkSpec] with the id [workSpecId] and at
     * a particular [generation].
     *
     * @param workSpecId The [WorkSpec] `id` to find
     * @param generation The [WorkSpec] generation
     * @return A [SystemIdInfo] (if it exists)
     */
    fun getSystemIdInfo(workSpecId: String, generation: Int): SystemIdInfo?

    /**
     * @return A list of all [androidx.work.impl.model.WorkSpec] ids.
     */
    val workSpecIds: List<String>
}
