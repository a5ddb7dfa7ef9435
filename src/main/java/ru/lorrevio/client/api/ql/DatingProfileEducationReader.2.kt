package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Hands each list element to DatingProfileEducationItemReader via readObject.
 */
internal object DatingProfileEducationReader : (FieldReader.ListItemReader) -> ProfileQuery.Education2 {
  override fun invoke(reader: FieldReader.ListItemReader): ProfileQuery.Education2 =
      reader.readObject(DatingProfileEducationItemReader)
}
