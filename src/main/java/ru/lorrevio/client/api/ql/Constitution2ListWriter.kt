package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object Constitution2ListWriter : Function2<List<AccountQuery.Constitution2>?, FieldWriter.ListItemWriter, Unit> {
  private fun writeList(list: List<AccountQuery.Constitution2>?,
      listItemWriter: FieldWriter.ListItemWriter) {
    // Each element becomes a nested object via its marshaller, in list order; null writes no
    // items.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }

  override fun invoke(list: List<AccountQuery.Constitution2>?,
      listItemWriter: FieldWriter.ListItemWriter): Unit {
    writeList(list, listItemWriter)
  }
}
