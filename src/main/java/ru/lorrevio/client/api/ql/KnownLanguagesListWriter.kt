/*
 * Writes each language value with writeCustom under CustomType.LANGUAGE, so the adapter registered
 * for that custom type decides its form. invoke forwards to writeKnownLanguages.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.CustomType
import unnamed.FieldWriter

object KnownLanguagesListWriter : Function2<List<Any?>?, FieldWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<Any?>?, listItemWriter: FieldWriter.ListItemWriter): Unit =
      writeKnownLanguages(list, listItemWriter)

  public fun writeKnownLanguages(list: List<Any?>?, listItemWriter: FieldWriter.ListItemWriter) {
    // A null list writes no items, and null elements go to writeCustom unchanged.
    list?.forEach {
      listItemWriter.writeCustom(CustomType.LANGUAGE, it)
    }
  }
}
