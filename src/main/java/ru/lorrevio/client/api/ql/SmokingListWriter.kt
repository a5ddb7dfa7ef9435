package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object SmokingListWriter : Function2<List<AccountQuery.Smoking>?, FieldWriter.ListItemWriter, Unit> {
  private fun writeList(list: List<AccountQuery.Smoking>?,
      listItemWriter: FieldWriter.ListItemWriter) {
    // A null list writes no items; duplicates are written again, once per occurrence.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }

  override fun invoke(list: List<AccountQuery.Smoking>?, listItemWriter: FieldWriter.ListItemWriter):
      Unit {
    writeList(list, listItemWriter)
  }
}
