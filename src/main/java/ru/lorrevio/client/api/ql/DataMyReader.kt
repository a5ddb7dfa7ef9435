package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Wraps AccountQuery.My.map as a function object so it can be passed wherever a reader function is
 * expected.
 */
object DataMyReader : Function1<FieldReader, AccountQuery.My> {
  public override fun invoke(reader: FieldReader): AccountQuery.My = AccountQuery.My.map(reader)
}
