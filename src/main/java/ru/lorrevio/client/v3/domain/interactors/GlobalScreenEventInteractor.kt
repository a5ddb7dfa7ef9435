/*
 * Screens post events here without suspending, and any number of collectors receive them from the
 * one hot stream. The alias methods all lead to the two emitting methods, so each event type is
 * built in one place. Nothing is replayed, so a collector that starts late misses earlier events.
 */
package ru.lorrevio.client.v3.domain.interactors

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * One app-wide stream of screen events: a main screen opened, a showcase closed with or
 * without a purchase. Screens report here; whoever reacts to them collects [events].
 */
@Singleton
class GlobalScreenEventInteractor @Inject constructor() {

    /**
     * With 16 extra slots and DROP_OLDEST, tryEmit never fails. A collector more than 16 events
     * behind loses the oldest ones. With no collector at all, an event is simply not kept.
     */
    private val mutableEvents = MutableSharedFlow<Event>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<Event> = mutableEvents.asSharedFlow()

    fun onScreenOpened(type: ScreenType) {
        mutableEvents.tryEmit(Event.ScreenOpened(type))
    }

    /**
     * Alias of onScreenOpened. It posts the same event.
     */
    fun setScreenType(type: ScreenType) = onScreenOpened(type)

    fun onShowcaseClosed(type: ShowcaseType, success: Boolean) {
        mutableEvents.tryEmit(Event.ShowcaseClosed(type, success))
    }

    /**
     * This alias and the next one post the same ShowcaseClosed event as onShowcaseClosed.
     */
    fun sendEvent(type: ShowcaseType, success: Boolean) = onShowcaseClosed(type, success)

    fun onShowcaseEvent(type: ShowcaseType, success: Boolean) = onShowcaseClosed(type, success)

    sealed class Event {
        data class ScreenOpened(val type: ScreenType) : Event()
        data class ShowcaseClosed(val type: ShowcaseType, val success: Boolean) : Event()
    }

    enum class ScreenType {
        ACCOUNT,
        CONTACTS,
        EVENTS
    }

    enum class ShowcaseType {
        VIP,
        PHOTOLINE,
        FEATURED_PHOTO,
        MAKE_TOP,
        GIFT,
        TOP_TUP,
        SUPERLIKE,
        UNKNOWN
    }
}
