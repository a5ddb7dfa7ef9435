package com.vk.superapp.browser.ui

import io.reactivex.rxjava3.core.Single

/**
 * A request that is repeated until its answer is final: [nextPing] makes one call and gives the
 * pingable itself back, [shouldPingAgain] says whether to call again, [value] is the last answer.
 */
interface Pingable<T> {
    fun nextPing(): Single<Pingable<T>>

    fun shouldPingAgain(): Boolean

    fun value(): T
}
