package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object AlcoholListWriter : Function2<List<AccountQuery.Alcohol>?, FieldWriter.ListItemWriter, Unit> {
  private fun writeList(list: List<AccountQuery.Alcohol>?,
      listItemWriter: FieldWriter.ListItemWriter) {
    // A null list writes no items, the same as an empty one, and nothing is thrown.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }

  override fun invoke(list: List<AccountQuery.Alcohol>?, listItemWriter: FieldWriter.ListItemWriter):
      Unit {
    writeList(list, listItemWriter)
  }
}
