/*
 * Wraps the Children companion's safeValueOf as a (String) -> Children? function object for name
 * lookups.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import ru.lorrevio.client.api.ql.type.Children

internal class ChildrenSafeValueOf(
    val receiver: Children.Companion
) : (String) -> Children? {

    override fun invoke(name: String) = receiver.safeValueOf(name)

}
