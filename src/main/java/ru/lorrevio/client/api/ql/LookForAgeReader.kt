package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Wraps AccountQuery.LookForAge.map as a function value that takes a FieldReader.
 */
object LookForAgeReader : Function1<FieldReader, AccountQuery.LookForAge> {
  public override fun invoke(reader: FieldReader): AccountQuery.LookForAge =
      AccountQuery.LookForAge.map(reader)
}
