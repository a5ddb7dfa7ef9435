package ru.lorrevio.client.v3.mvp.common.model

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Специальный класс-обертка над MediatorLiveData для хранения "событий"
 *
 * Каждый наблюдатель получает значение только если оно было установлено после его подписки
 * (или если значение было установлено, когда активных наблюдателей не было).
 */
open class EventLiveData<T> : MediatorLiveData<T>() {

    /**
     * Wrappers are kept so removeObserver can find them by the caller's original observer.
     */
    private val observers = ArraySet<ObserverWrapper<in T>>()
    /**
     * Owner hashcodes are only added, never removed, so an owner that subscribed before never gets
     * the held event again.
     */
    private val previouslyOwnersHashcodes = mutableSetOf<Int>()

    /**
     * Флаг говорящий о том что значение было установлено, когда активных наблюдателей не было
     * */
    private var needToHandleLastResult: Boolean = false

    fun dispatch(data: T) {
        setValue(data)
    }

    /** Events of Unit are dispatched with no argument. */
    @Suppress("UNCHECKED_CAST")
    open fun dispatch() = dispatch(Unit as T)

    fun dispatchAsync(data: T) {
        postValue(data)
    }

    @MainThread
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val ownerId = owner.hashCode()

        val ownerAlreadyHandledPreviousResult = previouslyOwnersHashcodes.contains(ownerId)
        // The held event goes only to an owner that has never subscribed, and only if the value
        // was set with no active observers.
        val isNeedToHandleLastResult = when {
            !needToHandleLastResult -> false
            ownerAlreadyHandledPreviousResult -> false
            else -> true
        }

        val wrapper: ObserverWrapper<in T> = ObserverWrapper(observer, isNeedToHandleLastResult)

        previouslyOwnersHashcodes.add(ownerId)

        // ожидаемый результат достается только этому наблюдателю
        needToHandleLastResult = false

        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    /**
     * Данные наблюдаются всегда. Этот вызов запечатывает переданный observer в обертку.
     */
    override fun observeForever(observer: Observer<in T>) {
        // Unlike observe, no owner check here: any new forever-observer takes the held event.
        val wrapper: ObserverWrapper<in T> = ObserverWrapper(observer, needToHandleLastResult)

        // ожидаемый результат достается только этому наблюдателю
        needToHandleLastResult = false

        observers.add(wrapper);
        super.observeForever(wrapper)
    }

    override fun onActive() {
        // сбрасываем состояние ожидаемого результата при появлении активных наблюдателей
        needToHandleLastResult = false

        super.onActive()
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // Callers may pass either the wrapper or the observer they originally registered.
        val wrapper = (observer as? ObserverWrapper<T>)
        if (wrapper != null && observers.remove(wrapper)) {
            super.removeObserver(observer)
            return
        }

        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val w = iterator.next()
            if (w.getObserver() == observer) {
                iterator.remove()
                super.removeObserver(w)
                break
            }
        }
    }

    @MainThread
    override fun setValue(value: T) {
        if (!hasActiveObservers()) {
            // событие произойдёт после того что появятся слушатели
            needToHandleLastResult = true
        }

        // Every wrapper is marked before delivery, so each observer gets this value once;
        // postValue also ends up here.
        observers.forEach { it.markPending() }

        super.setValue(value)
    }

    /**
     * Обертка наблюдателя, передающая значение только если оно ожидает обработки
     */
    class ObserverWrapper<T>(
        private val observer: Observer<T>,
        var pending: Boolean
    ) : Observer<T> {

        fun getObserver() = observer

        /**
         * LiveData resends the last value to new or reactivated observers; without the pending
         * flag they would see an old event again.
         */
        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun markPending() {
            this.pending = true
        }
    }
}
