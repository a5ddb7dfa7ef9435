package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object DatingGoalListWriter : Function2<List<AccountQuery.DatingGoal>?, FieldWriter.ListItemWriter, Unit> {
  private fun writeList(list: List<AccountQuery.DatingGoal>?,
      listItemWriter: FieldWriter.ListItemWriter) {
    // Null is treated like an empty list here, so the writer receives zero items.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }

  override fun invoke(list: List<AccountQuery.DatingGoal>?,
      listItemWriter: FieldWriter.ListItemWriter): Unit {
    writeList(list, listItemWriter)
  }
}
