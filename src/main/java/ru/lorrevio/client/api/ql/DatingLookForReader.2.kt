package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.LookFor
import unnamed.FieldReader

/**
 * Reads the string form that DatingLookForWriter produces from each item's rawValue.
 */
internal object DatingLookForReader : (FieldReader.ListItemReader) -> LookFor {
  override fun invoke(reader: FieldReader.ListItemReader): LookFor =
      LookFor.Companion.safeValueOf(reader.readString())
}
