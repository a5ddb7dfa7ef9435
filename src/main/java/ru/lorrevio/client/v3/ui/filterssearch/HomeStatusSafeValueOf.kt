/*
 * Wraps the HomeStatus companion's safeValueOf as a (String) -> HomeStatus? function object for
 * name lookups.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import ru.lorrevio.client.api.ql.type.HomeStatus

internal class HomeStatusSafeValueOf(
    val receiver: HomeStatus.Companion
) : (String) -> HomeStatus? {

    override fun invoke(name: String) = receiver.safeValueOf(name)

}
