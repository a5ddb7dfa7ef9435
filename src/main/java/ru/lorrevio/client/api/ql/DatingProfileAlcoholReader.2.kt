package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * List-element adapter: each element is read as an object by the item reader.
 */
internal object DatingProfileAlcoholReader : (FieldReader.ListItemReader) -> ProfileQuery.Alcohol {
  override fun invoke(reader: FieldReader.ListItemReader): ProfileQuery.Alcohol =
      reader.readObject(DatingProfileAlcoholItemReader)
}
