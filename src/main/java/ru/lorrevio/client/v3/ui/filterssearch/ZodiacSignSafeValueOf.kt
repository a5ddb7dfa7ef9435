/*
 * Wraps the ZodiacSign companion's safeValueOf as a (String) -> ZodiacSign? function object for
 * name lookups.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import ru.lorrevio.client.api.ql.type.ZodiacSign

internal class ZodiacSignSafeValueOf(
    val receiver: ZodiacSign.Companion
) : (String) -> ZodiacSign? {

    override fun invoke(name: String) = receiver.safeValueOf(name)

}
