/*
 * Builds a KnownLanguage from a field reader by delegating entirely to KnownLanguage.mapper,
 * adding no logic.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.KnownLanguage
import unnamed.FieldReader

internal object KnownLanguageItemReader : (FieldReader) -> KnownLanguage
{
    override fun invoke(reader: FieldReader): KnownLanguage
    {
        return KnownLanguage.mapper.map(reader)
    }
}
