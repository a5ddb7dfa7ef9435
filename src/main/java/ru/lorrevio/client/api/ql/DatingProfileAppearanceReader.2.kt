package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Hands each list element to DatingProfileAppearanceItemReader via readObject.
 */
internal object DatingProfileAppearanceReader : (FieldReader.ListItemReader) -> ProfileQuery.Appearance2 {
  override fun invoke(reader: FieldReader.ListItemReader): ProfileQuery.Appearance2 =
      reader.readObject(DatingProfileAppearanceItemReader)
}
