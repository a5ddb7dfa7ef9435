/*
 * Stores and reads work tags by id; addTags inserts one WorkTag per tag, each paired with the same
 * id, and inserts nothing for an empty set.
 */
package unnamed

import androidx.work.impl.model.WorkTag

internal interface WorkTagDao {
    fun insertWorkTag(workTag: WorkTag)

    fun getTags(id: String): List<String>

    fun cancelWorkById(id: String)

    fun addTags(id: String, tags: Set<String>) {
        for (tag in tags) {
            insertWorkTag(WorkTag(tag, id))
        }
    }
}
