/*
 * Creates a yz0 scheduler bound to whichever thread calls this.
 */
package unnamed

fun createMainScheduler(): jj6 = yz0(Thread.currentThread())
