/*
 * Produces an Orientation2 by passing OrientationItemReader to the object reader's readObject,
 * keeping field mapping in that item reader.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.Orientation2
import unnamed.FieldReader

internal object OrientationReader : (FieldReader.ObjectReader) -> Orientation2
{
    override fun invoke(reader: FieldReader.ObjectReader): Orientation2
    {
        return reader.readObject(OrientationItemReader)
    }
}
