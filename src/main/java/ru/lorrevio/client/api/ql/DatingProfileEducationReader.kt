/*
 * Reads a nested education object. An ObjectReader goes through EducationFragmentReader into
 * AccountQuery.Education2, and a ListItemReader goes through DatingProfileEducationItemReader into
 * ProfileQuery.Education2.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object DatingProfileEducationReader : Function1<FieldReader.ObjectReader, AccountQuery.Education2> {
  public override fun invoke(reader: FieldReader.ObjectReader): AccountQuery.Education2 =
      reader.readObject(EducationFragmentReader)

  fun invoke(reader: FieldReader.ListItemReader): ProfileQuery.Education2 =
      reader.readObject(DatingProfileEducationItemReader)
}
