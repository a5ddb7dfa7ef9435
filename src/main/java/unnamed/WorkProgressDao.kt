/*
 * Inserts WorkProgress, deletes by work spec id, or deletes everything.
 */
package unnamed

import androidx.work.impl.model.WorkProgress

interface WorkProgressDao {

    fun insert(progress: WorkProgress)

    fun delete(workSpecId: String)

    fun deleteAll()
}
