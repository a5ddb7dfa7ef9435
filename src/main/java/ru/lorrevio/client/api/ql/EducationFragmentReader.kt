/*
 * Wraps AccountQuery.Education2.mapper as a function value for DatingProfileEducationReader's
 * readObject call.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object EducationFragmentReader : Function1<FieldReader, AccountQuery.Education2> {
  public override fun invoke(reader: FieldReader): AccountQuery.Education2 =
      AccountQuery.Education2.mapper.map(reader)
}
