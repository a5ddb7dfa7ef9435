/*
 * Builds stat and stat-event requests and wraps each with toApiRequest. Before the Observable is
 * created, it applies either applyPolicy or applyLightPolicy. Event-batch replies all map to true
 * whatever they contain, while the app-tracking reply is compared with OK and the track-events
 * reply becomes Unit.
 */
package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Observable
import unnamed.StatEvent
import unnamed.StatEventsService
import unnamed.StatsService
import unnamed.SuperappStatApi
import unnamed.applyLightPolicy
import unnamed.applyPolicy
import unnamed.toApiRequest

internal class Stat : SuperappStatApi {

    /**
     * flush and send use applyPolicy, while dispatch, save and track-events use applyLightPolicy.
     */
    override fun sendStatEventsFlush(events: MutableList<StatEvent>): Observable<Boolean> =
        StatEventsService().statEventsFlush(events).toApiRequest().apply { applyPolicy() }.toObservable()
            .map(StatFlushEventsMapper.instance)

    /**
     * The Long app id is narrowed with toInt for the service call.
     */
    override fun sendStatsTrackApp(appId: Long): Observable<Boolean> =
        StatsService().statsTrackApp(appId.toInt()).toApiRequest().toObservable()
            .map(StatOkMapper.instance)

    /**
     * Only events reaches the service, and the second service argument is passed as null.
     */
    override fun sendStatsTrackEvents(events: String, appId: Long): Observable<Unit> =
        StatsService().statsTrackEvents(events, null).toApiRequest()
            .apply {
                applyLightPolicy()
                // prepare runs after the light policy, inside the same apply block, before
                // toObservable.
                prepare()
            }
            .toObservable()
            .map(StatUnitMapper.instance)

    override fun sendStatEventsDispatch(events: MutableList<StatEvent>): Observable<Boolean> =
        StatEventsService().statEventsDispatch(events, null).toApiRequest().apply { applyLightPolicy() }.toObservable()
            .map(StatDispatchEventsMapper.instance)

    override fun sendStatEventsSend(events: MutableList<StatEvent>): Observable<Boolean> =
        StatEventsService().statEventsSend(events).toApiRequest().apply { applyPolicy() }.toObservable()
            .map(StatSendEventsMapper.instance)

    override fun sendStatEventsSave(events: MutableList<StatEvent>): Observable<Boolean> =
        StatEventsService().statEventsSave(events).toApiRequest().apply { applyLightPolicy() }.toObservable()
            .map(StatSaveEventsMapper.instance)
}
