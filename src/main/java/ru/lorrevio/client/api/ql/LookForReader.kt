/*
 * Produces a LookFor2 by passing LookForItemReader to the object reader's readObject, keeping
 * field mapping in that item reader.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.LookFor2
import unnamed.FieldReader

internal object LookForReader : (FieldReader.ObjectReader) -> LookFor2
{
    override fun invoke(reader: FieldReader.ObjectReader): LookFor2
    {
        return reader.readObject(LookForItemReader)
    }
}
