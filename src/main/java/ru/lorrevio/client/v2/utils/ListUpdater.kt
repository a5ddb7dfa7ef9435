package ru.lorrevio.client.v2.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.ScopeProvider
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

internal class ListUpdater<T> @JvmOverloads constructor(
        private val scopes: ScopeProvider,
        private val adapter: RecyclerView.Adapter<*>,
        private val callback: Callback<T>,
        private val onUpdated: (() -> Unit)? = null,
        onUpdatedCallback: Listener<T>? = null
) {

    /**
     * Коллбек для подключения расчёта изменений списка на фоновом потоке
     */
    interface Callback<T> {

        /**
         * Это функция фонового потока.
         *
         * Генерация снашота состояния, этот снэпшот будет использован для расчёта diff
         * и может быть изменён новыми обновлениями.
         * Реализация должна быть thread-safe и соотноситься с реализацией createDiffCallback и setCurrent
         */
        fun getCurrent(): T

        /**
         * Это функция фонового потока.
         *
         * Подсчёт diff, должен учитывать что старые и новые состояния могут содержать одинаковые данные,
         * но могут отличаться объекты-обёртки.
         */
        fun createDiffCallback(oldHolder: T, newHolder: T): DiffUtil.Callback?

        /**
         * Это функция UI потока.
         *
         * Реализация этой функции должна обновить данные для обработки UI адаптера
         * @param newHolder [T] содержит состояние после обновления
         */
        fun setCurrent(newHolder: T)

    }


    interface Listener<T> {

    }

    /**
     * Queue of update functions. It is read and written only under the mutex.
     */
    private val pendingUpdates: LinkedList<(T) -> (T)> = LinkedList()

    private val updating =  AtomicBoolean(false)

    private val mutex = Mutex()

    private suspend fun runUpdates() {
        mutex.withLock {
            // Only one pass runs at a time. A call that finds one running returns, and its queued
            // update is picked up by the running pass's own call at the end.
            if (updating.getAndSet(true)) {
                // updating is already running
                return
            }
            // The flag is cleared on an empty queue so a later call can start a pass.
            if (pendingUpdates.isEmpty()){
                updating.set(false)
                return
            }
        }

        withContext(scopes.backgroundDispatcher()) {
            var newHolder = callback.getCurrent()
            // Both start as the same snapshot, so update functions must return new objects.
            // Mutating in place would leave the diff comparing a state with itself.
            val oldHolder = newHolder

            // The queue is copied and cleared under the lock, so updates added during the diff
            // wait for the next pass.
            val localUpdates = mutex.withLock {
                LinkedList(pendingUpdates).also {
                    pendingUpdates.clear()
                }
            }

            // Updates run in queue order, each getting the previous result.
            localUpdates.forEach {
                newHolder = it(newHolder)
            }

            val workCallback = callback.createDiffCallback(oldHolder, newHolder)
            val result = workCallback?.let { DiffUtil.calculateDiff(it) }
            withContext(scopes.mainDispatcher()) {
                // Data is published before notifying the adapter, so it reads the new state.
                callback.setCurrent(newHolder)
                if (result != null)
                    result.dispatchUpdatesTo(adapter)
                else
                    adapter.notifyDataSetChanged()
                // The flag is cleared before the call below, so that call can start a new pass. An
                // empty queue ends the chain.
                updating.set(false)
                onUpdated?.invoke()
                runUpdates()
            }
        }
    }

    /**
     * Асинхронно добавляет функцию обновления в очередь и запускает применение обновлений.
     */
    fun scheduleUpdate(holderProvider: (T) -> (T)) {
        scopes.defaultScope().launch {
            mutex.withLock {
                pendingUpdates.add(holderProvider)
            }
            runUpdates()
        }
    }
}
