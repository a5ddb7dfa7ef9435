/*
 * Reads one list element as an object and uses MaterialStatus2Reader to turn it into a
 * MaterialStatus2.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object MaterialStatusFieldReader :
    Function1<FieldReader.ListItemReader, AccountQuery.MaterialStatus2> {
  override fun invoke(listItemReader: FieldReader.ListItemReader): AccountQuery.MaterialStatus2 =
      listItemReader.readObject(MaterialStatus2Reader)
}
