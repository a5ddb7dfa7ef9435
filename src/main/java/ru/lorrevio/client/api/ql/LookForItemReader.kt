/*
 * Builds a LookFor2 from a field reader by delegating entirely to LookFor2.mapper.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.LookFor2
import unnamed.FieldReader

internal object LookForItemReader : (FieldReader) -> LookFor2
{
    override fun invoke(reader: FieldReader): LookFor2
    {
        return LookFor2.mapper.map(reader)
    }
}
