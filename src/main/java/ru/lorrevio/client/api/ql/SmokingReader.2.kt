package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.Smoking
import unnamed.FieldReader

/**
 * Reads one list element as a nested object through SmokingItemReader.
 */
internal object SmokingReader : (FieldReader.ObjectReader) -> Smoking
{
    override fun invoke(reader: FieldReader.ObjectReader): Smoking
    {
        return reader.readObject(SmokingItemReader)
    }
}
