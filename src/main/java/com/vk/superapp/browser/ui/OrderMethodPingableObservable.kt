/*
 * Pings an order through an Observable-returning call. Under the shared lock it passes the last
 * order's id (null before any success) and counts the attempt. Only the first emission is used,
 * and an empty stream fails. On success the order is stored, and the pingable itself is emitted.
 */
package com.vk.superapp.browser.ui

import io.reactivex.rxjava3.core.Observable
import unnamed.Order
import unnamed.OrderMethodPingable
import com.vk.superapp.browser.ui.Pingable
import io.reactivex.rxjava3.core.Single

class OrderMethodPingableObservable<T : Order>(
    maxAttemptsCount: Int,
    private val call: (Int?) -> Observable<T>
) : OrderMethodPingable<T>(maxAttemptsCount) {

    override fun nextPing(): Single<Pingable<T>> {
        return synchronized(lock) {
            val lastResponse = lastOrder
            val orderId = lastResponse?.orderId
            attemptsCount++

            call(orderId)
        }
            .firstOrError()
            .doOnSuccess {
                synchronized(lock) {
                    lastOrder = it
                }
            }
            .map { this }
    }
}
