/*
 * Produces a Kid by passing KidItemReader to the object reader's readObject, keeping field mapping
 * in that item reader.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.Kid
import unnamed.FieldReader

internal object KidsReader : (FieldReader.ObjectReader) -> Kid
{
    override fun invoke(reader: FieldReader.ObjectReader): Kid
    {
        return reader.readObject(KidItemReader)
    }
}
