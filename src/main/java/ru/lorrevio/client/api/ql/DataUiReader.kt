package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Wraps AccountQuery.Ui.map as a function object for use where a reader function is expected.
 */
object DataUiReader : Function1<FieldReader, AccountQuery.Ui> {
  public override fun invoke(reader: FieldReader): AccountQuery.Ui = AccountQuery.Ui.map(reader)
}
