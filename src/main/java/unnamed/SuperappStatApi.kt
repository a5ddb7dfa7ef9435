/*
 * Declares the kit's statistics requests. Four of them send a mutable list of StatEvent and emit a
 * Boolean; the other two target one app id.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable

/** The kit's statistics requests. */
interface SuperappStatApi {
    fun sendStatEventsFlush(events: MutableList<StatEvent>): Observable<Boolean>

    fun sendStatsTrackApp(appId: Long): Observable<Boolean>

    /**
     * This is the only request that takes its events as one string, and it emits Unit rather than
     * a Boolean.
     */
    fun sendStatsTrackEvents(events: String, appId: Long): Observable<Unit>

    fun sendStatEventsDispatch(events: MutableList<StatEvent>): Observable<Boolean>

    fun sendStatEventsSend(events: MutableList<StatEvent>): Observable<Boolean>

    fun sendStatEventsSave(events: MutableList<StatEvent>): Observable<Boolean>
}
