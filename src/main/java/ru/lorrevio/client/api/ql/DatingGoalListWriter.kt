/*
 * Writes a nullable list of DatingGoal values into a list item writer, passing each element's
 * marshaller to writeObject in list order, for both AccountQuery and ProfileQuery elements.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldWriter
import ru.lorrevio.client.api.ql.ProfileQuery.DatingGoal

internal object DatingGoalListWriter : Function2<List<AccountQuery.DatingGoal>?, FieldWriter.ListItemWriter, Unit> {
  private fun writeList(list: List<AccountQuery.DatingGoal>?,
      listItemWriter: FieldWriter.ListItemWriter) {
    // A null list writes nothing, just as an empty list does.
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

    /**
     * Both overloads erase to the same JVM signature, so this one carries a separate JVM name.
     */
    @JvmName("invokeProfileGoals")
    fun invoke(items: List<DatingGoal>?, listItemWriter: FieldWriter.ListItemWriter)
    {
        items?.let {
            for (element in it)
            {
                listItemWriter.writeObject(element.marshaller())
            }
        }
    }
}
