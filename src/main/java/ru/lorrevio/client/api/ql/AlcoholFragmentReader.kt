/*
 * Wraps AccountQuery.Alcohol.MAPPER as a function value that readObject can call to build an
 * Alcohol.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object AlcoholFragmentReader : Function1<FieldReader, AccountQuery.Alcohol> {
  public override fun invoke(reader: FieldReader): AccountQuery.Alcohol = AccountQuery.Alcohol.MAPPER.map(reader)
}
