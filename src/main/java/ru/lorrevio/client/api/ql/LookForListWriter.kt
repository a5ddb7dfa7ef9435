/*
 * Writes LookFor data into a list. writeLookFor, reached through the first invoke, writes enum
 * values as rawValue strings. The second invoke writes ProfileQuery.LookFor2 items as objects
 * through each item's marshaller.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.LookFor
import unnamed.FieldWriter

object LookForListWriter : Function2<List<LookFor>?, FieldWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<LookFor>?, listItemWriter: FieldWriter.ListItemWriter): Unit =
      writeLookFor(list, listItemWriter)

  public fun writeLookFor(list: List<LookFor>?, listItemWriter: FieldWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeString(it.rawValue)
    }
  }

    /**
     * Both invoke overloads take a nullable List and a ListItemWriter, so they erase to the same
     * JVM signature; the distinct JvmName keeps them from clashing.
     */
    @JvmName("invokeLookFor2")
    operator fun invoke(lookFors: List<ProfileQuery.LookFor2>?, listItemWriter: FieldWriter.ListItemWriter) {
        // A null list writes no items.
        if (lookFors != null) {
            for (lookFor in lookFors) {
                listItemWriter.writeObject(lookFor.marshaller())
            }
        }
    }
}
