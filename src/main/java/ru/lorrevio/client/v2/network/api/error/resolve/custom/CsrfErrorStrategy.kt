/*
 * Resolves an error by immediately reporting it resolved through the base strategy, without
 * navigating and without reading the start point or the error.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom

import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy
import unnamed.ActivityNavigator

class CsrfErrorStrategy : BaseResolveErrorStrategy() {

    override fun doResolve(startPoint: ActivityNavigator?, error: ApiError?) {
        notifyErrorResolved()
    }
}
