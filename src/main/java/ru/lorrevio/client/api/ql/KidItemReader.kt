/*
 * Builds a Kid from a field reader by delegating entirely to Kid.mapper.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.Kid
import unnamed.FieldReader

internal object KidItemReader : (FieldReader) -> Kid
{
    override fun invoke(reader: FieldReader): Kid
    {
        return Kid.mapper.map(reader)
    }
}
