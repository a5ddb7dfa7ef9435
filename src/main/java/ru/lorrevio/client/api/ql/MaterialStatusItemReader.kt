/*
 * Builds a MaterialStatus2 from a field reader by delegating entirely to MaterialStatus2.mapper,
 * adding no logic.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.MaterialStatus2
import unnamed.FieldReader

internal object MaterialStatusItemReader : (FieldReader) -> MaterialStatus2
{
    override fun invoke(reader: FieldReader): MaterialStatus2
    {
        return MaterialStatus2.mapper.map(reader)
    }
}
