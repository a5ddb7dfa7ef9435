/*
 * Turns a callback-based request into a blocking call with a timeout. startAndAwait arms a
 * one-shot latch and runs startTask once on a single background thread. It then blocks until
 * onResult counts the latch down, stopCallbackRequest cancels, or the time runs out.
 */
package ru.lorrevio.client.service.location

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

abstract class AwaitCallbackTask<T> {
    private val executor = Executors.newSingleThreadExecutor()
    private var latch: CountDownLatch? = null
    private var result: T? = null
    private var started = false

    fun onResult(result: T?) {
        this.result = result
        latch?.countDown()
    }

    fun startAndAwait(millis: Long): T? {
        if (latch == null) {
            latch = CountDownLatch(1)
        }

        startCallbackRequest()
        // wait for the result, the request cancellation or the timeout
        latch?.await(millis, TimeUnit.MILLISECONDS)
        latch = null

        return result
    }

    fun startCallbackRequest() {
        synchronized(this) {
            if (!started) {
                started = true
                executor.execute {
                    startTask()
                }
            }
        }
    }

    fun stopCallbackRequest() {
        synchronized(this) {
            if (started) {
                stopTask()
                started = false
                // Delivering null releases a thread blocked in startAndAwait, so a cancellation
                // returns null at once instead of waiting out the timeout.
                onResult(null)
            }
        }
    }

    abstract fun startTask()
    abstract fun stopTask()
}
