/*
 * Reads one list element as an object and uses LookFor2Reader to turn it into a LookFor2.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object LookForFieldReader : Function1<FieldReader.ListItemReader, AccountQuery.LookFor2> {
  override fun invoke(listItemReader: FieldReader.ListItemReader): AccountQuery.LookFor2 =
      listItemReader.readObject(LookFor2Reader)
}
