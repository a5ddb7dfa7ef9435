/*
 * Reads language data in two ways. invoke returns a custom scalar read as CustomType.LANGUAGE, and
 * readProfile reads a nested object through KnownLanguageItemReader into
 * ProfileQuery.KnownLanguage.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.CustomType
import unnamed.FieldReader
import ru.lorrevio.client.api.ql.ProfileQuery.KnownLanguage

object KnownLanguagesReader : Function1<FieldReader.ObjectReader, Any> {
  public override fun invoke(reader: FieldReader.ObjectReader): Any = reader.readCustom(CustomType.LANGUAGE)

    fun readProfile(reader: FieldReader.ObjectReader): KnownLanguage
    {
        return reader.readObject(KnownLanguageItemReader)
    }
}
