/*
 * Allocates JobScheduler ids inside a range the caller gives, reading and writing the stored next
 * id within one database transaction.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import java.util.concurrent.Callable

/**
 * Hands out JobScheduler ids within a range, keeping the next id in the database.
 */
internal class JobSchedulerIdGenerator(private val workDatabase: WorkDatabase) {
    fun nextId(minInclusive: Int, maxInclusive: Int): Int {
        return workDatabase.runInTransaction<Int>(
            Callable<Int> {
                allocateInRange(this, minInclusive, maxInclusive)
            }
        )
    }

    companion object {
        private fun allocateInRange(generator: JobSchedulerIdGenerator, minInclusive: Int, maxInclusive: Int):Int{
            val next = readNextId(generator.workDatabase, "next_job_scheduler_id")
            // E.g. with range 0..100, a stored 150 writes 1 and returns 0, while a stored 5 is
            // returned as is.
            if (minInclusive <= next && next <= maxInclusive) {
                return next
            }
            // Stores min + 1, so the next read finds the slot after the id handed out here.
            writeNextId(generator.workDatabase, "next_job_scheduler_id", minInclusive + 1)
            return minInclusive
        }
    }
}
