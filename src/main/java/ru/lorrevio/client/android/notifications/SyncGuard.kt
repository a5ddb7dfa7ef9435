package ru.lorrevio.client.android.notifications

import android.os.SystemClock

/**
 * Lets one sync run at a time. [tryAcquire] hands out a token (never 0), or 0 while another
 * holder's token is live; a token stays live until [release] or until it goes [timeoutMs] without
 * a [touch], so a sync that never ends does not block later ones for ever.
 */
class SyncGuard(private val timeoutMs: Long) {

    private var token: Long = 0L
    private var lastTouch: Long = 0L
    private var nextToken: Long = 1L

    @Synchronized
    fun tryAcquire(): Long {
        val now = SystemClock.elapsedRealtime()
        if (token != 0L && now - lastTouch < timeoutMs) {
            return 0L
        }
        token = nextToken++
        lastTouch = now
        return token
    }

    /** Keeps the token live; a stale token changes nothing. */
    @Synchronized
    fun touch(token: Long) {
        if (token != 0L && token == this.token) {
            lastTouch = SystemClock.elapsedRealtime()
        }
    }

    /** Frees the guard; a stale token changes nothing. */
    @Synchronized
    fun release(token: Long) {
        if (token != 0L && token == this.token) {
            this.token = 0L
        }
    }
}
