/*
 * Logging helpers for OkHttp's task runner. logTask writes one FINE line to TaskRunner.logger with
 * the queue, the message padded to 22 chars and the task name. formatDuration renders nanoseconds
 * in µs, ms or s, padded to at least six characters.
 */
package unnamed

import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

fun log(task: Task, queue: TaskQueue, message: String) {
    logTask(task, queue, message)
}

fun logTask(task: Task, queue: TaskQueue, message: String) {
    val logger = TaskRunner.logger
    logger.fine(
        queue.toString()
                + " "
                + String.format("%-22s", message)
                + ": " + task.name
    )
}

/**
 * Returns a string describing the time `ns`, which should
 * be the duration in nanoseconds that a task took to run.
 */
fun formatDuration(ns: Long): String {
    val formatted: String
    // The unit changes at 999.5 of the smaller unit, so 999_400 ns gives 999 µs and 999_500 ns
    // gives 1 ms. Negative values subtract the half unit so they also round away from zero, e.g.
    // -1500 ns gives -2 µs.
    when {
        ns <= -999500000 -> {
            val s = (ns - 500000000) / 1000000000
            // The trailing space makes "s " as wide as "ms" and "µs", so padded values line up.
            formatted = "$s s "
        }

        ns <= -999500 -> {
            val ms = (ns - 500000) / 1000000
            formatted = "$ms ms"
        }

        ns <= 0 -> {
            val µs = (ns - 500) / 1000
            formatted = "$µs µs"
        }

        ns < 999500 -> {
            val µs = (ns + 500) / 1000
            formatted = "$µs µs"
        }

        ns < 999500000 -> {
            val ms = (ns + 500000) / 1000000
            formatted = "$ms ms"
        }

        else -> {
            val s = (ns + 500000000) / 1000000000
            formatted = "$s s "
        }
    }
    return String.format("%6s", formatted)
}
