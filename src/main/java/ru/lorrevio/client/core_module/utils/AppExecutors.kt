/*
 * Holds the shared executors used across the application. The calculation and database executors
 * each run tasks one after another on their own single background thread, so tasks on one of them
 * never overlap and start in submission order. The main executor runs tasks on the Android main
 * thread by posting them to a handler.
 */
package ru.lorrevio.client.core_module.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Global executor pools for the whole application.
 */
@Singleton
class AppExecutors @Inject constructor(

) {

    private val mainHandler = Handler(Looper.getMainLooper())

    val calculation: Executor = Executors.newSingleThreadExecutor()
    val dbExecutor: Executor = Executors.newSingleThreadExecutor()
    /**
     * Posting adds the task to the end of the main looper's queue, so it runs later even when
     * execute is called from the main thread.
     */
    val mainExecutor: Executor = object : Executor {
        override fun execute(runnable: Runnable) {
            mainHandler.post(MainThreadRunnable(runnable))
        }
    }

    /**
     * Only forwards run to the wrapped task.
     */
    private class MainThreadRunnable : Runnable {
        private val runnable: Runnable

        constructor(runnable: Runnable) {
            this.runnable = runnable
        }
        override fun run() {
            runnable.run()
        }

    }

}
