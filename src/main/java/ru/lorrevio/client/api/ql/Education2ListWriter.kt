/*
 * Writes a nullable list of AccountQuery.Education2 values into a list item writer, one
 * writeObject call per element's marshaller, in list order.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object Education2ListWriter : Function2<List<AccountQuery.Education2>?, FieldWriter.ListItemWriter, Unit> {
  private fun writeList(list: List<AccountQuery.Education2>?,
      listItemWriter: FieldWriter.ListItemWriter) {
    // A null list writes nothing, just as an empty list does.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }

  override fun invoke(list: List<AccountQuery.Education2>?,
      listItemWriter: FieldWriter.ListItemWriter): Unit {
    writeList(list, listItemWriter)
  }
}
