/*
 * Reads a nested alcohol object. An ObjectReader goes through AlcoholFragmentReader into
 * AccountQuery.Alcohol, and a ListItemReader goes through DatingProfileAlcoholItemReader into
 * ProfileQuery.Alcohol.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object DatingProfileAlcoholReader : Function1<FieldReader.ObjectReader, AccountQuery.Alcohol> {
  public override fun invoke(reader: FieldReader.ObjectReader): AccountQuery.Alcohol =
      reader.readObject(AlcoholFragmentReader)

  fun invoke(reader: FieldReader.ListItemReader): ProfileQuery.Alcohol =
      reader.readObject(DatingProfileAlcoholItemReader)
}
