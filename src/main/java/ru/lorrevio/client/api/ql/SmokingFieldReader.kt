/*
 * Reads one list element as an object and uses SmokingReader to turn it into an
 * AccountQuery.Smoking.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object SmokingFieldReader : Function1<FieldReader.ListItemReader, AccountQuery.Smoking> {
  override fun invoke(listItemReader: FieldReader.ListItemReader): AccountQuery.Smoking =
      listItemReader.readObject(SmokingReader)
}
