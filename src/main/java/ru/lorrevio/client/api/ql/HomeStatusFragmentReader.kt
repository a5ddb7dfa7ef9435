/*
 * Wraps AccountQuery.HomeStatus2.mapper as a function value for DatingProfileHomeStatusReader's
 * readObject call.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object HomeStatusFragmentReader : Function1<FieldReader, AccountQuery.HomeStatus2> {
  public override fun invoke(reader: FieldReader): AccountQuery.HomeStatus2 =
      AccountQuery.HomeStatus2.mapper.map(reader)
}
