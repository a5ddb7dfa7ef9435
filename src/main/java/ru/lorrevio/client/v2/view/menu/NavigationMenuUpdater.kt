/*
 * Turns each onConnect callback of a Reconnector running on the main-thread Handler into a
 * dispatch on updateEvent, which listeners observe. Kotlin runs the property initializers in
 * declaration order, so connector and reconnector exist before init starts the reconnector when
 * the singleton is created. Running out of attempts does nothing.
 */
package ru.lorrevio.client.v2.view.menu

import android.os.Handler
import android.os.Looper

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.v2.view.stream.Reconnector
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

/**
 * Emits navigation menu update events through a silent reconnector
 */
@Singleton
class NavigationMenuUpdater @Inject constructor() {

    val updateEvent: EventLiveData<Unit> = EventLiveData()

    private val connector = object : Reconnector.IConnector {
        override fun onConnectionAttemptsExceed() {

        }

        override fun onConnect() {
            updateEvent.dispatch()
        }
    }

    private val reconnector = Reconnector(Handler(Looper.getMainLooper()),
            Companion.CONNECTION_TIMEOUT, Companion.CONNECTION_ATTEMPS,
            connector)
            .apply {
                setSilentMode(true)
            }

    init {
        reconnector.start()
    }

    companion object {
        /**
         * Equals 900000 (15 * 60 * 1000) and is handed to Reconnector as its timeout.
         */
        const val CONNECTION_TIMEOUT = 15L * 60L * 1000L
        const val CONNECTION_ATTEMPS = Int.MAX_VALUE
    }
}
