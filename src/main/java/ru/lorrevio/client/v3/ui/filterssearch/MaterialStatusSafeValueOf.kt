/*
 * Adapts the MaterialStatus companion's safeValueOf into a (String) -> MaterialStatus? function
 * value that can be passed around.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import ru.lorrevio.client.api.ql.type.MaterialStatus

internal class MaterialStatusSafeValueOf(
    val receiver: MaterialStatus.Companion
) : (String) -> MaterialStatus? {

    override fun invoke(name: String) = receiver.safeValueOf(name)
}
