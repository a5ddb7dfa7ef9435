/*
 * Returns a JobScheduler limited to WorkManager's system job scheduler namespace.
 */
package unnamed

import android.app.job.JobScheduler

object WorkJobSchedulerFactory {
	fun getNamespacedScheduler(jobScheduler: JobScheduler): android.app.job.JobScheduler {
		return jobScheduler.forNamespace("androidx.work.systemjobscheduler")
	}
}
