/*
 * Writes a nullable list of AccountQuery.Orientation2 values into a list item writer, one
 * writeObject call per element's marshaller, in list order.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object Orientation2ListWriter : Function2<List<AccountQuery.Orientation2>?, FieldWriter.ListItemWriter, Unit> {
  private fun writeList(list: List<AccountQuery.Orientation2>?,
      listItemWriter: FieldWriter.ListItemWriter) {
    // A null list writes nothing, just as an empty list does.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }

  override fun invoke(list: List<AccountQuery.Orientation2>?,
      listItemWriter: FieldWriter.ListItemWriter): Unit {
    writeList(list, listItemWriter)
  }
}
