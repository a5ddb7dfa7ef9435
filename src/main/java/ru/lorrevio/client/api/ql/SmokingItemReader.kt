/*
 * Builds a Smoking value from a field reader by delegating entirely to Smoking.mapper.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.Smoking
import unnamed.FieldReader

internal object SmokingItemReader : (FieldReader) -> Smoking
{
    override fun invoke(reader: FieldReader): Smoking
    {
        return Smoking.mapper.map(reader)
    }
}
