/*
 * Adapts the Constitution companion's safeValueOf into a (String) -> Constitution? function value
 * that can be passed around.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import ru.lorrevio.client.api.ql.type.Constitution

internal class ConstitutionSafeValueOf(
    val receiver: Constitution.Companion
) : (String) -> Constitution? {

    override fun invoke(name: String) = receiver.safeValueOf(name)
}
