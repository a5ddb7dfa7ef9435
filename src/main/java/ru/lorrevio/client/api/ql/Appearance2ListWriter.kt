package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object Appearance2ListWriter : Function2<List<AccountQuery.Appearance2>?, FieldWriter.ListItemWriter, Unit> {
  private fun writeList(list: List<AccountQuery.Appearance2>?,
      listItemWriter: FieldWriter.ListItemWriter) {
    // Null and empty lists both write no items; otherwise items go out in list order.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }

  override fun invoke(list: List<AccountQuery.Appearance2>?,
      listItemWriter: FieldWriter.ListItemWriter): Unit {
    writeList(list, listItemWriter)
  }
}
