/*
 * Reads one list element as an object and uses KidReader to build the Kid from it.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object KidsFieldReader : Function1<FieldReader.ListItemReader, AccountQuery.Kid> {
  override fun invoke(listItemReader: FieldReader.ListItemReader): AccountQuery.Kid =
      listItemReader.readObject(KidReader)
}
