package ru.lorrevio.client.v3.ui.filterssearch

import ru.lorrevio.client.api.ql.type.SmokingAttitude

/**
 * Exposes the companion's safeValueOf as a (String) -> SmokingAttitude? function value.
 */
internal class SmokingAttitudeSafeValueOf(
    val receiver: SmokingAttitude.Companion
) : (String) -> SmokingAttitude? {

    override fun invoke(name: String) = receiver.safeValueOf(name)

}
