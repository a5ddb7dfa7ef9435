/*
 * Writes a list of DatingGoals values as their rawValue strings. invoke forwards to
 * writeDatingGoals, so the object can be passed wherever a list-writing function is expected.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.DatingGoals
import unnamed.FieldWriter

object DatingGoalsListWriter : Function2<List<DatingGoals>?, FieldWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<DatingGoals>?, listItemWriter: FieldWriter.ListItemWriter): Unit =
      writeDatingGoals(list, listItemWriter)

  public fun writeDatingGoals(list: List<DatingGoals>?, listItemWriter: FieldWriter.ListItemWriter) {
    // A null list writes no items, and items are written in list order.
    list?.forEach {
      listItemWriter.writeString(it.rawValue)
    }
  }
}
