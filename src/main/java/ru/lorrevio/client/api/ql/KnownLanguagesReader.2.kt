package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.KnownLanguage
import unnamed.FieldReader

/**
 * Reads one list element as a nested object through KnownLanguageItemReader.
 */
internal object KnownLanguagesReader : (FieldReader.ObjectReader) -> KnownLanguage
{
    override fun invoke(reader: FieldReader.ObjectReader): KnownLanguage
    {
        return reader.readObject(KnownLanguageItemReader)
    }
}
