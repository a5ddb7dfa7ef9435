/*
 * Reads a nested appearance object. An ObjectReader goes through AppearanceFragmentReader into
 * AccountQuery.Appearance2, and a ListItemReader goes through DatingProfileAppearanceItemReader
 * into ProfileQuery.Appearance2.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object DatingProfileAppearanceReader : Function1<FieldReader.ObjectReader, AccountQuery.Appearance2> {
  public override fun invoke(reader: FieldReader.ObjectReader): AccountQuery.Appearance2 =
      reader.readObject(AppearanceFragmentReader)

  fun invoke(reader: FieldReader.ListItemReader): ProfileQuery.Appearance2 =
      reader.readObject(DatingProfileAppearanceItemReader)
}
