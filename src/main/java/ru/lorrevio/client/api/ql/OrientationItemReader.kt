/*
 * Builds an Orientation2 from a field reader by delegating entirely to Orientation2.mapper, adding
 * no logic.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.Orientation2
import unnamed.FieldReader

internal object OrientationItemReader : (FieldReader) -> Orientation2
{
    override fun invoke(reader: FieldReader): Orientation2
    {
        return Orientation2.mapper.map(reader)
    }
}
