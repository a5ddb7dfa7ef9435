/*
 * Runnable carrying a mutable submission time and context flag, which default to 0 and false.
 */
package unnamed

internal abstract class ScheduledTask(
    @JvmField
    var submissionTime: Long,

    @JvmField
    var taskContext: Boolean
) : Runnable {
    constructor() : this(0L, false)
}
