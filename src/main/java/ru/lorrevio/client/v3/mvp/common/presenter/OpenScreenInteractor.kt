package ru.lorrevio.client.v3.mvp.common.presenter

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.lorrevio.client.navigation.StartPoint

/**
 * Интерфейс обьекта отвечающего за абстрактную логику 
 * открытия экрана и его проверку.
 * 
 * Обьекты унаследованные от этого класса также могут имплементировать
 * методы интерфейса [LifecycleObserver] для автоматической отписки от жизненого цикла
 * [LifecycleOwner], и так же хранить слабые ссылки на lifecycle, а также на переданные
 * параметры [startPoint], [parameters], [listener]  
 */
interface OpenScreenInteractor : LifecycleObserver {

    /**
     * The outcome goes to listener as onSuccess, or as onError with a code. A null listener gets
     * nothing.
     */
    fun open(
        lifecycleOwner: LifecycleOwner,
        startPoint: StartPoint,
        parameters: OpenScreenParameters,
        listener: OpenScreenListener? = null
        )

    /**
     * Lets callers tell whether an open is in progress before starting another one.
     */
    fun isOpening(): Boolean

    interface OpenScreenListener {
        fun onSuccess()
        fun onError(code: Int)
    }
}
