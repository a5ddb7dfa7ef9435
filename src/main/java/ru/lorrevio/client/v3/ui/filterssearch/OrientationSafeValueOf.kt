package ru.lorrevio.client.v3.ui.filterssearch

import ru.lorrevio.client.api.ql.type.Orientation

/**
 * Exposes the companion's safeValueOf as a (String) -> Orientation? function value.
 */
internal class OrientationSafeValueOf(
    val receiver: Orientation.Companion
) : (String) -> Orientation? {

    override fun invoke(name: String) = receiver.safeValueOf(name)
}
