/*
 * Produces a MaterialStatus2 by passing MaterialStatusItemReader to the object reader's
 * readObject, keeping field mapping in that item reader.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.MaterialStatus2
import unnamed.FieldReader

internal object MaterialStatusReader : (FieldReader.ObjectReader) -> MaterialStatus2
{
    override fun invoke(reader: FieldReader.ObjectReader): MaterialStatus2
    {
        return reader.readObject(MaterialStatusItemReader)
    }
}
