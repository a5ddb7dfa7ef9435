/*
 * Exposes AccountQuery.Appearance2.MAPPER as a function value, which DatingProfileAppearanceReader
 * hands to readObject.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object AppearanceFragmentReader : Function1<FieldReader, AccountQuery.Appearance2> {
  public override fun invoke(reader: FieldReader): AccountQuery.Appearance2 =
      AccountQuery.Appearance2.MAPPER.map(reader)
}
