/*
 * Writes a nullable list of Appearance2 values into a list item writer, passing each element's
 * marshaller to writeObject in list order, for both AccountQuery and ProfileQuery elements.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldWriter
import ru.lorrevio.client.api.ql.ProfileQuery.Appearance2

internal object Appearance2ListWriter : Function2<List<AccountQuery.Appearance2>?, FieldWriter.ListItemWriter, Unit> {
  private fun writeList(list: List<AccountQuery.Appearance2>?,
      listItemWriter: FieldWriter.ListItemWriter) {
    // A null list writes nothing, just as an empty list does.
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

    /**
     * Both overloads erase to the same JVM signature of invoke(List, ListItemWriter), so this one
     * needs its own JVM name.
     */
    @JvmName("invokeProfileAppearance")
    operator fun invoke(items: List<Appearance2>?, listItemWriter: FieldWriter.ListItemWriter)
    {
        items?.let {
            for (element in it)
            {
                listItemWriter.writeObject(element.marshaller())
            }
        }
    }
}
