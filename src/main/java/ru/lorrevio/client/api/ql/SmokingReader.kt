package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Wraps AccountQuery.Smoking.invoke as a function value for readObject.
 */
internal object SmokingReader : Function1<FieldReader, AccountQuery.Smoking> {
  override fun invoke(reader: FieldReader): AccountQuery.Smoking = AccountQuery.Smoking.invoke(
      reader)
}
