/*
 * Chains pings recursively. Each ping's result is delayed by intervalMs, then another round runs
 * or the final value is emitted once. Any ping error ends the stream.
 */
package com.vk.superapp.browser.ui

import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import com.vk.superapp.browser.ui.Pingable

fun <T : Any> Pingable<T>.repeatPings(intervalMs: Long = 200L): Observable<T> {
    return nextPing()
        .delay(intervalMs, TimeUnit.MILLISECONDS)
        .flatMapObservable {
            if (it.shouldPingAgain()) {
                it.repeatPings(intervalMs)
            } else {
                Observable.just(it.value())
            }
        }
}
