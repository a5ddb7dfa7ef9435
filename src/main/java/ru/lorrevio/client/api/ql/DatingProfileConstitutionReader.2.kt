package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Each list element is read as an object through DatingProfileConstitutionItemReader.
 */
internal object DatingProfileConstitutionReader : (FieldReader.ListItemReader) -> ProfileQuery.Constitution2 {
  override fun invoke(reader: FieldReader.ListItemReader): ProfileQuery.Constitution2 =
      reader.readObject(DatingProfileConstitutionItemReader)
}
