/*
 * Reads a nested constitution object. An ObjectReader goes through ConstitutionFragmentReader into
 * AccountQuery.Constitution2, and a ListItemReader goes through
 * DatingProfileConstitutionItemReader into ProfileQuery.Constitution2.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object DatingProfileConstitutionReader : Function1<FieldReader.ObjectReader, AccountQuery.Constitution2> {
  public override fun invoke(reader: FieldReader.ObjectReader): AccountQuery.Constitution2 =
      reader.readObject(ConstitutionFragmentReader)

  fun invoke(reader: FieldReader.ListItemReader): ProfileQuery.Constitution2 =
      reader.readObject(DatingProfileConstitutionItemReader)
}
