/*
 * Works like the Observable variant but takes a Single call. Under the lock it reads the last
 * order's id (null at first), counts the attempt and starts the call. On success it stores the
 * order and emits itself.
 */
package com.vk.superapp.browser.ui

import unnamed.Order
import unnamed.OrderMethodPingable
import com.vk.superapp.browser.ui.Pingable
import io.reactivex.rxjava3.core.Single

class OrderMethodPingableSingle<T : Order>(
    maxAttemptsCount: Int,
    private val call: (Int?) -> Single<T>
) : OrderMethodPingable<T>(maxAttemptsCount) {

    override fun nextPing(): Single<Pingable<T>> {
        return synchronized(lock) {
            val orderId = lastOrder?.orderId
            attemptsCount++
            call(orderId)
        }
            .doOnSuccess {
                synchronized(lock) {
                    lastOrder = it
                }
            }
            .map { this }
    }
}
