package unnamed

/** The kit's statistics requests. */
interface SuperappStatApi {
    fun sendStatEventsFlush(events: MutableList<StatEvent>): Observable1<Boolean>

    fun sendStatsTrackApp(appId: Long): Observable1<Boolean>

    fun sendStatsTrackEvents(events: String, appId: Long): Observable1<Unit>

    fun sendStatEventsDispatch(events: MutableList<StatEvent>): Observable1<Boolean>

    fun sendStatEventsSend(events: MutableList<StatEvent>): Observable1<Boolean>

    fun sendStatEventsSave(events: MutableList<StatEvent>): Observable1<Boolean>
}
