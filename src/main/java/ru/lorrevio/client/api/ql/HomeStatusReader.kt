/*
 * Produces a HomeStatus2 by passing HomeStatusItemReader to the object reader's readObject, so
 * field mapping stays in that item reader.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.HomeStatus2
import unnamed.FieldReader

internal object HomeStatusReader : (FieldReader.ObjectReader) -> HomeStatus2
{
    override fun invoke(reader: FieldReader.ObjectReader): HomeStatus2
    {
        return reader.readObject(HomeStatusItemReader)
    }
}
