/*
 * Wraps the Appearance companion's safeValueOf as a (String) -> Appearance? function object for
 * name lookups.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import ru.lorrevio.client.api.ql.type.Appearance

internal class AppearanceSafeValueOf(
    val receiver: Appearance.Companion
) : (String) -> Appearance? {

    override fun invoke(name: String) = receiver.safeValueOf(name)
}
