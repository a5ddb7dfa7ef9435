/*
 * Converts a read string into LookFor through safeValueOf. The two invoke overloads accept either
 * an ObjectReader or a ListItemReader, so both single fields and list items can use it.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.LookFor
import unnamed.FieldReader

object DatingLookForReader : Function1<FieldReader.ObjectReader, LookFor> {
  public override fun invoke(reader: FieldReader.ObjectReader): LookFor =
      LookFor.safeValueOf(reader.readString())

  fun invoke(reader: FieldReader.ListItemReader): LookFor =
      LookFor.Companion.safeValueOf(reader.readString())
}
