/*
 * Adapts the AlcoholAttitude companion's safeValueOf into a plain (String) -> AlcoholAttitude?
 * function value that can be passed around.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import ru.lorrevio.client.api.ql.type.AlcoholAttitude

internal class AlcoholAttitudeSafeValueOf(
    val receiver: AlcoholAttitude.Companion
) : (String) -> AlcoholAttitude? {

    override fun invoke(name: String) = receiver.safeValueOf(name)

}
