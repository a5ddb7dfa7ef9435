/*
 * Exposes AccountQuery.Constitution2.MAPPER as a function value, which
 * DatingProfileConstitutionReader hands to readObject.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object ConstitutionFragmentReader : Function1<FieldReader, AccountQuery.Constitution2> {
  public override fun invoke(reader: FieldReader): AccountQuery.Constitution2 =
      AccountQuery.Constitution2.MAPPER.map(reader)
}
