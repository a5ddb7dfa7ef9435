/*
 * Wraps the Education companion's safeValueOf as a (String) -> Education? function object for name
 * lookups.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import ru.lorrevio.client.api.ql.type.Education

internal class EducationSafeValueOf(
    val receiver: Education.Companion
) : (String) -> Education? {

    override fun invoke(name: String) = receiver.safeValueOf(name)



}
