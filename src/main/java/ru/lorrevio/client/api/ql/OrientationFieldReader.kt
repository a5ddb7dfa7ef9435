/*
 * Reads one list element as an object and uses Orientation2Reader to turn it into an Orientation2.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object OrientationFieldReader :
    Function1<FieldReader.ListItemReader, AccountQuery.Orientation2> {
  override fun invoke(listItemReader: FieldReader.ListItemReader): AccountQuery.Orientation2 =
      listItemReader.readObject(Orientation2Reader)
}
