/*
 * Reads one list item as a string and maps it to DatingGoals via safeValueOf.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.DatingGoals
import unnamed.FieldReader

internal object DatingDatingGoalsReader : (FieldReader.ListItemReader) -> DatingGoals {
  override fun invoke(reader: FieldReader.ListItemReader): DatingGoals =
      DatingGoals.Companion.safeValueOf(reader.readString())
}
