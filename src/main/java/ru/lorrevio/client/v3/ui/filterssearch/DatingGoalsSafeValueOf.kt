/*
 * Adapts the DatingGoals companion's safeValueOf into a (String) -> DatingGoals? function value
 * that can be passed around.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import ru.lorrevio.client.api.ql.type.DatingGoals

internal class DatingGoalsSafeValueOf(
    val receiver: DatingGoals.Companion
) : (String) -> DatingGoals? {

    override fun invoke(name: String) = receiver.safeValueOf(name)

}
